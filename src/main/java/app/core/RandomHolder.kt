/*
 * Wraps a java.util.Random and returns it from dispatch when the reduced selector is 1; every
 * other remainder goes to RandomSource2.dispatch.
 */
package app.core

import java.util.Random

@Keep2
class RandomHolder(@Keep2 @JvmField val random: Random) : RandomSource2() {
    private fun dispatchRandom(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0x4F9F5F50 xor KeyState.key())
        return when (i1) {
            1 -> random
            else -> super.dispatch(i1, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatchRandom(i, *objArr)
    }
}
