/*
 * Forwards a popup's dismissal to MenuPopupHelper through its selector dispatch. It also holds two
 * independent static helpers. One returns the byte in an array whose measured value compares
 * greatest. The other compares a region of two character sequences, choosing its routine by
 * whether both are Strings.
 */
package app.core

import android.widget.PopupWindow

@KeepMarker4
class PopupDismissListener(val handler: MenuPopupHelper) : PopupWindow.OnDismissListener {
    private fun handleDismiss(selector: Int, vararg os: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        val s = selector % key
        when (s) {
            2750 -> {
                handler.invoke(287778)
                return null
            }
            else -> return null
        }
    }

    fun invoke(selector: Int, vararg os: Any?): Any? {
        return handleDismiss(selector, *os)
    }

    override fun onDismiss() {
        // onDismiss reaches the forwarding branch only when 179252 reduces to 2750 under the key.
        handleDismiss(179252)
    }

    companion object {
        @JvmStatic
        fun dispatchUtility(selector: Int, vararg os: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            val s = selector % key
            when (s) {
                3 -> {
                    val bytes = os[0] as ByteArray
                    val measure = os[1] as Dispatchable16<*, *>
                    // When TextViewObserver6 accepts the array, null is returned before any
                    // element is read; otherwise element 0 becomes the first candidate.
                    if (TextViewObserver6.invoke(118949, bytes) as Boolean) {
                        return null
                    }
                    var best = BundleEntry.invoke(111280, bytes, 0) as Byte
                    val lastIndex = ArrayOps3.invoke(376056, bytes) as Int
                    // When ArrayOps3 reports 0, the first byte is returned boxed without measure
                    // ever being called.
                    if (lastIndex == 0) {
                        return ByteBoxer2.box(best)
                    }
                    // Keeps the byte whose measured value compares greatest.
                    var bestValue = measure.invoke(173963, ByteBoxer2.box(best)) as Comparable<Any?>?
                    var index = 1
                    if (1 <= lastIndex) {
                        while (true) {
                            val candidate = BundleEntry.invoke(111280, bytes, index) as Byte
                            // A candidate replaces the best only when its value compares strictly
                            // greater, so ties keep the earliest byte: measures 2, 5, 5 select
                            // index 1. The first measured value must be non-null, or the !!
                            // throws.
                            val candidateValue = measure.invoke(312095, ByteBoxer2.box(candidate)) as Comparable<Any?>?
                            if (bestValue!!.compareTo(candidateValue) < 0) {
                                best = candidate
                                bestValue = candidateValue
                            }
                            // The loop covers indices 1 through lastIndex inclusive and ends at
                            // this check rather than through the while condition.
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    return ByteBoxer2.box(best)
                }
                2 -> {
                    val text = os[0] as CharSequence
                    val offset = os[1] as Int
                    val other = os[2] as CharSequence
                    val otherOffset = os[3] as Int
                    val length = os[4] as Int
                    val ignoreCase = os[5] as Boolean
                    // mExchange5 is used only when both sequences are Strings; any other
                    // CharSequence, such as a StringBuilder, goes through AnimatorViewUpdater, and
                    // the result is cast to Boolean either way.
                    val result = (if (text !is String || other !is String) {
                        AnimatorViewUpdater.readValue(161156, text, offset, other, otherOffset, length, ignoreCase)
                    } else {
                        mExchange5.readValue(107438, text, offset, other, otherOffset, length, ignoreCase)
                    }) as Boolean
                    return result
                }
                else -> return null
            }
        }
    }
}
