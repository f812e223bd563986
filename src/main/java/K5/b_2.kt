package K5

import J5.i
import J5.j_2
import R5.p_2
import Y3.u0_2

// Runs the block [x] once with the receiver [y]; only allowed for a completion in the empty context.
class b_2(
    @JvmField val x: p_2,
    completion: a6.a_2,
    @JvmField val y: a6.a_2
) : L5.a_2(completion) {

    /**
     * The state is 0 before the block starts, 1 while it runs and 2 after it returned.
     */
    @JvmField
    var w = 0

    init {
        // This compares by identity with j_2.v, so only that exact instance passes.
        if (completion.x !== j_2.v)
            throw IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext")
    }

    override fun getContext(): i = j_2.v

    override fun k(result: Any?): Any? =
        when (w) {
            0 -> {
                w = 1
                u0_2.S(result)
                x.g(y, this) // Call the body with a completion set to this Continuation
            }
            1 -> {
                w = 2
                u0_2.S(result)
                result // This is the result of the block!
            }
            else -> error("This coroutine had already completed")
        }
}
