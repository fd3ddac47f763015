/*
 * For a reduced selector of 1298, reads the Animator argument and returns the unit value; every
 * other selector goes to the base class's dispatch.
 */
package app.core

import android.animation.Animator

@Keep
object AnimatorEndMarker : LambdaBase<UnitValue>(1), Dispatchable16<Animator, UnitValue> {
    override fun dispatch(seedLoc: Int, vararg data: Any?): Any? {
        val reduced = seedLoc % (0x4f9f5f50 xor RandomSeeds.seed())
        when (reduced) {
            1298 -> {
                val animator = data[0] as Animator
                return UnitValue.VALUE
            }
            else -> return super.dispatch(reduced, *data)
        }
    }
}
