/*
 * ServiceConnection whose callbacks all go through one selector-based dispatch. Connect and
 * disconnect wrap their arguments in a Runnable object and pass it back into dispatch under
 * another code. One branch runs a Runnable on the host's main-looper thread. Another reports
 * whether this bridge is still the host's live connection. The companion maps a CharSequence
 * through a Dispatchable16 into a list and boxes each byte of an array.
 */
package app.core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

@Preserved
class ServiceBridge(
    val host: LegacyImpl,
) : ServiceConnection {
    fun dispatch(i: Int, vararg args: Any?): Boolean? = when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        2841 -> {
            val componentName = args[0] as ComponentName?
            val service = args[1] as IBinder?
            dispatch(376031, ServiceConnectionHandler(this, componentName, service))
            null
        }
        2842 -> {
            val componentName = args[0] as ComponentName?
            dispatch(376031, ComponentBinder(this, componentName))
            null
        }
        5 -> {
            val handler = args[0] as Runnable
            // When already on the looper's thread the handler runs synchronously; from any other
            // thread it is posted, so either way it executes on the main thread.
            if (Thread.currentThread() == host.MainSupervisor.looper.thread) handler.run() else host.MainSupervisor.post(handler)
            null
        }
        // Returns true only when the host's connection is this exact object and the host state is
        // neither 0 nor 1.
        1 -> {
            val s = args[0] as String?
            val owner = this.host
            val pk = owner.connection
            var z = true
            // Example: connection is this and state is 2, so the result is true; state 0, or any
            // other connection object, gives false.
            if (pk !== this || owner.state.let { it == 0 || it == 1 }) {
                val current = this.host.state
                // The text is built only for a stale or replaced connection whose state is not 0
                // or 1; the result is false either way.
                if (current != 0 && current != 1) {
                    // Builds a diagnostic message; the text itself is not used.
                    val builder = StringBuilder().append(s)
                        .append(ShiftDecoder.decode("", KeyMix.combine(DispatchSeed.value(), 5716).toShort()))
                        .append(this.host.target)
                    val s1 = (ShortSeed.value() xor 0xffffa7e4.toInt()).toShort()
                    val s2 = KeyFold.fold(ShortSeed.value(), -4631).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var i1 = 0
                    while (reader.hasMore()) {
                        val i2 = reader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(i2)
                        codes[i1] = codec.encode(codec.decode(i2) - IntMath2.add(s1.toInt(), i1) - s2)
                        i1++
                    }
                    val builder1 = builder.append(String(codes, 0, i1)).append(this.host.connection)
                    val s3 = KeyMix.combine(StringSeed.value(), 20014).toShort()
                    val s4 = KeyBlend.blend(StringSeed.value(), 17165).toShort()
                    val codes1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var i2 = 0
                    while (reader1.hasMore()) {
                        val i3 = reader1.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(i3)
                        val decoded = codec.decode(i3)
                        val i4 = IntArith.add(IntOps.add(s3.toInt(), i2), decoded)
                        codes1[i2] = codec.encode(i4 + s4)
                        i2++
                    }
                    builder1.append(String(codes1, 0, i2)).append(this).toString()
                    val s6 = (DispatchSeed.value() xor 0x2ec9).toShort()
                    val i3 = DispatchSeed.value()
                    DualShiftDecoder.decode("", s6, (24869.inv() and i3 or (i3.inv() and 0x6125)).toShort())
                }
                z = false
            }
            z
        }
        else -> null
    }

    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        dispatch(83418, componentName, iBinder)
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
        dispatch(25864, componentName)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val sequence = os[0] as CharSequence
                    val bk = os[1] as Dispatchable16<*, *>
                    // The list is sized to the sequence length, and each character maps to exactly
                    // one entry in the same order.
                    val list = ArrayList<Any?>(sequence.length)
                    var index = 0
                    while (index < sequence.length) {
                        list.add(bk.dispatch(162452, sequence[index]))
                        index = IntArith.add(index, 1)
                    }
                    return list
                }
                4 -> {
                    val bytes = os[0] as ByteArray
                    val length = bytes.size
                    // The boxed array has the same length as the input, and each byte is read
                    // through ByteArrayOps by its index.
                    val values = arrayOfNulls<ByteBoxer2>(length)
                    var index = 0
                    while (index < length) {
                        values[index] = ByteBoxer2.box(ByteArrayOps.dispatchStatic(111280, bytes, index) as Byte)
                        index = IntArith.add(index, 1)
                    }
                    return values
                }
                else -> return null
            }
        }
    }
}
