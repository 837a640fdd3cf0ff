package app.cache;

import com.google.android.datatransport.runtime.time.Clock;

/** Transport runtime's Clock: a source of millisecond times. */
public interface CacheStore extends Clock {
}
