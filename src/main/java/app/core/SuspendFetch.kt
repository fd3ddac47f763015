/*
 * Implements a two-state suspendable step that waits delayMillis and then completes, built on
 * CoroutineContinuation3 and callable as a two-argument function. create, invoke and invokeSuspend
 * each pass a fixed selector to run, which reduces it modulo a key-derived value to build a copy,
 * advance the state machine, or build and start a copy. copyInto separately fills a
 * CharArrayBuffer from a string.
 */
package app.core

import android.database.CharArrayBuffer
import android.text.TextUtils
import app.core.Doi
import app.core.MT
import app.core.Rr

@Keep2
class SuspendFetch(val delayMillis: Long, completion: Dispatchable124<*>) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {

    var session: Doi? = null

    var pending: Any? = null

    var state: Int = 0

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return run(i, *os)
    }

    // The operation is picked by the selector modulo the runtime key.
    private fun run(i: Int, vararg os: Any?): Any? {
        var obj: Any?
        var i1 = i % (0x4f9f5f50 xor KeyState.key())
        if (i1 == 1) {
            obj = os[0]
            val completion = os[1] as Dispatchable124<*>
            // The copy keeps this delay and wraps the given completion, and os[0] becomes its
            // session.
            val fetch = SuspendFetch(delayMillis, completion)
            fetch.session = obj as Doi?
            return fetch
        }
        if (i1 == 3) {
            obj = os[0]
            val result = obj
            i1 = state
            // State 0 starts the delay and state 1 is the resumption after it; any other state
            // throws IllegalStateException.
            if (i1 != 0) {
                if (i1 != 1) {
                    val nc1 = RandomSource.nextInt()
                    throw IllegalStateException(StringDecoder3.decode("", (32164.inv() and nc1 or (nc1.inv() and 0x7da4)).toShort()))
                }
                val continuation = pending as Doi?
                PairResolver.throwIfFailure(result)
            } else {
                PairResolver.throwIfFailure(result)
                session.also { pending = it }
                state = 1
                // A Rr.k result from the delay call is returned as is, and because state was set
                // to 1 first, the next call into this branch runs the resumption path.
                if (AttrIds22.dispatch(23024, delayMillis, this) === Rr.k) {
                    return Rr.k
                }
            }
            return MT.l
        }
        if (i1 != 2259) {
            return super.dispatch(i1, *os)
        }
        // Builds a copy from the two arguments and runs it at once with MT.l as its starting
        // result.
        return (create(os[0], os[1] as Dispatchable124<*>) as SuspendFetch).invokeSuspend(MT.l)
    }

    @Keep2
    override fun create(@Keep2 obj: Any?, @Keep2 completion: Dispatchable124<*>): Dispatchable124<MT> {
        return run(172666, obj, completion) as Dispatchable124<MT>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return run(278523, p1, p2)
    }

    @Keep2
    override fun invokeSuspend(@Keep2 obj: Any?): Any? {
        return run(92091, obj)
    }

    companion object {
        @JvmStatic
        fun copyInto(i: Int, vararg os: Any?): Any? {
            val i1 = i % (0x4f9f5f50 xor KeyState.key())
            if (i1 == 11) {
                val text = os[0] as String?
                val buffer = os[1] as CharArrayBuffer
                // Null or empty text only resets sizeCopied to 0 and leaves data as it was.
                if (text == null || TextUtils.isEmpty(text)) {
                    buffer.sizeCopied = 0
                } else {
                    val charArray: CharArray? = buffer.data
                    // An existing array is reused when it can hold the text, for example a 16-char
                    // array for a 5-char string; a 4-char array would be replaced by a new 5-char
                    // one.
                    if (charArray == null || charArray.size < text.length) {
                        buffer.data = text.toCharArray()
                    } else {
                        text.toCharArray(buffer.data, 0, 0, text.length)
                    }
                    buffer.sizeCopied = text.length
                }
                return null
            }
            return null
        }
    }
}
