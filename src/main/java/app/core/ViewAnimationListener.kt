/*
 * Listens to a view animation and routes each of its three callbacks through one selector-driven
 * method. Only one remainder there acts, by posting a cleanup task built from this listener onto
 * the container's queue; the others do nothing. The companion builds a NamedFlag through
 * CardFactory from a given flag, a decoded text, and a second text that is present only when
 * enabled is true.
 */
package app.core

import android.view.ViewGroup
import android.view.animation.Animation

@KeepMarker4
class ViewAnimationListener(
    val container: ViewGroup,
    val presenter: ActivityHost,
    val model: Dispatcher103,
    val listener: ClickListener2,
) : Animation.AnimationListener {



    private fun dispatchAnimationEvent(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2706 -> {
                val animation = args[0] as Animation?
                this.container.post(AnimationCleanupTask(this))
                return null}
            2709 -> {
                val animation = args[0] as Animation?

                return null}

            2713 -> {
                val animation = args[0] as Animation?

                return null}

        }

        return null

    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchAnimationEvent(selector, *args)
    }


    override fun onAnimationEnd(animation: Animation?) {
        // Start, repeat and end each pass their own fixed selector, so which of them triggers the
        // cleanup depends on how these selectors reduce under the current key.
        dispatchAnimationEvent(selector = 60261, animation)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        dispatchAnimationEvent(selector = 125493, animation)
    }

    override fun onAnimationStart(animation: Animation?) {
        dispatchAnimationEvent(selector = 298162, animation)
    }

    companion object {
        @JvmStatic
        fun createWithFlag(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val flag = args[0] as NamedFlag
                    val enabled = args[1] as Boolean
                    // When enabled is false the optional text stays null and is passed to the
                    // factory that way.
                    val str = if (enabled) {
                        val firstKey = ShortMixer.mix(RandomSource3.nextInt(), -17044).toShort()
                        val seed = RandomSource3.nextInt()
                        ClearFieldTask.decodeString(
                            "",
                            firstKey,
                            ((seed or -18171) and (seed.inv() or (-18171).inv())).toShort()
                        )
                    } else null

                    val seed = RandomSource.nextInt()
                    // The offset is seed xor 648, since (c.inv() and s) or (s.inv() and c) equals
                    // s xor c.
                    val offset = (648.inv() and seed or (seed.inv() and 0x288)).toShort()
                    val shift = KeyBlend.blend(RandomSource.nextInt(), 11665).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point's value loses offset plus its position and gains shift
                        // before it is mapped back.
                        codes[count] = codec.fromValue(Adder.add(codec.toValue(codePoint) - (offset + count), shift.toInt()))
                        // bitwise increment of count
                        var carry = 1
                        while (carry != 0) {
                            val partial = count xor carry
                            carry = (count and carry) shl 1
                            count = partial
                        }
                    }

                    // The factory's result may be null, and the nullable cast lets that through to
                    // the caller.
                    return CardFactory.invokeStatic(
                        172666,
                        flag,
                        String(codes, 0, count),
                        false, str, 4, null
                    ) as NamedFlag?
                }
            }
            return null

        }
    }

}
