/*
 * Wraps an Authenticate screen as a code-dispatched value source. Each call reduces its code
 * modulo a key-derived divisor: one case returns an Invoker29 fetched from the screen's app
 * object, and every other case goes to the base class. A static helper sorts a LongArray with a
 * comparator built from a caller's transform.
 */
package app.core

import com.fendaria.clarity.mobile.activities.Authenticate

@KeepMarker4

class AuthenticateScreenAdapter(@JvmField val authScreen: Authenticate) : LambdaBase<Invoker29>(0), ValueSource {
    private fun getAppState(`do`: Int, vararg po: Any?): Any? {
        val id = `do` % (0x4f9f5f50 xor KeyState.key())
        when (id) {
            948 -> {
                return authScreen.clarityAndroidApp.dispatch(145808) as Invoker29
            }
            else -> return super.dispatch(id, *po)
        }
    }

    override fun dispatch(`do`: Int, vararg po: Any?): Any? {
        return getAppState(`do`, *po)
    }

    companion object {
        @JvmStatic
        fun mapToList(`do`: Int, vararg po: Any?): Any? {
            when (`do` % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val count = po[0] as LongArray
                    val transform = po[1] as Dispatchable16<Any?, Any?>
                    return MapEntryView.sortedLongArray(214874, count, KeyComparator<Any>(transform)) as List<*>
                }
            }
            return null
        }
    }
}
