/*
 * Checks that suspendAndThrow, run under runBlocking, throws the very exception it was given.
 */
package app.retrofit

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.IOException

class RetrofitSuspendTest {
    @Test
    fun suspendAndThrowRethrowsAfterResuming() {
        val error = IOException("offline")
        val thrown = runBlocking { runCatching { suspendAndThrow(error) }.exceptionOrNull() }
        // Compares identity, not equality, so a wrapped or copied exception fails.
        assertSame(error, thrown)
    }
}
