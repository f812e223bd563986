/*
 * Holds one element w in front of a tail v, building a left-linked chain of elements. Lookup,
 * removal and folding all work inward from w through nested c_2 tails until a tail that is not a
 * c_2 ends the chain. Two chains are equal when they hold the same count of elements and each
 * element of one is found by key in the other. Joining with another context folds that context's
 * elements onto this one.
 */
package J5

import R5.p_2
import java.io.Serializable

class c_2(element: g_2, left: i) : i, Serializable {

    @JvmField
    val v: i = left

    @JvmField
    val w: g_2 = element

    override fun y(key: h_2): i {
        // A match in w leaves only the tail v.
        w.k(key)?.let { return v }
        val newLeft = v.y(key)
        return when {
            // An unchanged tail means the key was absent, so this chain is reused.
            newLeft === v -> this
            newLeft === j_2.v -> w
            else -> c_2(w, newLeft)
        }
    }

    override fun h(initial: Any?, operation: p_2): Any? =
        operation.g(v.h(initial, operation), w)

    override fun k(key: h_2): g_2? {
        var contextPair = this
        while (true) {
            // The nested tails are walked in a loop rather than by recursion, and the final
            // non-c_2 tail answers the lookup itself.
            contextPair.w.k(key)?.let { return it }
            val next = contextPair.v
            if (next is c_2) {
                contextPair = next
            } else {
                return next.k(key)
            }
        }
    }

    override fun toString(): String = "[" + (h("", b_2.x) as String) + "]"

    override fun hashCode(): Int = v.hashCode() + w.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c_2) return false
        // Both chains must hold the same number of elements
        var otherSize = 2
        var otherPair: c_2 = other
        while (true) {
            otherPair = otherPair.v as? c_2 ?: break
            otherSize++
        }
        var size = 2
        var contextPair: c_2 = this
        while (true) {
            contextPair = contextPair.v as? c_2 ?: break
            size++
        }
        if (otherSize != size) return false
        // Every element of this chain must also be found in the other one
        contextPair = this
        while (true) {
            val element = contextPair.w
            if (other.k(element.key) != element) return false
            val next = contextPair.v
            if (next is c_2) {
                contextPair = next
            } else {
                next as g_2
                return other.k(next.key) == next
            }
        }
    }

    override fun n(context: i): i =
        if (context === j_2.v) this
        else context.h(this, b_2.y) as i
}
