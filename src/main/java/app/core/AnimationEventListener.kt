/*
 * Implements Animator.AnimatorListener by sending each of the four callbacks, with its own fixed
 * code and the animator, into one private dispatcher. That dispatcher picks a branch from the
 * code's remainder modulo a runtime value, and it returns null on every path. Only one branch has
 * an effect: it hands the animator to dataSource. The companion's parseSparseArray is a separate
 * static dispatcher. One of its branches reads a length-prefixed block of int/double pairs from a
 * Parcel into a SparseArray. The other returns the list size of an OpenableSource token and throws
 * for any other token.
 */
package app.core

import android.animation.Animator
import android.os.Parcel
import android.util.SparseArray

/**
 * Animator listener whose callbacks go through a coded dispatch table; one of them
 * forwards the animator to [dataSource].
 */
@Keep
class AnimationEventListener(@JvmField val dataSource: Dispatchable16<*, *>) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        handleAnimatorEvent(121658, animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        handleAnimatorEvent(83281, animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        handleAnimatorEvent(232923, animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        handleAnimatorEvent(236765, animation)
    }

    fun dispatch(i: Int, vararg objects: Any?): Any? {
        return handleAnimatorEvent(i, *objects)
    }

    private fun handleAnimatorEvent(i: Int, vararg objects: Any?): Any? {
        // The branch comes from the remainder of i modulo a value derived at runtime from
        // KeyState.key(), so which callback code reaches which case depends on that key; a
        // remainder with no case returns null.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // The Animator casts in these cases only check the argument type: a first argument
            // that is not an Animator throws ClassCastException, and otherwise null is returned.
            2703 -> {
                objects[0] as Animator
            }
            2704 -> {
                objects[0] as Animator
            }
            // The result of dataSource.dispatch is discarded, and the method still returns null.
            2708 -> dataSource.dispatch(24320, objects[0] as Animator)
            2711 -> {
                objects[0] as Animator
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun parseSparseArray(
            i: Int,
            vararg objects: Any?,
        ): Any? {
            val result: Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> { // parseSparseArray method
                    val parcel = objects[0] as Parcel
                    // len is used as the byte length of the block that starts at dataPosition,
                    // which is taken after the length read; with dataPosition 100 and len 36, the
                    // parcel is left at 136 even if the pairs took fewer bytes.
                    val len = ParcelHelper.readPosition(191852, parcel, objects[1] as Int) as Int
                    val dataPosition = parcel.dataPosition()
                    // A zero length returns null straight from the method, not an empty
                    // SparseArray.
                    if (len == 0) {
                        return null
                    } else {
                        val array = SparseArray<Double>()
                        val size = parcel.readInt()
                        var index = 0
                        // Reads size pairs, each an Int key then a Double value; a size of zero or
                        // less leaves the array empty. SparseArray.append falls back to put when a
                        // key is not greater than the last one, so a repeated key keeps its later
                        // value.
                        while (index < size) {
                            val key = parcel.readInt()
                            val value = parcel.readDouble()
                            array.append(key, value)
                            index = IntSum.add(index, 1)
                        }
                        // Continue right after the block, whatever was read from it
                        parcel.setDataPosition(dataPosition + len)
                        array
                    }
                }
                3 -> { // size of a list token, anything else is rejected
                    objects[0] as ParcelPairCreator
                    val pairEntry = objects[1] as Token
                    // An OpenableSource yields the size of the list returned by its
                    // dispatch(283868); any other token ends in IllegalArgumentException.
                    when (pairEntry) {
                        is OpenableSource -> {
                            val headEntry: OpenableSource = pairEntry
                            (headEntry.dispatch(283868) as List<*>).size
                        }
                        else -> {
                            val builder = StringBuilder()
                            // The seed is cut to 16 bits and sign-extended; the loop below lowers
                            // each character's code by twice the seed plus the character's index
                            // to build the message prefix.
                            val prefixSeed = (BaseSeeds.current() xor 0x1737).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val points = CharCodec.forChar(ch)
                                codes[length] = points.encode(points.decode(ch) - (IntOps.sum(prefixSeed, prefixSeed) + length))
                                length++
                            }
                            val withEntry = builder.append(String(codes, 0, length)).append(pairEntry)
                            val message = withEntry.append(PhraseDecoder.decode("", (BaseSeeds.current() xor 0x102b).toShort()))
                                .append(TypeLookup.dispatchStatic(19191, pairEntry.javaClass) as TypeInfo?).toString()
                            throw IllegalArgumentException(message.toString())
                        }
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
