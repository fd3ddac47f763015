/*
 * Keeps a view displaced by target offsets from the position that layout last gave it. One branch
 * records view.top and view.left as that layout position. Another hands ViewReflect the gap
 * between each target offset and the view's current displacement. Setters for either offset
 * reapply only on change, through dispatch with 164997, which reaches that branch only if it
 * reduces to 6 under the key. A static helper separately fetches bytes from a ByteSource and
 * transforms them.
 */
package app.core

import android.view.View

class ViewOffsetHelper(val view: View) {
    // 期望的偏移量
    @JvmField var offsetTop = 0
    @JvmField var offsetLeft = 0
    // 上次记录的布局位置
    @JvmField var layoutTop = 0
    @JvmField var layoutLeft = 0

    companion object {
        @JvmStatic
        fun readBytes(selector: Int, vararg os: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            val s = selector % key
            when (s) {
                7 -> {
                    val source = os[0] as ByteSource
                    val index = os[1] as Int
                    // Bytes for index come from the source, and ByteTransform's result on them is
                    // returned rather than the raw array.
                    val bytes = source.invoke(230224, index) as ByteArray
                    return ByteTransform.invoke(364518, bytes) as ByteArray
                }
                else -> return null
            }
        }
    }

    private fun dispatchOffset(selector: Int, vararg os: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        val s = selector % key
        when (s) {
            2 -> {
                // Layout is recorded before reapplying, so the offset pass measures displacement
                // from this fresh position.
                layoutTop = view.top
                layoutLeft = view.left
                dispatchOffset(164997)
                return null
            }
            6 -> {
                // The value passed is the target minus the current displacement: with layoutTop
                // 100, view.top 110 and offsetTop 30, it is 30 − 10 = 20.
                ViewReflect.invoke(42295, view, offsetTop - (view.top - layoutTop))
                ViewReflect.invoke(3924, view, offsetLeft - (view.left - layoutLeft))
                return null
            }
            4 -> {
                val value = os[0] as Int
                // Returns whether the value differed; an equal value leaves state untouched and
                // does not reapply.
                val changed = (offsetTop != value).apply {
                    if (this) {
                        offsetTop = value
                        dispatchOffset(164997)
                    }
                }
                return changed
            }
            3 -> {
                val value = os[0] as Int
                val changed = (offsetLeft != value).apply {
                    if (this) {
                        offsetLeft = value
                        dispatchOffset(164997)
                    }
                }
                return changed
            }
            1 -> {
                // Returns the recorded layout left, not the view's current left.
                return layoutLeft
            }
            else -> return null
        }
    }

    fun invoke(selector: Int, vararg os: Any?): Any? {
        return dispatchOffset(selector, *os)
    }
}
