/*
 * Runs when an animation ends: it finishes the parent's pending view transition for the child and
 * clears the host's animator. If an animator had been set and the child is no longer in the
 * parent, it notifies helper with the host state and callback. The companion holds two static
 * helpers: one returns the last n bytes of an array as a list, and one folds a char sequence from
 * the end.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

@Keep2
internal class ViewTransitionEndListener(
    @JvmField val parent: ViewGroup,
    @JvmField val child: View,
    @JvmField val state: ActivityHost,
    @JvmField val helper: Dispatcher103,
    @JvmField val callback: ClickListener2,
) : AnimatorListenerAdapter() {

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Numbered calls are routed by the remainder of the id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            2704 -> {
                // Ending the transition first lets the parent actually release a child it was
                // still drawing, so the indexOfChild check that follows sees its final membership.
                parent.endViewTransition(child)
                val prevAnimator = state.animator
                // The animator is cleared before the check, so a second end event finds null and
                // does not notify helper again.
                state.animator = null
                if (prevAnimator != null && parent.indexOfChild(child) < 0) {
                    helper.dispatch(17776, state, callback)
                }
                null
            }
            else -> null
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Relies on 60259 routing to the 2704 branch, the only one that does work.
        handle(60259, animation)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    // Takes the last elements of a byte array.
                    val bytes = args[0] as ByteArray
                    val count = args[1] as Int
                    // A negative count is rejected with a message that includes the count.
                    if (count < 0) {
                        val head = TextCipher.decode("", MixOp.apply(TextKey.get(), 13087).toShort())
                        val salt = TextSalt.get()
                        val message = head + count +
                            TextShift.decode("", ((salt or 0x2eb6) and (salt.inv() or 11958.inv())).toShort())
                        throw IllegalArgumentException(message)
                    }
                    // Zero gives the shared empty list, a count at or above the size copies the
                    // whole array, and a count of one wraps only the last byte.
                    if (count == 0) {
                        result = ListConstants.EMPTY
                    } else {
                        val length = bytes.size
                        if (count >= length) {
                            result = ListFactory.call(329989, ByteArrayViews.asList(bytes)) as List<*>
                        } else if (count == 1) {
                            result = SingleList.of(ByteBoxes.box(ByteArrayAccess.dispatchStatic(111280, bytes, length - 1) as Byte))
                        } else {
                            val list = ArrayList<Any?>(count)
                            // Example: a size of 5 and a count of 3 start at index 2 and collect
                            // the bytes at 2, 3 and 4 in order.
                            var index = length - count
                            while (index < length) {
                                list.add(ByteBoxes.box(ByteArrayAccess.dispatchStatic(111280, bytes, index) as Byte))
                                index = SumOp.apply(index, 1)
                            }
                            result = list
                        }
                    }
                }
                3 -> {
                    // Folds a char sequence from its last char to its first.
                    val sequence = args[0] as CharSequence
                    var accumulator = args[1]
                    val operation = args[2] as CharAccumulator
                    var index = TextOps.dispatchStatic(176580, sequence) as Int
                    // Each char is read before index steps down, so the loop visits the start
                    // index down to 0. For "ab" starting at 1, operation runs on 'b' with the
                    // initial value, then on 'a' with that result.
                    while (index >= 0) {
                        val next = AddOp.apply(index, -1)
                        accumulator = operation.invoke(sequence[index], accumulator)
                        index = next
                    }
                    result = accumulator
                }
                else -> return null
            }
            return result
        }
    }
}
