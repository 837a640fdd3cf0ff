package app.http2

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings
import java.io.IOException

/**
 * The part of OkHttp's Http2Connection that applying the peer's settings touches: the frame
 * writer, the settings in force, the open streams, the task queue for listener calls, and
 * connection failure.
 */
class Connection(
    val hostname: String,
    val writer: Http2Writer,
    val taskRunner: TaskQueue,
    val listener: Listener
) {
    var settings: Settings = Settings()
    val streams: MutableMap<Int, Stream> = LinkedHashMap()

    /** The error that failed this connection, or null while it is usable. */
    var failure: IOException? = null
        private set

    fun failConnection(e: IOException?) {
        failure = e ?: IOException("connection failed")
        try {
            writer.close()
        } catch (_: IOException) {
        }
    }

    /** Told the settings in force each time the peer changes them. */
    fun interface Listener {
        fun onSettings(connection: Connection, settings: Settings)
    }

    /** Reads the peer's frames for [connection]. */
    class Reader(val connection: Connection)
}
