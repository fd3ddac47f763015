/*
 * An animator listener for the end of an animation. It finishes the container's transition on the
 * view, detaches itself from the animator and sets the fragment's view to GONE when the fragment
 * is hidden. onAnimationEnd reaches this work through dispatch with a fixed selector. The
 * companion also returns the first count elements of an IntArray as a list, choosing by count
 * among an error, the value aHl.k, a full copy, a singleton or a bounded ArrayList.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import app.core.aHl

@KeepMarker4
open class VisibilityAnimationListener(val transition: FragmentManager2, val container: ViewGroup, val view: View, val fragment: Fragment2) : AnimatorListenerAdapter() {

    companion object {
        fun takeFirstElements(selector: Int, vararg chunks: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val chars = chunks[0] as IntArray
                    val count = chunks[1] as Int
                    val resultChars = when {
                    count < 0 -> {
                        // The error message is assembled from encoded parts around the count.
                        val salt = SaltState.salt()
                        val message = StringBuilder()
                            .append(StringDecoder.decode("", (salt xor 0x191e).toShort()))
                            .append(count)
                        val offset = KeyMixer.mix(SeedState.seed(), 1934).toShort()
                        val shift = KeyBlender.blend(SeedState.seed(), 7982).toShort()
                        // The output buffer is sized from the source string, and each loop step
                        // writes exactly one character at index length.
                        val decoded = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            // Each character's code is moved back by an offset that grows with its
                            // position, plus a fixed shift, before being turned back into a
                            // character.
                            decoded[length] = codec.charOf(codec.codeOf(c) - IntAdder.add(offset.toInt(), length) - shift)
                            length++
                        }
                        throw IllegalArgumentException(message.append(String(decoded, 0, length)).toString())
                    }
                    // A count of zero returns aHl.k without reading the array.
                    count == 0 -> {
                        aHl.k
                    }
                    // A count at or above the array size returns the whole array as a list; for
                    // example, count 5 on three elements gives all three.
                    count >= chars.size -> {
                        ArrayOps3.toList(chars)
                    }
                    // This branch comes after the size check, so an empty array never reaches
                    // chars[0]: count 1 on an empty array matches the previous branch, since 1 >=
                    // 0.
                    count == 1 -> {
                        ListUtils.singletonList(chars[0])
                    }
                    else -> {
                        // Here count is between 2 and size minus 1, and elements are copied in
                        // order until the list holds count of them; for example, count 2 on
                        // [4,5,6] gives [4,5].
                        val resultList = ArrayList<Int>(count)
                        for (element in chars) {
                            resultList.add(element)
                            if (resultList.size == count) {
                                break
                            }
                        }
                        resultList
                    }
                }
                    return resultChars
                }
                else -> {
                    return null

                }
            }
        }
    }

    fun dispatch(selector: Int, vararg chunks: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2704 -> {
                val animator = chunks[0] as Animator
                // Ends the container's transition on the view before the listener is removed and
                // the visibility is changed.
                container.endViewTransition(view)
                // Detaching stops this listener from running again if the same animator is started
                // once more.
                animator.removeListener(this)
                val mView: View? = fragment.mView
                // Only a hidden fragment that still has a view is set to GONE; in every other case
                // the visibility is left alone.
                if (mView != null && fragment.mHidden) {
                    mView.visibility = View.GONE
                }
                return null
            }
            else -> {
                return null

            }
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        // The cleanup happens only if 48748 reduces to the cleanup branch; any other remainder
        // makes the end event do nothing.
        dispatch(48748,animator)
    }
}
