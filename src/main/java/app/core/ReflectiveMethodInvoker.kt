/*
 * Case 1 returns the instance, or null if no getter is present or either reflective call throws.
 */
package app.core

import java.lang.reflect.Method

// Obtains an instance from a static method and passes it a string through a second method.
@KeepMarker4
class ReflectiveMethodInvoker(
    @JvmField val getter: Method?,
    @JvmField val setter: Method?,
    @JvmField val public_getter: Method?
) {

    private fun handle(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val value = args[0] as String
                var instance: Any? = null

                // A null setter throws inside the try and is caught like any invoke failure, so
                // the caller sees null and never an exception.
                if (getter != null) {
                    try {
                        instance = getter.invoke(null)
                        setter!!.invoke(instance, value)
                    } catch (e: Exception) {
                        instance = null
                    }
                }
                return instance
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }

    companion object {
        @JvmField
        val shared = ParcelableArrayReader(null)
    }

}
