/*
 * Offers a static check, behind a key-derived branch selector, of whether a View's visibility
 * equals VISIBLE.
 */
package app.core

import android.view.View

@KeepStubs
class ViewUtils4 private constructor() {
    companion object {
        @JvmStatic
        fun isVisible(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                (os[0] as android.view.View).let { it.visibility == View.VISIBLE }
            }
            else -> null
        }
    }
}
