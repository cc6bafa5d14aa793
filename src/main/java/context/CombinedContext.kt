/*
 * Keeps a context as a linked chain: each node holds one element and points to a parent that is
 * either another node or a lone element at the tail. Lookup walks from the newest element toward
 * the tail, fold visits the tail first, and key removal rebuilds only the nodes above the removed
 * element. Equality first compares sizes, then checks that every element of the other chain is
 * found here.
 */
package context

import java.io.Serializable

class CombinedContext(
    val parent: KeyedContext,
    val element: KeyedContext.Element
) : KeyedContext, Serializable {
    fun size(): Int {
        var cur = this
        // Counts this node's element plus the non-node parent at the tail; for example, two nodes
        // over one element give 3.
        var size = 2
        while (true) {
            cur = cur.parent as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?) =
        this === other || other is CombinedContext && other.size() == size() &&
                other.containsAll(this)

    /**
     * Returns `true` if this context contains all elements of [context].
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (this[cur.element.key] != cur.element) return false
            val next: KeyedContext = cur.parent
            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail reached here is taken to be a single element, which minusKey keeps
                // true.
                next as KeyedContext.Element
                return this[next.key] == next
            }
        }
    }

    override operator fun <E : KeyedContext.Element> get(key: KeyedContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next: KeyedContext = cur.parent
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, KeyedContext.Element) -> R): R =
        operation(parent.fold(initial, operation), element)

    override fun hashCode(): Int {
        return parent.hashCode() + element.hashCode()
    }

    override fun minusKey(key: KeyedContext.Key<*>): KeyedContext {
        // If this node's element has the key, the parent is returned as is, so only this node is
        // dropped.
        element[key]?.let { return parent }
        val newParent = parent.minusKey(key)
        return when {
            newParent === parent -> this
            // When nothing is left above the tail, the lone element is returned instead of a node
            // over an empty context.
            newParent === EmptyKeyedContext -> element
            else -> CombinedContext(newParent, element)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
