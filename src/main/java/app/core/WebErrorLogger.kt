/*
 * Turns a web resource error and its request into text. It appends a decoded prefix, the error
 * description, a decoded separator and the URL path to one builder, then returns true. Each
 * decoded piece comes from a CodePointReader loop keyed by fresh KeyState values, so every call
 * draws several numbers from KeyState. The method is reachable through dispatch code 2259 or, as a
 * two-argument function, through invoke. Both routes cast their arguments and throw
 * ClassCastException on other types.
 */
package app.core

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

object WebErrorLogger : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {
    fun logWebError(request: WebResourceRequest, e: WebResourceError): Boolean {
        val builder = StringBuilder()
        val prefixSeed = KeyState.nextInt()
        // The mixed value is cut to a Short, and the loop subtracts this key plus each position
        // from the code point.
        val prefixKey = ((prefixSeed or 0xffff9077.toInt()) and (prefixSeed.inv() or (-28553).inv())).toShort()
        // Decodes the message prefix
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val cp = prefixReader.next()
            val codec = CharCodec.of(cp)
            prefixCodes[prefixLength] = codec.fromValue(codec.toValue(cp) - (prefixKey + prefixLength))
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(e.description)
        val separatorKey = (KeyState.nextInt() xor 0xffff97f9.toInt()).toShort()
        // Decodes the separator placed before the path
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val cp = separatorReader.next()
            val codec = CharCodec.of(cp)
            // The separator loop adds the key plus position, the opposite direction from the
            // prefix loop.
            separatorCodes[separatorLength] = codec.fromValue(separatorKey + separatorLength + codec.toValue(cp))
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength))
        // request.url is an Android Uri whose path can be null, and StringBuilder appends a null
        // String as the text null.
        val url = request.url
        builder.append(url.path).toString()
        val tailKey = KeyFold.fold(KeyState.nextInt(), -2942).toShort()
        val tailSeed = KeyState.nextInt()
        val tailMask = (((-6426).inv() and tailSeed) or (tailSeed.inv() and 0x1919.inv())).toShort()
        // Decodes a string whose result is not used
        val tailCodes = IntArray("".length)
        val tailReader = CodePointReader("")
        var tailLength = 0
        while (tailReader.hasNext()) {
            val cp = tailReader.next()
            val codec = CharCodec.of(cp)
            val shifted = tailKey + tailLength + codec.toValue(cp)
            // Two keys apply here: tailKey plus the position, and then tailMask, both added before
            // the value is converted back.
            tailCodes[tailLength] = codec.fromValue(shifted + tailMask)
            tailLength++
        }
        String(tailCodes, 0, tailLength)
        return true
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The code is reduced once, and only this reduced value is forwarded to LambdaBase for
        // unmatched cases.
        val code = i % (0x4f9f5f50 xor DispatchKey.get())
        return when (code) {
            2259 -> logWebError(os[0] as WebResourceRequest, os[1] as WebResourceError)
            else -> super.dispatch(code, *os)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        logWebError(p1 as WebResourceRequest, p2 as WebResourceError)
}
