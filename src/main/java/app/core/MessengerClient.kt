/*
 * Sends requests to a remote Messenger. Each handle case packs its arguments into a fresh Bundle
 * under keys built at run time, then calls the companion call with this client, a message code,
 * the bundle and a reply Messenger. The companion has a case that reads arguments in that order,
 * wraps them in a Message with arg1 set to 1, and sends it through the messenger made from the
 * constructor's binder. The cases differ only in what they carry: a string, a binder, a nested
 * bundle or a ParcelablePayload. The companion also picks the single value in a DoubleArray that a
 * predicate accepts.
 */
package app.core

import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

@KeepMarker4
open class MessengerClient(binder: IBinder?, @JvmField var extras2: Bundle?) {
    /**
     * Built once from the constructor's binder. The companion's sending case reads it straight
     * from the client passed to it.
     */
    @JvmField
    var messenger: Messenger

    init {
        messenger = Messenger(binder)
    }

    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            // Carries the text, a binder stored through BinderBundles, and a nested bundle, then
            // sends them with message code 3.
            1 -> {
                val text = args[0] as String?
                val binder = args[1] as IBinder?
                val bundle = args[2] as Bundle?
                val replyTo = args[3] as Messenger?
                val data = Bundle()
                val key = KeyMix.mix(KeyState.key(), 15821).toShort()
                val seed = KeyState.key()
                // The masked expression equals seed xor 7717, and it serves as the second argument
                // to StringDecoder.
                data.putString(StringDecoder.decode("", key,
                        ((7717.inv() and seed) or (seed.inv() and 0x1e25)).toShort()), text)
                BinderBundles.call(111275, data, LabelDecoder.decode("", KeyMix.mix(SeedProvider.seed(), 9299).toShort()), binder)
                val mask = MaskProvider.mask()
                // This expression is the bitwise complement of mask xor 12375, and it serves as
                // the base added in the loop below.
                val base = (((-12376).inv() and mask) or (mask.inv() and 0x3057.inv())).toShort()
                val shift = KeyFold.fold(MaskProvider.mask(), -30741).toShort()
                // Decodes the key under which the extra bundle is stored
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    val value = codec.toValue(point)
                    // Each code point becomes its value plus the base plus its position, minus the
                    // shift. With base 4 and shift 1, the code point at position 2 moves up by 5.
                    codes[length] = codec.fromValue(IntAdd.add(IntAdd.add(base.toInt(), length), value) - shift)
                    length = IntPlus.add(length, 1)
                }
                data.putBundle(String(codes, 0, length), bundle)
                // The argument order, client then code then bundle then reply messenger, is the
                // layout the companion's sending case reads.
                call(34541, this, 3, data, replyTo)
            }
            // Carries the text and a ParcelablePayload, sent with message code 5.
            2 -> {
                val text = args[0] as String?
                val payload = args[1] as ParcelablePayload?
                val replyTo = args[2] as Messenger?
                val data = Bundle()
                val seed = SeedProvider.seed()
                // The masked expression equals seed xor 3220.
                data.putString(KeyDecoder.decode("", ((seed or 0xc94) and (seed.inv() or 3220.inv())).toShort()), text)
                val mask = MaskProvider.mask()
                val key = (((-3374).inv() and mask) or (mask.inv() and 0xd2d.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    // Each code point moves up by twice the key plus its position. With key 3,
                    // position 1 adds 7.
                    codes[length] = codec.fromValue(IntPlus.add(key + key + length, codec.toValue(point)))
                    length = IntPlus.add(length, 1)
                }
                data.putParcelable(String(codes, 0, length), payload)
                call(34541, this, 5, data, replyTo)
            }
            // Carries the text and a binder, sent with message code 4.
            3 -> {
                val text = args[0] as String?
                val binder = args[1] as IBinder?
                val replyTo = args[2] as Messenger?
                val data = Bundle()
                val offset = OffsetProvider.offset()
                // The masked expression equals offset xor 12055.
                val key = ((12055.inv() and offset) or (offset.inv() and 0x2f17)).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    val value = codec.toValue(point)
                    val doubled = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
                    // The doubled value is key plus key. Since (a and b) + (a or b) equals a + b,
                    // each code point drops by twice the key plus its position. With key 3,
                    // position 2 subtracts 8.
                    codes[length] = codec.fromValue(value - ((doubled and length) + (doubled or length)))
                    length = IntPlus.add(length, 1)
                }
                data.putString(String(codes, 0, length), text)
                BinderBundles.call(111275, data,
                        NameDecoder.decode("", KeyMix.mix(SeedProvider.seed(), 22269).toShort()), binder)
                call(34541, this, 4, data, replyTo)
            }
            // Carries the text, a nested bundle and a ParcelablePayload, sent with message code 8.
            4 -> {
                val text = args[0] as String?
                val bundle = args[1] as Bundle?
                val payload = args[2] as ParcelablePayload?
                val replyTo = args[3] as Messenger?
                val data = Bundle()
                val key = KeyMix.mix(SeedProvider.seed(), 30718).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    // Each code point moves up by the key plus its position.
                    codes[length] = codec.fromValue(IntSum.add(key + length, codec.toValue(point)))
                    length = IntAdd.add(length, 1)
                }
                data.putString(String(codes, 0, length), text)
                val seed = SeedProvider.seed()
                // The masked expression equals seed xor 23507.
                data.putBundle(PairDecoder.decode("", ((seed or 0x5bd3) and (seed.inv() or 23507.inv())).toShort(),
                        KeyBlend.blend(SeedProvider.seed(), 31917).toShort()), bundle)
                data.putParcelable(TagDecoder.decode("", KeyBlend.blend(MaskProvider.mask(), -21587).toShort(),
                        KeyMix.mix(MaskProvider.mask(), -26659).toShort()), payload)
                call(34541, this, 8, data, replyTo)
            }
            // Carries the same three values as the previous case, but sent with message code 9 and
            // with other key rules.
            5 -> {
                val text = args[0] as String?
                val bundle = args[1] as Bundle?
                val payload = args[2] as ParcelablePayload?
                val replyTo = args[3] as Messenger?
                val data = Bundle()
                val key = KeyFold.fold(SeedProvider.seed(), 31496).toShort()
                val seed = SeedProvider.seed()
                val shift = ((12867.inv() and seed) or (seed.inv() and 0x3243)).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    val value = codec.toValue(point)
                    // Adds the position to the key without the plus operator
                    var total = key.toInt()
                    var carry = length
                    while (carry != 0) {
                        val sum = total xor carry
                        carry = (total and carry) shl 1
                        total = sum
                    }
                    // Each code point drops by the key plus its position, then moves up by the
                    // shift, which is seed xor 12867.
                    codes[length] = codec.fromValue(IntAdd.add(value - total, shift.toInt()))
                    length = IntSum.add(length, 1)
                }
                data.putString(String(codes, 0, length), text)
                val bundleKey = (OffsetProvider.offset() xor 0x20f5).toShort()
                val bundleCodes = IntArray("".length)
                val bundleReader = CodePointReader("")
                var bundleLength = 0
                while (bundleReader.hasNext()) {
                    val point = bundleReader.next()
                    val codec = CharCodec.of(point)
                    val value = codec.toValue(point)
                    // Starts at twice the key, and the loop adds the key once more, giving three
                    // times the key. With key 2, the code point at position 1 drops by 7.
                    var total = bundleKey + bundleKey
                    var carry = bundleKey.toInt()
                    while (carry != 0) {
                        val sum = total xor carry
                        carry = (total and carry) shl 1
                        total = sum
                    }
                    bundleCodes[bundleLength] = codec.fromValue(value - (total + bundleLength))
                    bundleLength = IntPlus.add(bundleLength, 1)
                }
                data.putBundle(String(bundleCodes, 0, bundleLength), bundle)
                val payloadKey = KeyMix.mix(SeedProvider.seed(), 30069).toShort()
                val payloadSeed = SeedProvider.seed()
                data.putParcelable(FieldDecoder.decode("", payloadKey,
                        ((26955.inv() and payloadSeed) or (payloadSeed.inv() and 0x694b)).toShort()), payload)
                call(34541, this, 9, data, replyTo)
            }
            else -> return null
        }
        // Every handle case returns null after sending. Failures arrive only as exceptions, such
        // as RemoteException from the send.
        return null
    }

    @Throws(RemoteException::class)
    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    companion object {
        @JvmStatic
        @Throws(RemoteException::class)
        fun call(code: Int, vararg args: Any?): Any? {
            var result: Double? = null
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    // Returns the only value accepted by the predicate, or null when none or several are
                    val values = args[0] as DoubleArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    val length = values.size
                    result = null
                    // found acts as a flag. A second accepted value ends the scan at once and
                    // returns the still-null result.
                    var found = 0
                    var match: Double? = null
                    var index = 0
                    while (index < length) {
                        val value = values[index]
                        if (predicate.dispatch(308258, value) as Boolean) {
                            if (found != 0) {
                                return result
                            }
                            match = value
                            found = 1
                        }
                        index = IntAdd.add(index, 1)
                    }
                    // With no accepted value, result stays null. For values 1.0, 2.0, 3.0 and a
                    // predicate accepting only 2.0, the result is 2.0.
                    if (found != 0) {
                        result = match
                    }
                }
                8 -> {
                    val client = args[0] as MessengerClient
                    val what = args[1] as Int
                    val bundle = args[2] as Bundle?
                    val replyTo = args[3] as Messenger?
                    val message = Message.obtain()
                    message.what = what
                    // arg1 is always 1 for messages sent here. what, data and replyTo come from
                    // the caller.
                    message.arg1 = 1
                    message.setData(bundle)
                    message.replyTo = replyTo
                    // Messenger.send throws RemoteException when the remote side is gone, and that
                    // exception reaches the caller of dispatch or call.
                    client.messenger.send(message)
                }
                else -> return null
            }
            return result
        }
    }
}
