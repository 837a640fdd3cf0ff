package app.settings;

import com.google.android.datatransport.runtime.TransportContext;

/** Transport runtime's Uploader: uploads the pending events of a context, then runs callback. */
public interface Preferences {
  void upload(TransportContext context, int attemptNumber, Runnable callback);
}
