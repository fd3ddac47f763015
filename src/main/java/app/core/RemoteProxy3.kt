/*
 * Acts as the client side of a binder interface. The constructor hands the IBinder and a decoded
 * descriptor to RemoteBinderBase, and each supported selector in transact sends a request. Every
 * case follows the same path: get a parcel through dispatch, write the arguments in a fixed order,
 * and pass that parcel with a per-call number to dispatch. The case then either returns null or
 * reads one value from the reply and recycles it. Selectors that match no case go to the base
 * class. The companion adds a right fold over short arrays.
 */
package app.core

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

class RemoteProxy3 : RemoteBinderBase, RemoteCallback {
    companion object {
        /**
         * Folds from the last element to the first, passing each element and the running value to
         * fn. Example with [1, 2, 3], a start value of 0 and fn(a, b) = a - b: 3 - 0 = 3, then 2 -
         * 3 = -1, then 1 - (-1) = 2. An empty array returns the start value unchanged, and any
         * other selector returns null.
         */
        fun foldRight(index: Int, vararg args: Any?): Any? {
            return when (index % (0x4f9f5f50 xor KeyMask.mask())) {
                5 -> {
                    val list = args[0] as ShortArray
                    var acc = args[1]
                    val fn = args[2] as BinaryOp<Any?, Any?, Any?>
                    var i = list.lastIndex
                    while (i >= 0) {
                        acc = fn.invoke(list[i], acc)
                        i--
                    }
                    acc
                }

                else -> null
            }
        }
    }

    /**
     * The descriptor passed to the base class is decoded with a key derived from ProcessSeed each
     * time a proxy is constructed.
     */
    constructor(binder: IBinder) : super(
        binder,
        StringDecoder7.decode(
            "",
            ProcessSeed.value().let { seed ->
                ((-20012).inv() and seed or (seed.inv() and 0x4e2b.inv())).toShort()
            }
        )
    )

