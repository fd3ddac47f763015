/*
 * A Runnable that, when run, looks up an AssetWebView for the observer's source and posts the
 * request's label and postData to it. The companion reports whether a wrapped value is an integral
 * number.
 */
package app.core

import java.math.BigInteger

@KeepMarker4
class PostUrlTask(val observer: ActivityResultObserver<*>, val request: TimeSpan2) : Runnable {

    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // The lookup result is cast, so a result that is not an AssetWebView throws when the
            // task runs.
            3173 -> {
                (WebViewLookup.dispatch(322496, observer.source) as AssetWebView).postUrl(request.label, request.postData)
                return null
            }

            else -> return null
        }
    }

    fun apply(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    override fun run() { handle(256415) }

    companion object {

        // True only for integral number types.
        fun isNumeric(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = (args[0] as SwitchRouter).value
                    var integral = false
                    if (value is Number) {
                        // Float, Double and other Number types such as BigDecimal give false, and
                        // so does any value that is not a Number.
                        if (value is BigInteger || value is Long || value is Int
                            || value is Short || value is Byte) {
                            integral = true
                        }
                    }
                    return integral
                }

                else -> return null
            }
        }
    }
}
