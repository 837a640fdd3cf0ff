/*
 * Checks that the sequence yields its seed, then step results until one is null (four step calls
 * for 1, 2, 4, 8), and is empty for a null seed.
 */
package app.sequence

import org.junit.Assert.assertEquals
import org.junit.Test

class GeneratorSequenceTest {
    @Test
    fun generatesUntilTheStepReturnsNull() {
        var steps = 0
        val powers = GeneratorSequence({ 1 }) { steps++; if (it < 8) it * 2 else null }
        assertEquals(listOf(1, 2, 4, 8), powers.toList())
        assertEquals(4, steps)
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }) { it }.toList())
    }
}
