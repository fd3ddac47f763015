/*
 * Builds an ObjectAnimator that steps an AnimationDrawable's frame index from the first frame to
 * the last, or from the last to the first when reversed. The animated property name is produced at
 * construction by a character loop. Integer codes passed to dispatch are first reduced modulo a
 * salt-derived divisor. They then start, reverse or cancel that animator or return the invert
 * flag, and unmatched codes go to the parent's dispatch. The companion forwards one code to an
 * ActionTarget and casts its answer to Boolean.
 */
package app.core

import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Build

@KeepMarker4
open class FrameAnimator(
    drawable: AnimationDrawable,
    reverse: Boolean,
    k: Boolean,
) : BooleanDefaults(null) {

    @JvmField
    val animator: ObjectAnimator = run {
        val numberOfFrames = drawable.numberOfFrames
        // A reversed animator starts at the last index, so with 5 frames it runs from 4 down to 0,
        // and forward it runs from 0 to 4.
        val from = if (reverse) IntMath.add(numberOfFrames, -1) else 0
        val to = if (reverse) 0 else numberOfFrames - 1
        // The same object later serves as the interpolator and supplies the total duration, so
        // both come from the drawable and the direction.
        val duration = AnimationInterpolator(drawable, reverse)
        val frames = intArrayOf(from, to)
        val key1 = KeyMixer.mix(DispatchSalt.get(), 23381).toShort().toInt()
        val key2 = (DispatchSalt.get() xor 0x48d9).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var n = 0
        while (reader.hasNextCode()) {
            val code = reader.nextCode()
            val mapper = CodeMapper.forCode(code)
            // Each character code is shifted by a per-position key and the second salt key, then
            // mapped back through the mapper that matches the code.
            codes[n] = mapper.fromValue(mapper.toValue(code) - KeyOffset.of(key1, n) + key2)
            n = IntMath.add(n, 1)
        }
        val animator = ObjectAnimator.ofInt(drawable, String(codes, 0, n), *frames)
        // setAutoCancel only exists from API 18, so older devices skip it rather than hitting a
        // missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            animator.setAutoCancel(true)
        }
        animator.duration = duration.totalDuration.toLong()
        animator.interpolator = duration
        animator
    }

    @JvmField
    val invertAnim: Boolean = k

    private fun dispatchAnim(i: Int, vararg os: Any?): Any? {
        // The matched case depends on the runtime salt, because only the remainder is compared.
        val code = i % (0x4f9f5f50 xor DispatchSalt.get())
        return when (code) {
            1 -> invertAnim
            2 -> {
                animator.reverse()
                null
            }
            3 -> {
                animator.start()
                null
            }
            4 -> {
                animator.cancel()
                null
            }
            else -> super.dispatch(code, *os)
        }
    }

    companion object {
        @JvmStatic
        fun invokeBoolean(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
            6 -> {
                val target = os[0] as ActionTarget
                val intValue = os[1] as Int
                val value = os[2]
                target.dispatch(341509, intValue, value) as Boolean
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchAnim(i, *os)

}
