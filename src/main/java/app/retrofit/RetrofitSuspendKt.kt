package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Always suspends first, then resumes with [s] through a dispatch on [Dispatchers.Default],
 * so the exception is thrown only after the coroutine has been suspended.
 */
public suspend fun suspendAndThrow(s: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // Resumes through the context's interceptor, so its dispatcher decides where the
            // exception is thrown.
            continuation.intercepted().resumeWithException(s)
        })
        // Returning this marker suspends the caller; the exception arrives only when the
        // dispatched runnable resumes it.
        COROUTINE_SUSPENDED
    }
}
