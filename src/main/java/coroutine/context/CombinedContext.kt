/*
 * Holds a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left. get walks leftward to the first match, fold applies the leftmost element first, and
 * minusKey returns this when nothing below was removed. equals compares sizes, then finds each
 * element by key in the other chain, so element order does not matter.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node holds the key, dropping it leaves exactly the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // A lone surviving element is returned by itself rather than paired with an empty
            // context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        // Number of elements in this chain
        var count = 2
        var cur = this.left
        while (cur is CombinedContext) {
            count++
            cur = cur.left
        }
        return count
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        if (other.size() != size()) return false

        var cur = this
        while (true) {
            val e = cur.element
            if (other[e.key] != e) return false
            val l = cur.left
            if (l is CombinedContext) {
                cur = l
            } else {
                val last = l as CoroutineContext.Element
                return other[last.key] == last
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, el -> if (acc.isEmpty()) el.toString() else "$acc, $el" } + "]"
}
