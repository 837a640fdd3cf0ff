/*
 * Lazily yields a sequence whose first element comes from initial and each later one from step
 * applied to the previous element, ending at the first null. Each iterator computes a value only
 * when hasNext or next asks for it, and it computes each value once.
 */
package app.sequence

class GeneratorSequence<T : Any>(
    private val initial: () -> T?,
    private val step: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var current: T? = null

        // -2: first value not computed yet, -1: next value not computed yet, 0: exhausted, 1: value ready
        private var nextState: Int = -2

        private fun computeNext() {
            val o: T? = if (nextState == -2) {
                initial()
            } else {
                // State -1 is set only after next returned a non-null value, so current holds that
                // value here.
                step(current!!)
            }
            this.current = o
            this.nextState = if (o == null) 0 else 1
        }

        override operator fun hasNext(): Boolean {
            if (nextState < 0) {
                computeNext()
            }
            return nextState == 1
        }

        override operator fun next(): T {
            if (nextState < 0) {
                computeNext()
            }

            fun failMissingHasNext(): Nothing = throw NoSuchElementException()

            if (nextState == 0) failMissingHasNext()
            val result = current
            nextState = -1
            // The state becomes -1, so the next call steps from this returned value.
            return result as T
        }
    }
}
