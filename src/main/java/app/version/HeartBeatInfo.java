package app.version;

import com.google.firebase.platforminfo.UserAgentPublisher;

/** Firebase's UserAgentPublisher under another name. */
public interface HeartBeatInfo extends UserAgentPublisher {
}
