/*
 * Routes integer-coded requests to a collection query on the wrapped ScreenModule. It also has
 * static helpers for lower-casing text and for testing whether the caller is on the main looper.
 * Each id is reduced by a divisor derived from KeyState.key(), and unmatched ids fall through to
 * LambdaBase.dispatch.
 */
package app.core

import android.os.Looper

import java.util.Locale

@Keep2
class MainThreadItems(val `while`: ScreenModule) : LambdaBase<Collection<DataItem<*>>>(0), IObserver<Collection<DataItem<*>>> {

    /**
     * Case 1 gets QueryParams from the module and passes them with LoadMode.DEFAULT to its store.
     * Case 948 re-enters this object's dispatch. Super receives the reduced id.
     */
    private fun queryCollection(dispatchId: Int, vararg args: Any?): Any? {
        val i1 = dispatchId % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            1 -> {
                val module = this.`while`
                module.store.dispatch(11522, module.dispatch(341494) as QueryParams, LoadMode.DEFAULT) as Collection<*>
            }
            948 -> dispatch(306961) as Collection<*>
            else -> super.dispatch(i1, *args)
        }
    }

    companion object {
        @JvmStatic
        fun desktopSync(dispatchId: Int, vararg args: Any?): Any? {
            return when (dispatchId % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val text = args[0] as String
                    // A true flag keeps the result independent of the device locale. False uses
                    // the default locale's rules, which also lower-case non-ASCII letters.
                    if (args[1] as Boolean) {
                        // Lower-cases only the ASCII letters A-Z
                        val builder = StringBuilder(text.length)
                        var index = 0
                        while (index < text.length) {
                            var c = text[index]
                            if ('A' <= c && 'Z' >= c) {
                                c = Character.toLowerCase(c)
                            }
                            builder.append(c)
                            index++
                        }
                        builder.toString()
                    } else {
                        text.lowercase(Locale.getDefault())
                    }
                }
                // myLooper is null on a thread without a looper, so such threads also give false.
                4 -> Looper.myLooper() == Looper.getMainLooper()
                else -> null
            }
        }
    }

    override fun dispatch(dispatchId: Int, vararg args: Any?): Any? {
        return this.queryCollection(dispatchId, *args)
    }
}
