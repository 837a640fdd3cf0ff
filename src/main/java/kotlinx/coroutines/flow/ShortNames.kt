@file:Suppress("ClassName")

package kotlinx.coroutines.flow

/*
 * Flow classes under the short names the Java code declares; each hands on to the real one.
 */

/** MutableStateFlow(initialValue). */
class p0_2<T>(initialValue: T) : MutableStateFlow<T> by MutableStateFlow(initialValue)

/** The read-only view of a state flow (asStateFlow). */
class c0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow

/** filterNotNull of a flow. */
class t_2<T : Any>(source: Flow<T?>) : Flow<T> by source.filterNotNull()

/** combine(first, second, transform). */
class w_2<A, B, R>(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R) :
    Flow<R> by combine(first, second, transform)
