/*
 * A suspend continuation for a ChannelSender operation, with spill fields that keep values across
 * a suspension and a static helper that reads a Point's y. On resumption, invokeSuspend routes the
 * result through resumeSuspend. resumeSuspend stores the result, combines the label with
 * Integer.MIN_VALUE and calls back into the owner with this continuation. The owner can then pick
 * up its saved state.
 */
package app.core

import android.graphics.Point

@Keep2
class PointContinuation(
    @JvmField
    val owner: ChannelSender, completion: Dispatchable124<Any?>,
) : SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var firstSpill: Any? = null

    @JvmField
    var secondSpill: Any? = null

    @JvmField
    var thirdSpill: Any? = null

    @JvmField
    var fourthSpill: Any? = null

    @JvmField
    var label: Int = 0

    companion object {
        @JvmStatic
        fun getPointY(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
                8 -> {
                    val p = objArr[0] as Point
                    return p.y
                }
                else -> return null
            }
        }
    }

    private fun resumeSuspend(i: Int, vararg objArr: Any?): Any? {
        val key = i % (0x4F9F5F50 xor LMotionPrediction.key())
        when (key) {
            3 -> {
                this.result = objArr[0]
                // The label is combined with the sign-bit value Integer.MIN_VALUE before the owner
                // is re-entered with this continuation as its last argument.
                this.label = BitOps.combine(this.label, Integer.MIN_VALUE)
                return this.owner.addEntitiesRecursive(341347, null, this)
            }
            else -> return super.dispatch(key, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return resumeSuspend(i, *objArr)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The resumed result is routed through the dispatcher under a fixed selector instead of
        // being handled directly here.
        return resumeSuspend(11514, result)
    }

}
