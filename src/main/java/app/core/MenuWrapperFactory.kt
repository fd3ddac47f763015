/*
 * For code 0x2d4, maps an ErrorStatus to an ApiErrorException through Token2.fromStatus, and
 * returns null for any other code. Its static helper wraps an Android Menu in a MenuIterable.
 */
package app.core

import android.view.Menu

class MenuWrapperFactory : Dispatchable121
{


    override fun dispatch(what: Int, vararg params: Any?): Any? {
        when (val key = what.rem(KeyState.key().xor(other = 0x4f9f5f50)))
        {
            // The cast throws ClassCastException if fromStatus returns anything other than an
            // ApiErrorException.
            0x2d4 -> return Token2.fromStatus(176504, params[0] as ErrorStatus) as ApiErrorException
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun wrapMenu(what: Int, vararg params: Any?): Any? {
            when (val key = what.rem(KeyState.key().xor(other = 0x4f9f5f50))) {
                0x2 -> {
                    val menu = params[0] as Menu
                    return MenuIterable(menu)
                }
                else -> { }
            }
            return null
        }
    }
}
