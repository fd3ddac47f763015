/*
 * Finds an icon, a title and a subtitle view inside a given view and animates the icon to a target
 * angle. The title gets a fixed text colour at construction. Calls to dispatch go to a private
 * handler, which reduces the request code by a runtime key and picks a case; codes that match no
 * case return null. The rotation case reads the icon's current rotation and stores the final angle
 * when the animation ends, so each call starts from where the previous one finished. The static
 * dispatcher forwards a char array and a derived count to CharArrayOps, and it throws
 * IllegalArgumentException when the count is negative.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView

open class ArrowHolder(context: Context, view: View) {
    val iconView: CircleView = view.findViewById<CircleView>(ResourceIds35.icon)
    val titleView: TextView = view.findViewById<TextView>(ResourceIds35.title).apply {
        // The colour is applied once, when the holder is built, so later theme changes do not
        // reach this view unless it is rebound.
        setTextColor(ContextHelper.getColor2(context, ColorResources9.glucoseDarkGray))
    }
    val subtitleView: TextView = view.findViewById(ResourceIds35.subtitle)

    // Request codes are reduced by a runtime key before they are matched.
    private fun animateRotation(requestId: Int, vararg args: Any?): Any? {
        when (requestId % (0x4f9f5f50 xor DispatchKey.value())) {
            3 -> {
                // args[0] is an angle in radians. It is converted to degrees and negated, so π/2
                // becomes a target of -90 degrees.
                val start = -1.0f * Math.toDegrees(args[0] as Double).toFloat()
                // The animation covers only the difference from the icon's current rotation. The
                // two pivot pairs of type 1 (Animation.RELATIVE_TO_SELF) at 0.5 turn it about the
                // icon's centre. Example: rotation 30 and target -90 give a sweep from 0 to -120
                // degrees.
                val animation: Animation =
                    RotateAnimation(
                        0.0f,
                        start - iconView.rotation,
                        1,
                        0.5f,
                        1,
                        0.5f
                    )
                val interpolator = AccelerateDecelerateInterpolator()
                animation.setInterpolator(interpolator)
                // The animation lasts 750 milliseconds.
                animation.duration = 750
                animation.isFillEnabled = true
                animation.fillAfter = true // keep rotate after animation
                class RotationAnimationListener : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        iconView.rotation = start
                    }
                    override fun onAnimationStart(animation: Animation?) {}
                }
                animation.setAnimationListener(RotationAnimationListener())
                iconView.startAnimation(animation)
                return null
            }
            else -> return null
        }
    }

    /**
     * This is open, so subclasses can add cases. Every code is forwarded to the private handler
     * unchanged.
     */
    open fun dispatch(requestId: Int, vararg args: Any?): Any? {
        return animateRotation(requestId, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(requestId: Int, vararg args: Any?): Any? {
            when (requestId % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val chars = args[0] as CharArray
                    val count = args[1] as Int
                    // Non-negative count: the size minus the count is passed on and floored at
                    // zero. Example: 5 chars with count 3 passes 2, and count 8 passes 0.
                    if (count >= 0) {
                        val dropCount = chars.size - count
                        return CharArrayOps.dispatchStatic(103601, chars, if (dropCount < 0) 0 else dropCount) as List<*>?
                    }
                    // The exception message is assembled from encoded text around the count.
                    val builder = StringBuilder()
                    // Each code point of the prefix is shifted down by twice this key plus its
                    // position.
                    val prefixKey = KeyBlender.blend(StringKey.value(), -32157).toShort().toInt()
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixLength = 0
                    while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.next()
                        val codec = CharCodec.of(codePoint)
                        prefixCodes[prefixLength] =
                            codec.encode(codec.decode(codePoint) - IntPlus.plus(IntSum.sum(prefixKey, prefixKey), prefixLength))
                        prefixLength++
                    }
                    val withCount = builder.append(String(prefixCodes, 0, prefixLength)).append(count)
                    val seed = DispatchKey.value()
                    // This expression equals seed XOR 0x31d9 (12761), truncated to a short.
                    val suffixKey = ((12761.inv() and seed) or (seed.inv() and 0x31d9)).toShort().toInt()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixLength = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.next()
                        val codec = CharCodec.of(codePoint)
                        // Unlike the prefix, the suffix subtracts the key once plus the position.
                        suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - IntPlus.plus(suffixKey, suffixLength))
                        suffixLength = IntAdd.add(suffixLength, 1)
                    }
                    val message = withCount.append(String(suffixCodes, 0, suffixLength)).toString()
                    // A negative count never returns a value; it always ends in this exception.
                    throw IllegalArgumentException(message.toString())
                }
                else -> return null
            }
        }
    }
}
