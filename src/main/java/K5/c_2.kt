package K5

import J5.i
import R5.p_2
import Y3.u0_2

// Runs the block [z] once with the receiver [A] in the given context.
class c_2(
    completion: a6.a_2,
    context: i,
    @JvmField val z: p_2,
    @JvmField val A: a6.a_2
) : L5.c_2(completion, context) {

    /**
     * The state is 0 before the block is called, 1 while it runs and 2 after its result came back;
     * any later resume fails.
     */
    @JvmField
    var y = 0

    override fun k(result: Any?): Any? =
        when (y) {
            0 -> {
                y = 1
                u0_2.S(result)
                z.g(A, this) // Call the body with a completion set to this Continuation
            }
            1 -> {
                y = 2
                u0_2.S(result)
                result // This is the result of the block!
            }
            else -> error("This coroutine had already completed")
        }
}
