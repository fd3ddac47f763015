/*
 * Wraps an Android IBinder as a client that maps opcode calls to request-reply exchanges. handle
 * reduces each opcode by a divisor built from KeyState.key(); three reduced values run an
 * exchange, and all other values go to the parent's dispatch. Each exchange asks dispatch for a
 * data Parcel, passes it with a fixed small number (6, 1 or 2) back through dispatch to get a
 * reply, reads a Boolean or String from the reply, and recycles the reply. The parent is
 * constructed with a string built by a code-point transform in the companion, which also holds a
 * byte-to-list mapping helper.
 */
package app.core

import android.os.IBinder
import android.os.Parcel

/**
 * Binder client proxy; each call is routed by its operation code through [dispatch].
 */
class RemoteServiceProxy(binder: IBinder) : RemoteServiceProxy2(binder, decodeConstructorString()), Channel2 {
    companion object {
        // Decodes the string handed to the parent constructor.
        private fun decodeConstructorString(): String {
            // toShort keeps the low 16 bits and toInt sign-extends them, so the seed always lies
            // in -32768..32767, whatever mix returns.
            val seed = SeedMixer.mix(DescriptorSeed.get(), 10475).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                var sum = seed
                var carry = seed
                // Adds the seed to itself bit by bit
                while (carry != 0) {
                    // Example: seed 5 first gives sum 0 and carry 10, then sum 10 and carry 0, so
                    // the loop ends at twice the seed.
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val key = IntOps.plus(IntOps.plus(sum, seed), index)
                // (key and value) + (key or value) equals key + value, so each output code point
                // is the decoded value offset by key before it is encoded.
                codes[index] = codec.encode((key and value) + (key or value))
                // (index and 1) + (index or 1) equals index + 1. For example, 4 gives 0 + 5 = 5,
                // and 5 gives 1 + 5 = 6.
                index = (index and 1) + (index or 1)
            }
            // Only the first index entries are used, one for each code point read.
            return String(codes, 0, index)
        }

        // Maps each byte of args[0] through the transformer in args[1] and collects all results into one list.
        @JvmStatic
        fun mapToList(opcode: Int, vararg args: Any?): Any? {
            // This uses the same key-based divisor as handle. Only remainder 4 runs the mapping;
            // any other remainder returns null.
            return when (opcode % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val buf = args[0] as ByteArray
                    val mappers = args[1] as Dispatchable16<*, *>
                    val out = mutableListOf<Any?>()
                    val length = buf.size
                    var index = 0
                    while (index < length) {
                        // Bytes are processed in array order. A transform result that is not
                        // Iterable, or a dispatch result that is not Boolean, throws
                        // ClassCastException and stops the loop.
                        ListUtils.dispatch(57559, out, mappers.transform(112571, buf[index]) as Iterable<*>) as Boolean
                        index = IntOps.plus(index, 1)
                    }
                    out
                }

                else -> null
            }
        }
    }

    private fun handle(opcode: Int, vararg args: Any?): Any? {
        // super.dispatch receives mixed, the reduced value, not the original opcode.
        val mixed = opcode % (0x4f9f5f50 xor KeyState.key())
        return when (mixed) {
            1640 -> {
                // Each branch keeps one order: get a data Parcel, exchange it for a reply, read
                // the result, then recycle the reply. Reading from the reply after recycle would
                // read a Parcel that has already been returned to the pool.
                val data = dispatch(46045) as Parcel
                val reply = dispatch(95927, 6, data) as Parcel
                val result = ParcelCodec.dispatch(61396, reply) as Boolean
                reply.recycle()
                result
            }

            1987 -> {
                val data = dispatch(15349) as Parcel
                val reply = dispatch(84416, 1, data) as Parcel
                val result = reply.readString()
                reply.recycle()
                result
            }

            2462 -> {
                // This throws ClassCastException unless args[0] is a Boolean, and it does so
                // before any Parcel is obtained.
                args[0] as Boolean
                val data = dispatch(164992) as Parcel
                ParcelCodec.dispatch(118950, data, true)
                val reply = dispatch(15350, 2, data) as Parcel
                val result = ParcelCodec.dispatch(61396, reply) as Boolean
                reply.recycle()
                result
            }

            else -> super.dispatch(mixed, *args)
        }
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // Every call, including the inner dispatch calls that handle makes for Parcels, goes
        // through handle again, so those inner opcodes are reduced by the same divisor first.
        return handle(opcode, *args)
    }

    /**
     * The String comes from whichever branch 209185 reduces to. Through the 1987 branch it is
     * reply.readString(), which can be null.
     */
    override fun getId(): String? = handle(209185) as String?
}
