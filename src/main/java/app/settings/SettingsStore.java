package app.settings;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/** Transport runtime's WorkScheduler: schedules the upload job of a transport context. */
public interface SettingsStore extends WorkScheduler {
}
