/*
 * Fetches fonts and reports the outcome by posting a notifier Runnable to the given Handler. run()
 * enters handle, whose fetch branch calls FontFetcher.fetch and then checks the overall status
 * code and each font's result code. On success it builds a Typeface and posts
 * TypefaceReadyNotifier. Each path posts at most one notifier, and each notifier is built with
 * this task. The companion dispatch holds an unrelated index search over any Iterable.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Handler

@Keep
class FontLoaderTask(
    @JvmField val context: Context,
    @JvmField val callback: ClassList,
    @JvmField val handler: Handler,
    @JvmField val request: FontRequestHelper
) : Runnable {
    override fun run() { handle(225719) }

    // Dispatches by operation code; the divisor is derived from the runtime key.
    private fun handle(op: Int, vararg args: Any?): Any? {
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                val result: FontFetchResult
                try {
                    // A NameNotFoundException ends the run after posting NameNotFoundNotifier. No
                    // other exception is caught here.
                    result = FontFetcher.fetch(context, null, callback)
                } catch (e: PackageManager.NameNotFoundException) {
                    handler.post(NameNotFoundNotifier(this))
                    return null
                }
                // Only status 0 goes on to the font list. Status 1 posts
                // WrongCertificatesNotifier, status 2 posts UnexpectedDataNotifier, and any other
                // non-zero value posts UnknownStatusNotifier.
                if (result.statusCode != 0) {
                    val status = result.statusCode
                    if (status != 1) {
                        if (status != 2) {
                            handler.post(UnknownStatusNotifier(this))
                        } else {
                            handler.post(UnexpectedDataNotifier(this))
                        }
                    } else {
                        handler.post(WrongCertificatesNotifier(this))
                    }
                } else {
                    val fonts = result.fonts
                    // A null font list and an empty one are both reported as NoFontsNotifier.
                    if (fonts == null || fonts.isEmpty()) {
                        handler.post(NoFontsNotifier(this))
                    } else {
                        // The first font with a non-zero result code stops the scan. A negative
                        // code posts NegativeResultNotifier, and a positive code is passed to
                        // ResultCodeNotifier. For example, codes [0, 3, -1] report 3.
                        for (i in fonts.indices) {
                            val font = fonts[i]
                            if (font.resultCode != 0) {
                                val code = font.resultCode
                                if (code < 0) {
                                    handler.post(NegativeResultNotifier(this))
                                    return null
                                }
                                handler.post(ResultCodeNotifier(this, code))
                                return null
                            }
                        }
                        // This is reached only when every font's result code is 0. If the builder
                        // returns a null Typeface, that failure is posted instead of a ready
                        // result.
                        val typeface: Typeface? = TypefaceBuilder.fromFonts(context, null, fonts, 0)
                        if (typeface == null) {
                            handler.post(TypefaceFailedNotifier(this))
                            return null
                        }
                        handler.post(TypefaceReadyNotifier(this, typeface))
                        return null
                    }
                }
                return null
            }
            else -> return null
        }
    }

    fun invoke(op: Int, vararg args: Any?): Any? = handle(op, *args)

    companion object {
        @JvmStatic
        fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
            // Returns the first index whose item equals element, or -1 if no item does. A List
            // uses indexOf directly, and any other Iterable is walked while counting.
            2 -> {
                val iterable = args[0] as Iterable<*>
                val element = args[1]
                var index: Int
                if (iterable !is List<*>) {
                    index = 0
                    val iterator = iterable.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        val item = iterator.next()
                        // index can only turn negative after the count wraps past Int.MAX_VALUE
                        // items, and only then is IndexGuard.overflow() called.
                        if (index < 0) {
                            IndexGuard.overflow()
                        }
                        // The comparison uses ==, so null matches null. For example, searching for
                        // null in [a, null] gives 1.
                        if (element == item) {
                            break
                        }
                        index++
                    }
                } else {
                    index = iterable.indexOf(element)
                }
                index
            }
            else -> null
        }
    }
}
