/*
 * Runnable that reports the outcome of a connection request to AppInfoLoader. It reads the status
 * from the RecordInfo; on success it passes the response's account accessor and the loader's
 * payload to the loader's handler, otherwise it passes the failing status. In every case it then
 * signals the loader's notifier. The companion unboxes a collection of LongBox values into a
 * LongArray.
 */
package app.core

import com.google.android.gms.common.internal.IAccountAccessor
import kotlin.jvm.internal.Intrinsics

class ConnectionNotifier2(val manager: AppInfoLoader, val request: RecordInfo) : Runnable {
    private fun notifyConnection(i : Int ,  vararg os : Any?) {
        // The code is reduced modulo a value derived from KeyState.value(); only a remainder of
        // 3173 does any work, so run's fixed code must land there through the same reduction.
        when (i % (0x4f9f5f50 xor KeyState.value())) {
            3173 -> {
                val loader = this.manager
                val record = this.request
                // Two checks decide the path: first the record's own status, then the status
                // carried by its response. Only when both pass is the account accessor handed on.
                var status = record.dispatch(257080) as ResolvableStatus
                if (status.dispatch(46047) as Boolean) {
                    val response = record.response
                    status = response.status
                    if (status.dispatch(26862) as Boolean) {
                        // The handler gets the accessor cast from the response together with the
                        // loader's payload; a response that does not yield an IAccountAccessor
                        // throws ClassCastException here.
                        loader.handler.dispatch(364977 , response.dispatch(379864) as IAccountAccessor, loader.payload)
                    } else {
                        val s = status.toString()
                        val capacity = IntOps.sum(s.length, 48)
                        val builder = StringBuilder(capacity)
                        val s1 = (KeyBase.value() xor -8918).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i4 = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val f = Glyph.of(ch)
                            val code = f.code(ch)
                            codes[i4] = f.fromCode(IntOps.sum(IntMath.plus(s1, s1), i4) + code)
                            i4 = i4 + 1
                        }
                        builder.append(String(codes, 0, i4)).append(s).toString()
                        Exception()
                        val s3 = KeyBlend.blend(KeyState.value(), 28961).toShort().toInt()
                        val codes1 = IntArray("".length)
                        val cursor1 = CharCursor("")
                        var i5 = 0
                        while (cursor1.hasNext()) {
                            val ch = cursor1.next()
                            val f = Glyph.of(ch)
                            codes1[i5] = f.fromCode(f.code(ch) - (IntOps.sum(s3, s3) + i5))
                            i5++
                        }
                        String(codes1, 0, i5)
                        // The handler receives the response's failing status, which replaced the
                        // record's status above.
                        loader.handler.dispatch(154552 , (status))
                    }
                } else {
                    // Here the handler receives the record's own status, since the response is
                    // never examined on this path.
                    loader.handler.dispatch(154552 , (status))
                }
                // Runs after all three outcomes, so the notifier fires whether or not the
                // connection succeeded.
                loader.notifier.dispatch(282302)
            }
            else -> null
        }
    }

    fun dispatch(i : Int ,  vararg os : Any?): Any? {
      this.notifyConnection(i , *os)
        // Always returns null, so callers get no result from the notification.
        return null
    }

    override fun run() {
       return notifyConnection(252578)
    }

    companion object {
        @JvmStatic
        fun toLongArray(i : Int, vararg os : Any?) : Any? {
            return when(i % (0x4f9f5f50 xor KeyState.value())){
                2 -> {
                    val collection = os[0] as Collection<*>
                    Intrinsics.checkParameterIsNotNull(collection, TextUnpacker.unpack("", KeyBlend.blend(KeyBase.value(), -24202).toShort()))
                    // The collection is walked in iteration order, and positions 0 to size-1 are
                    // filled in the array that LongArrays.staticDispatch returns for a new array
                    // of the collection's size. For [LongBox(4), LongBox(9)] the result holds 4,
                    // then 9. Any element that is not a LongBox throws ClassCastException.
                    val number2 = LongArrays.staticDispatch(199526, LongArray(collection.size)) as LongArray
                    var i2 = 0;
                    val iterator2 = collection.iterator()
                    while (iterator2.hasNext()) {
                        val value = (iterator2.next() as LongBox).value
                        val next = IntOps.sum(i2, 1)
                        number2[i2] = value
                        i2 = next
                    }
                    number2
                }
                else -> null
            }
        }
    }
}
