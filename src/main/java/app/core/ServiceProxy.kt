/*
 * A client-side Binder proxy. obtainData starts a parcel with the interface token, and each
 * transact method sends that parcel to the remote binder and recycles it in every path.
 * transactWithReply hands the reply to the caller, who then owns it, while transact recycles its
 * reply itself and transactOneway passes none. The companion reads a length-prefixed BigInteger
 * array from a parcel and checks a node's type.
 */
package app.core

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import java.math.BigInteger

open class ServiceProxy protected constructor(
    @JvmField val binder: IBinder,
    @JvmField val descriptor: String
) : IInterface {

    override fun asBinder(): IBinder = binder

    fun obtainData(): Parcel {
        val data = Parcel.obtain()
        // Writing the descriptor first lets the receiving side check the interface token before it
        // reads any arguments.
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun transactWithReply(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            try {
                binder.transact(code, data, reply, 0)
                // readException rethrows any exception that the remote side wrote into the reply.
                reply.readException()
            } catch (e: RuntimeException) {
                // The reply is recycled here because it will not reach the caller; the data parcel
                // is recycled in the finally block on both paths.
                reply.recycle()
                throw e
            }
        } finally {
            data.recycle()
        }
        return reply
    }

    fun transact(code: Int, data: Parcel) {
        val reply = Parcel.obtain()
        try {
            binder.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    // Always sent as transaction 1, one-way
    fun transactOneway(code: Int, data: Parcel) {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the remote side.
            binder.transact(1, data, null, 1)
        } finally {
            data.recycle()
        }
    }

    companion object {
        @JvmStatic
        fun parseParcel(parcel: Parcel, header: Int): Array<BigInteger?>? {
            val length = ParcelReader.dispatchStatic(191852, parcel, header) as Int
            // The offset is taken after the length is read, so the later jump is measured from
            // here; for example, a start of 40 and a length of 24 leave the position at 64.
            val startOffset = parcel.dataPosition()

            // A zero length returns null before the element count is read.
            if (length == 0) return null

            val elements = parcel.readInt()
            val result = arrayOfNulls<BigInteger>(elements)

            for (i in 0 until elements) {
                // Each element is read in order as a byte array and turned into a BigInteger from
                // its two's-complement big-endian bytes.
                result[i] = BigInteger(parcel.createByteArray())
            }

            // Jump forward past the data
            parcel.setDataPosition(startOffset + length)

            return result
        }

        @JvmStatic
        fun requireSupported(owner: Owner?, value: Node): Boolean {
            // Only LeafNode values reach the flag check; any other node throws
            // IllegalArgumentException with the value in its message.
            if (value is LeafNode) {
                return NodeFlags.check(341567, value) as Boolean
            }
            throw IllegalArgumentException("" + value + "" + ClassFactory.dispatchStatic(19191, value.javaClass))
        }
    }
}
