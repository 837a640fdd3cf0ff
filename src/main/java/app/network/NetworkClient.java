package app.network;

import com.google.android.datatransport.runtime.scheduling.Scheduler;

/** Transport runtime's Scheduler: persists an event and schedules its upload. */
public interface NetworkClient extends Scheduler {
}
