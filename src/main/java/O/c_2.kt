/*
 * Keeps up to a fixed number of instances in an array used as a stack, with b counting the filled
 * slots. Instances are taken from the top by a() and put back by c() or b(). The default capacity
 * is 256 slots.
 */
package O

open class c_2<T : Any> {

    @JvmField
    val a: Array<Any?>

    @JvmField
    var b: Int = 0

    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        a = arrayOfNulls(maxPoolSize)
    }

    @Suppress("unused")
    constructor() {
        a = arrayOfNulls(256)
    }

    @Suppress("UNCHECKED_CAST")
    open fun a(): T? = if (b > 0) {
        val lastPooledIndex = b - 1
        val instance = a[lastPooledIndex] as T
        a[lastPooledIndex] = null
        --b
        instance
    } else null

    open fun c(instance: T): Boolean {
        // Refuse an instance that is already pooled
        var inPool = false
        // This linear scan makes each release cost O(b).
        for (i in 0 until b) if (a[i] === instance) {
            inPool = true
            break
        }
        check(!inPool) { "Already in the pool!" }
        // A full pool refuses the instance, e.g. with capacity 2 and b = 2 this returns false.
        return if (b < a.size) {
            a[b] = instance
            ++b
            true
        } else false
    }

    @Suppress("unused")
    open fun b(instance: u.b_2) {
        // Skips the duplicate check and silently drops the instance when the pool is full.
        if (b < a.size) {
            a[b] = instance
            ++b
        }
    }
}
