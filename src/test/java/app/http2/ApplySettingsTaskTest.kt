/*
 * Runs ApplySettingsTask once against a Connection that writes frames into an in-memory buffer. It
 * checks four things: peer settings are merged into the connection's settings, stream windows
 * follow the new initial size, an ACK frame is written, and the listener receives the merged
 * settings.
 */
package app.http2

import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class ApplySettingsTaskTest {
    @Test
    fun peerSettingsAreMergedAckedAndResizeStreamWindows() {
        val notified = LinkedBlockingQueue<Settings>()
        val sink = Buffer()
        val connection = Connection("host", Http2Writer(sink, true), TaskRunner.INSTANCE.newQueue()) { _, s -> notified.add(s) }
        connection.settings = Settings().set(Settings.MAX_CONCURRENT_STREAMS, 100).set(Settings.INITIAL_WINDOW_SIZE, 65535)
        val stream = Stream(1, 65535L)
        connection.streams[1] = stream

        val peer = Settings().set(Settings.INITIAL_WINDOW_SIZE, 16384)
        // The peer sends only INITIAL_WINDOW_SIZE, so MAX_CONCURRENT_STREAMS 100 must survive the
        // merge.
        assertEquals(-1L, ApplySettingsTask("apply", Connection.Reader(connection), peer).runOnce())

        assertEquals(16384, connection.settings.initialWindowSize)
        assertEquals(100, connection.settings.getMaxConcurrentStreams())
        // The window moves by the difference between the new and old sizes: 65535 + (16384 −
        // 65535) = 16384.
        assertEquals(16384L, stream.windowSize)
        // A SETTINGS frame with the ACK flag: 9 header bytes, no payload.
        assertEquals(9L, sink.size)
        // Byte 3 is the frame type (4, SETTINGS) and byte 4 holds the flags (1, ACK).
        assertEquals(0x4, sink[3L].toInt())
        assertEquals(0x1, sink[4L].toInt())
        assertSame(connection.settings, notified.poll(5, TimeUnit.SECONDS))
    }
}
