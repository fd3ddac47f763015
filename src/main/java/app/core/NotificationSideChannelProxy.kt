/*
 * Client-side Binder proxy for INotificationSideChannel: each call packs its arguments into a
 * fresh Parcel and sends it as a one-way transaction to the remote IBinder. All calls funnel into
 * the private cancel method, whose keyed selector picks the interface token, the argument layout
 * and the transaction code; asBinder and Ezs only forward to it. No reply Parcel is passed, so
 * nothing comes back from the remote side and the sending branches return null. A static helper
 * also narrows a numeric collection into a ByteArray.
 */
package app.core

import android.app.Notification
import android.os.IBinder
import android.os.Parcel
import android.support.v4.app.INotificationSideChannel

@KeepMarker4
class NotificationSideChannelProxy(@JvmField var remote: IBinder?) : INotificationSideChannel {

    override fun asBinder(): IBinder? {
        // Whatever the chosen branch yields is cast to IBinder?, and branches that return nothing
        // give null.
        return cancel(381273) as IBinder?
    }

    override fun Ezs(code: Int, vararg args: Any?): Any? {
        return cancel(code, *args)
    }

    companion object {

        @JvmStatic
        fun toByteArray(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val collection = args[0] as Collection<*>
                    val result = ByteArray(collection.size)
                    for ((index, value) in collection.withIndex()) {
                        // toByte keeps only the low eight bits, so 300 becomes 44 and 200 becomes
                        // -56; a null or non-numeric element makes the cast throw.
                        result[index] = (value as Number).toByte()
                    }
                    return result
                }

            }
            return null
        }
    }

    // The selector is reduced by a runtime key before the branch is chosen.
    private fun cancel(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val key = RandomSeeds.nextSeed()
                val shift = ((27622.inv() and key) or (key.inv() and 0x6be6)).toShort()
                // One slot per char of the source is enough, because a text never holds more code
                // points than chars.
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val offset = shift + shift + shift
                    // Each decoded code point is lowered by an offset that grows with its
                    // position; (offset and count) + (offset or count) equals offset + count, so 6
                    // and 1 give 0 + 7 = 7.
                    chars[count] = codec.encode(decoded - ((offset and count) + (offset or count)))
                    count = Sum.of(count, 1)
                }
                return String(chars, 0, count)
            }

            701 -> {
                val pkg = args[0] as String?
                val data = Parcel.obtain()
                val shift = Mask.of(RandomSource3.nextInt(), -23032).toShort()
                val key = RandomSource3.nextInt()
                val mask = (((-23196).inv() and key) or (key.inv() and 0x5a9b.inv())).toShort()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    chars[count] = codec.encode(Mix.of(codec.decode(codePoint) - (shift + count), mask.toInt()))
                    // (count and 1) + (count or 1) equals count + 1, so 2 gives 0 + 3 = 3.
                    count = (count and 1) + (count or 1)
                }
                val descriptor = String(chars, 0, count)
                try {
                    // The interface token must come first so the remote stub can check the
                    // caller's interface before it reads the package name.
                    data.writeInterfaceToken(descriptor)
                    data.writeString(pkg)
                    // Transaction 3 carries only the package string; remote must be non-null or
                    // the !! throws before anything is sent.
                    remote!!.transact(3, data, null, IBinder.FLAG_ONEWAY)
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws.
                    data.recycle()
                }
            }

            1396 -> {
                val pkg = args[0] as String?
                val id = args[1] as Int
                val tag = args[2] as String?
                val data = Parcel.obtain()
                val descriptor = TokenCodec.decode("", (RandomSeeds.nextSeed() xor 0x4ffb).toShort(),
                        Mask.of(RandomSeeds.nextSeed(), 21210).toShort())
                try {
                    data.writeInterfaceToken(descriptor)
                    data.writeString(pkg)
                    data.writeInt(id)
                    data.writeString(tag)
                    // Transaction 2 sends package, id and tag in this exact order, and the
                    // receiving side must read them back in the same order.
                    remote!!.transact(2, data, null, IBinder.FLAG_ONEWAY)
                } finally {
                    data.recycle()
                }
            }

            1410 -> {
                return remote
            }

            2235 -> {
                val pkg = args[0] as String?
                val id = args[1] as Int
                val tag = args[2] as String?
                val notification = args[3] as Notification?
                val data = Parcel.obtain()
                val shift = Blend.of(KeyState.key(), 11524).toShort()
                val key = KeyState.key()
                val descriptor = StringCodec.decode("", shift,
                        ((22412.inv() and key) or (key.inv() and 0x578c)).toShort())
                try {
                    data.writeInterfaceToken(descriptor)
                    data.writeString(pkg)
                    data.writeInt(id)
                    data.writeString(tag)
                    // Uses the AIDL convention for a nullable Parcelable: an int 1 followed by the
                    // flattened notification, or a lone 0 for null, so the receiver knows whether
                    // to unparcel one.
                    if (notification != null) {
                        data.writeInt(1)
                        notification.writeToParcel(data, 0)
                    } else {
                        data.writeInt(0)
                    }
                    // Transaction 1 is one-way, so the call returns without waiting and failures
                    // on the remote side are not reported here.
                    remote!!.transact(1, data, null, IBinder.FLAG_ONEWAY)
                } finally {
                    data.recycle()
                }
            }

        }
        return null
    }
}
