/*
 * Drives SendElement and UndeliveredSendElement by hand. Each sender coroutine starts
 * UNDISPATCHED, so its block runs at once and the element holding its continuation exists before
 * the next line. The first test resumes one sender and closes another. The second unlinks a queued
 * element and checks that the undelivered hook receives its value.
 */
package app.channel

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: the coroutine error path loads kotlinx-coroutines-android's handler, which
// reads android.os.Build; outside the sandbox that breaks every later Robolectric test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendElementTest {
    @Test
    fun sendElementResumesOrFailsItsSender() = runBlocking {
        lateinit var element: SendElement<Int>
        // SupervisorJob detaches each sender from runBlocking's job, so a sender that fails does
        // not cancel the test coroutine.
        val sent = async(SupervisorJob(), CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { element = SendElement(42, it) }
        }
        assertEquals(42, element.getPollResult())
        // tryResumeSend must return a non-null token. completeResumeSend then resumes the
        // continuation, which lets await return.
        assertNotNull(element.tryResumeSend(null))
        element.completeResumeSend()
        sent.await()

        val refused = async(SupervisorJob(), CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { element = SendElement(1, it) }
        }
        // Closing with a Closed whose cause is null must fail the sender with
        // ClosedSendChannelException and the default message.
        element.resumeSendClosed(Closed<Any>(null))
        val error = runCatching { refused.await() }.exceptionOrNull()
        assertTrue(error is ClosedSendChannelException)
        assertEquals("Channel was closed", error!!.message)
    }

    @Test
    fun removingAnUndeliveredElementHandsItToTheHook() = runBlocking {
        val undelivered = mutableListOf<Any?>()
        lateinit var element: UndeliveredSendElement<String>
        val sender = async(SupervisorJob(), CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { cont ->
                element = UndeliveredSendElement("x", cont) { e: Any? -> undelivered.add(e) }
            }
        }
        val queue = LockFreeLinkedListHead()
        queue.addLast(element)
        // The first remove unlinks the element and passes "x" to the hook. The second remove
        // returns false, and the hook is not called again.
        assertTrue(element.remove())
        assertFalse(element.remove())
        assertEquals(listOf("x"), undelivered)
        sender.cancel()
    }
}
