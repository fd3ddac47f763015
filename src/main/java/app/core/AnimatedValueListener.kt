/*
 * Forwards integer animation frames from a ValueAnimator to an AnimationTarget, and adds a static
 * helper that takes the first n shorts of an array as a list. Every entry point passes an integer
 * code to a dispatcher. The dispatcher reduces the code modulo a divisor built from KeyState.key()
 * and picks the branch by the remainder, so a code only reaches its branch while that divisor
 * stays the same. onAnimationUpdate and the overridable dispatch both route into the private
 * handle. The companion's dispatchStatic is separate and holds no state.
 */
package app.core

import android.animation.ValueAnimator

@KeepMarker4
open class AnimatedValueListener(@JvmField val target: AnimationTarget) : ValueAnimator.AnimatorUpdateListener {

    // Dispatches by operation code.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2714 -> {
                // The animator must produce Int values; a float or object animator makes the cast
                // on the next line throw ClassCastException.
                val animation = os[0] as ValueAnimator
                val resource = animation.animatedValue as Int
                // The frame value is passed on with a fixed code, and the target's own dispatch
                // decides what happens to it.
                target.dispatch(306992, resource)
                return null
            }
            else -> return null
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The branch of handle that this reaches is set by the remainder against the
        // KeyState-derived divisor, not by the literal alone.
        handle(117824, animation)
    }

    companion object {
        // Returns the first n shorts of the array as a list; rejects negative n.
        @JvmStatic
        fun dispatchStatic(e4: Int, vararg a: Any?): Any? {
            when (e4 % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val shorts = a[0] as ShortArray
                    val value = a[1] as Int
                    var index = 0
                    // A count of zero or more returns a list; a negative count falls through to
                    // the exception built below.
                    if (value >= 0) {
                        val result: List<*>
                        if (value == 0) {
                            result = EmptyListHolder.instance
                        } else if (value >= shorts.size) {
                            // A count at or above the array size returns the whole array, e.g.
                            // size 3 and count 5 gives all three shorts.
                            result = ShortArrays.toList(shorts)
                        } else {
                            if (value != 1) {
                                val list = ArrayList<Short>(value)
                                val length = shorts.size
                                var taken = 0
                                // index and taken advance together; for [5, 6, 7, 8] with count 2,
                                // taken reaches 2 after 6 is added and [5, 6] is returned.
                                while (index < length) {
                                    list.add(shorts[index])
                                    // adds one to taken without the + operator
                                    var carry = 1
                                    while (carry != 0) {
                                        val sum = taken xor carry
                                        carry = (taken and carry) shl 1
                                        taken = sum
                                    }
                                    if (taken == value) {
                                        return list
                                    }
                                    index = IntAdd.add(index, 1)
                                }
                                return list
                            }
                            // A count of exactly 1 skips the loop and returns a one-element list
                            // holding the first short.
                            result = ListUtils.singletonOf(shorts[0])
                        }
                        return result
                    }
                    // The message joins a decoded prefix, the rejected count and a decoded suffix;
                    // the seeds come from SaltState and MaskState and are narrowed to Short.
                    val builder = StringBuilder()
                    val salt = SaltState.salt()
                    val seed = (((-12799).inv() and salt) or (salt.inv() and 0x31fe.inv())).toShort()
                    val codes = IntArray("".length)
                    val folder = CharFolder("")
                    var count = 0
                    while (folder.hasNext()) {
                        val code = folder.nextChar()
                        val category = CodePointCategory.of(code)
                        val plP = category.byteLength(code)
                        val offset = IntPlus.plus(IntPlus.plus(seed.toInt(), seed.toInt()), seed.toInt())
                        codes[count] = category.toCodePoint(plP - ((offset and count) + (offset or count)))
                        count++
                    }
                    val prefix = builder.append(String(codes, 0, count)).append(value)
                    val mask1 = MaskState.mask()
                    val mask2 = MaskState.mask()
                    val message = prefix.append(
                        TwinCodec.decode(
                            "",
                            ((mask1 or 0x48a1) and (mask1.inv() or 18593.inv())).toShort(),
                            ((mask2 or 0x34a4) and (mask2.inv() or 13476.inv())).toShort()
                        )
                    ).toString()
                    throw IllegalArgumentException(message)
                }
                else -> return null
            }
        }
    }

    /**
     * Subclasses can override this to intercept codes before they reach handle.
     */
    open fun dispatch(e: Int, vararg a: Any?): Any? = handle(e, *a)
}
