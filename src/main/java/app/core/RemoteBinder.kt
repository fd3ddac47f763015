/*
 * A Binder base class that acts as its own IInterface. Its binder callbacks, asBinder and
 * onTransact, pass through one private dispatcher, which picks a branch by the remainder of the
 * call's code modulo a value derived from DispatchSeed. Incoming transactions that the platform
 * layer does not handle are handed to the open execute hook, so subclasses can serve them by
 * overriding it. The companion holds a byte-search helper that is routed the same way.
 */
package app.core

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

import java.util.NoSuchElementException

open class RemoteBinder protected constructor(descriptor: String) : Binder(), IInterface {

    init {
        // Registers this object as the local interface under the given descriptor. Later
        // enforceInterface checks compare against that same descriptor.
        this.attachInterface(this, descriptor)
    }

    /**
     * Each branch reads its arguments from params by position and casts them, so a short array or
     * a wrong type throws. An unmatched code returns null, and any caller that casts that null to
     * a non-null type throws.
     */
    private fun dispatchTransaction(
        code: Int,
        vararg params: Any?
    ): Any? {
        // Action codes are reduced by the runtime seed before dispatch
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            1410 -> {
                return this
            }
            6 -> {
                val transactionCode = params[0] as Int
                val data = params[1] as Parcel
                val reply = params[2] as Parcel?
                val flags = params[3] as Int

                // Codes above 16777215 lie past the app's user transaction range and go to the
                // platform Binder handling. Lower codes must carry this interface's descriptor
                // token, and enforceInterface throws SecurityException when they do not.
                val handled = if (transactionCode > 16777215) {
                    super.onTransact(transactionCode, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor)
                    false
                }

                // Anything the platform layer did not claim, including every in-range code, is
                // forwarded to the overridable execute, so a subclass decides the reply.
                return if (handled) true else execute(92089, transactionCode, data, reply, flags) as Boolean
            }
            1 -> {
                val transactionCode = params[0] as Int
                val data = params[1] as Parcel?
                val reply = params[2] as Parcel?
                val flags = params[3] as Int

                return false
            }
            else -> return null
        }
    }

    /**
     * Subclasses override this to add their own cases and defer to this one for the rest.
     */
    open fun execute(code: Int, vararg params: Any?): Any? {
        return dispatchTransaction(code, *params)
    }

    override fun asBinder(): IBinder {
        return dispatchTransaction(35943) as IBinder
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        return dispatchTransaction(211041, code, data, reply, flags) as Boolean
    }

    companion object {

        private var cachedStub: IInterface? = null

        /**
         * Scans the buffer from index 0 and returns the first byte for which filter.dispatch
         * returns true. For example, with [3, 9, 9] and a filter that accepts 9, the scan returns
         * the 9 at index 1.
         */
        @JvmStatic
        fun findFirstByte(
            code: Int,
            vararg params: Any?
        ): Any? {
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                5 -> {
                    val buffer = params[0] as ByteArray
                    val filter = params[1] as Dispatchable16<Any?, Any?>
                    val length: Int = buffer.size

                    (0..length - 1).forEach { iteration: Int ->
                        val currentByte: Byte = buffer[iteration]

                        if (filter.dispatch(120245, currentByte) as Boolean) {
                            return currentByte
                        }
                    }

                    // Decodes the exception message
                    val keyA = MixOp.apply(StringSeed.value(), -15777).toShort()
                    val keyB = MaskOp.apply(StringSeed.value(), -3872).toShort()
                    val decoded = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.of(point)
                        val value = codec.decode(point)
                        val mixed = PlusOp.apply(AddOp.apply(keyA.toInt(), index), value) + keyB.toInt()
                        decoded[index] = codec.encode(mixed)
                        index = SumOp.apply(index, 1)
                    }

                    // Reached only when no byte matched, including when the buffer is empty.
                    throw NoSuchElementException(String(decoded, 0, index))
                }
                else -> return null
            }
        }
    }
}
