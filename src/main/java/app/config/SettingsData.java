package app.config;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/** Crashlytics' SettingsProvider under another name. */
public interface SettingsData extends SettingsProvider {
}