    /**
     * Because dispatch is overridden to call this method, the nested dispatch calls below that get
     * or send parcels pass through this when first. They reach the base class only if their
     * selector matches no case here, so a new case must not collide with those values.
     */
    private fun transact(index: Int, vararg args: Any?): Any? {
        val selector = index % (0x4f9f5f50 xor KeyMask.mask())
        return when (selector) {
            199 -> {
                val packageName = args[(0)] as String?
                val className = args[(1)] as String?
                val intentData = args[2] as String?
                val data = dispatch(203362) as Parcel
                // The write order is the wire format. The receiving side reads the values in this
                // same order, so reordering, adding or removing a write breaks the call.
                data.writeString(packageName)
                data.writeString(className)
                data.writeString(intentData)
                val reply = dispatch(176504, 17, data) as Parcel
                // The typed list is read completely before recycle, because a recycled parcel must
                // not be read again.
                val result = reply.createTypedArrayList(ParcelRecord.CREATOR)
                reply.recycle()
                result
            }

            323 -> {
                val authToken = args[(0)] as Record15?
                val orgId = args[(1)] as String?
                val userId = args[(2)] as String?
                val data = dispatch(180340) as Parcel
                ParcelCodec.dispatch(176507, data, authToken)
                data.writeString(orgId)
                data.writeString(userId)
                dispatch(7677, 5, data)
                null
            }

            // Writes one long followed by three nullable strings, which fixes the layout of this
            // request.
            410 -> {
                val timestamp = args[(0)] as Long
                val token = args[(1)] as String?
                val orgId = args[(2)] as String?
                val userId = args[(3)] as String?
                val data = dispatch(257080) as Parcel
                data.writeLong(timestamp)
                data.writeString(token)
                data.writeString(orgId)
                data.writeString(userId)
                dispatch(92091, 10, data)
                null
            }

            // Builds a list with ParcelableValue3's creator, while cases 199 and 2643 use
            // ParcelRecord's. The creator has to match what the reply actually holds.
            460 -> {
                val packageName = args[(0)] as String?
                val className = args[(1)] as String?
                val token = args[2] as String?
                val flag = args[3] as Boolean
                val data = dispatch(368353) as Parcel
                data.writeString(packageName)
                data.writeString(className)
                data.writeString(token)
                // The boolean goes through ParcelCodec here and in case 1620, but case 3196 writes
                // it inline as an int, 1 or 0. Each encoding must match what the other side reads.
                ParcelCodec.write(11517, data, flag)
                val reply = dispatch(253244, 15, data) as Parcel
                val result = reply.createTypedArrayList(
                    ParcelableValue3.CREATOR
                )
                reply.recycle()
                result
            }

            994 -> {
                val orgId = args[(0)] as EntityModifyResult?
                val data = dispatch(191851) as Parcel
                ParcelCodec.dispatch(176507, data, orgId)
                dispatch(345333, 18, data)
                null
            }

            1063 -> {
                val orgId = args[(0)] as EntityModifyResult?
                val data = dispatch(260917) as Parcel
                ParcelCodec.dispatch(176507, data, orgId)
                dispatch(253245, 4, data)
                null
            }

            // Writes two objects back to back, args[0] first and then args[1]. Swapping them
            // changes which value the remote side sees in each slot.
            1194 -> {
                val element = args[(0)] as ParcelRecord?
                val deviceId = args[(1)] as EntityModifyResult?
                val data = dispatch(337657) as Parcel
                ParcelCodec.dispatch(176507, data, element)
                ParcelCodec.dispatch(176507, data, deviceId)
                dispatch(326148, 12, data)
                null
            }

            1343 -> {
                val element = args[(0)] as EntityModifyResult?
                val data = dispatch(230221) as Parcel
                ParcelCodec.dispatch(176507, data, element)
                val reply = dispatch(379865, 11, data) as Parcel
                // The reply of this call holds a single string, which may be null.
                val result = reply.readString()
                reply.recycle()
                result
            }

            // Writes two strings, a boolean and an object, in that order. The reply is read as a
            // list of ParcelableValue3.
            1620 -> {
                val orgId = args[(0)] as String?
                val userId = args[(1)] as String?
                val deviceId = args[2] as Boolean
                val oePolicy = args[3] as EntityModifyResult?
                val data = dispatch(168829) as Parcel
                data.writeString(orgId)
                data.writeString(userId)
                ParcelCodec.write(11517, data, deviceId)
                ParcelCodec.dispatch(176507, data, oePolicy)
                val reply = dispatch(318473, 14, data) as Parcel
                val result = reply.createTypedArrayList(
                    ParcelableValue3.CREATOR
                )
                reply.recycle()
                result
            }

            2143 -> {
                val values = args[(0)] as Bundle?
                val filter = args[(1)] as EntityModifyResult?
                val data = dispatch(283939) as Parcel
                ParcelCodec.dispatch(176507, data, values)
                ParcelCodec.dispatch(176507, data, filter)
                dispatch(111276, 19, data)
                null
            }

            2224 -> {
                val authToken = args[(0)] as Record15?
                val csr = args[(1)] as String?
                val data = dispatch(157318) as Parcel
                ParcelCodec.dispatch(176507, data, authToken)
                data.writeString(csr)
                val reply = dispatch(333821, 9, data) as Parcel
                // Reads the reply as a byte array. No other case here returns raw bytes.
                val result = reply.createByteArray()
                reply.recycle()
                result
            }

            2643 -> {
                val serial = args[(0)] as String?
                val model = args[(1)] as String?
                val deviceName = args[2] as EntityModifyResult?
                val data = dispatch(191851) as Parcel
                data.writeString(serial)
                data.writeString(model)
                ParcelCodec.dispatch(176507, data, deviceName)
                val reply = dispatch(322310, 16, data) as Parcel
                val result = reply.createTypedArrayList(
                    ParcelRecord.CREATOR
                )
                reply.recycle()
                result
            }

            2902 -> {
                val authToken = args[(0)] as Record15?
                val deviceName = args[(1)] as EntityModifyResult?
                val data = dispatch(283939) as Parcel
                ParcelCodec.dispatch(176507, data, authToken)
                ParcelCodec.dispatch(176507, data, deviceName)
                dispatch(314637, 1, data)
                null
            }

            3062 -> {
                val deviceId = args[(0)] as EntityModifyResult?
                val data = dispatch(253243) as Parcel
                ParcelCodec.dispatch(176507, data, deviceId)
                dispatch(264756, 6, data)
                null
            }

            3196 -> {
                val orgId = args[(0)] as EntityModifyResult?
                val count = args[(1)] as Boolean
                val data = dispatch(191851) as Parcel
                ParcelCodec.dispatch(176507, data, orgId)
                data.writeInt(if (count) (1) else (0))
                val reply = dispatch(164993, 7, data) as Parcel
                val result = reply.createTypedArrayList(
                    ParcelableValue3.CREATOR
                )
                reply.recycle()
                result
            }

            3494 -> {
                val timestamp = args[(0)] as ParcelRecord?
                val data = dispatch(295450) as Parcel
                ParcelCodec.dispatch(176507, data, timestamp)
                dispatch(253245, 13, data)
                null
            }

            3696 -> {
                val values = args[(0)] as ParcelableValue3?
                val serial = args[(1)] as EntityModifyResult?
                val data = dispatch(84415) as Parcel
                ParcelCodec.dispatch(176507, data, values)
                ParcelCodec.dispatch(176507, data, serial)
                dispatch(153483, 2, data)
                null
            }

            else -> super.dispatch(selector, *args)
        }
    }

    /**
     * Every call on this proxy, including the inner parcel requests, enters transact first.
     */
    override fun dispatch(index: Int, vararg args: Any?): Any? = transact(index, *args)
}
