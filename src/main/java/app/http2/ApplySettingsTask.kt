package app.http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Settings
import kotlin.jvm.internal.Ref
import java.io.IOException

class ApplySettingsTask(
    name: String,
    val reader: Connection.Reader,
    val peerSettings: Settings
) : Task(name, true) {
    val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        val connection = reader.connection
        val clearPrevious = clearPrevious
        val peerSettings = peerSettings
        val finalSettings = Ref.ObjectRef<Settings>()

        var delta = 0L

        var streamsToNotify: Array<Stream>? = null

        // The writer is locked before the connection. Anything else that needs both must take them
        // in this same order.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previous = connection.settings
                // Unless told to replace them, the peer's settings are merged over the current ones.
                val newSettings = if (clearPrevious) {
                    peerSettings
                } else {
                    Settings().apply {
                        merge(previous)
                        merge(peerSettings)
                    }
                }
                finalSettings.element = newSettings
                // A positive delta grows every open stream's send window and a negative one
                // shrinks it. For example, going from 65535 to 16384 gives -49151.
                delta = newSettings.initialWindowSize.toLong() - previous.initialWindowSize
                if (delta != 0L && !connection.streams.isEmpty()) {
                    // The streams are copied while the connection is locked, so their windows can
                    // be adjusted after both locks are released.
                    streamsToNotify = connection.streams.values.toTypedArray()
                }
                connection.settings = finalSettings.element

                // The notification is scheduled while still holding the connection lock, so it
                // sees the settings that were just stored.
                connection.taskRunner.schedule(
                    SettingsNotifyTask("${connection.hostname} onSettings", connection, finalSettings),
                    0L
                )
            }

            try {
                // The settings are applied and acknowledged under the writer lock only. No other frame can go out
                // between applying them and writing them.
                connection.writer.applyAndAckSettings(finalSettings.element)
            } catch (e: IOException) {
                // A write failure fails the whole connection instead of escaping from the task.
                connection.failConnection(e)
            }
        }

        // Apply the window size change to every open stream and wake up waiting writers.
        streamsToNotify?.forEach { stream ->
            synchronized(stream) {
                // Only a growing window can unblock writers waiting for space, so a shrink wakes
                // nobody.
                stream.windowSize += delta
                if (delta > 0L) {
                    (stream as Object).notifyAll()
                }
            }
        }
        return -1L
    }
}
