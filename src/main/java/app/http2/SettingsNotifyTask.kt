package app.http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Settings
import kotlin.jvm.internal.Ref

/** Tells the connection's listener the settings now in force; runs once. */
class SettingsNotifyTask(
    name: String,
    val connection: Connection,
    val settings: Ref.ObjectRef<Settings>
) : Task(name, true) {
    override fun runOnce(): Long {
        connection.listener.onSettings(connection, settings.element)
        return -1L
    }
}
