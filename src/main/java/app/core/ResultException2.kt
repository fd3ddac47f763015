/*
 * An exception that carries a map of results per key, with one instance dispatcher and one static
 * dispatcher. Each dispatcher picks a branch from the code's remainder modulo a divisor derived
 * from KeyState.key(). The instance side can look up one key's result after a presence check. It
 * can also build the message by joining one line per key under a header, which depends on whether
 * any result reports true. The static side formats a TraceNode and its chain of links into lines.
 * It also reads a length-prefixed block of int-to-long pairs from a Parcel into a SparseLongArray.
 */
package app.core

import android.os.Parcel
import android.text.TextUtils
import android.util.SparseLongArray

class ResultException2 @KeepMarker4 constructor(
    @field:KeepMarker
    val results: KeyedMap<TrackedKey<*>, KeyResult>
) : Exception() {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // The key comes from a KeyRequest. ArgumentCheck is given whether the key is
                // present, and then the value is fetched again to be returned.
                val key = (os[0] as KeyRequest).key
                val present = results.get(key) != null
                val message = MessageCipher.decode("",
                        IntBlend.blend(KeyState.key(), 27336).toShort())
                ArgumentCheck.dispatch(257080, present, message)
                o = results.get(key)
            }
            5 -> {
                val list = ArrayList<String>()
                var flag = 1
                // Each key adds one string: the key's text, a decoded infix and the result's
                // toString(). Any result whose dispatch(168831) returns true clears flag, and flag
                // later picks the header.
                for (key in results.keySet()) {
                    val result = results.get(key)
                    // The !! means a key mapped to null throws NullPointerException here.
                    if (result!!.dispatch(168831) as Boolean) {
                        flag = 0
                    }
                    val s = key.dispatch(295450) as String?
                    val s1 = result.toString()
                    // Bitwise addition of both lengths plus two, used as the builder capacity
                    var capacity = s.toString().length + 2
                    // For s of length 2 and s1 of length 3, capacity starts at 4 and addend at 3.
                    // The first pass gives sum 7 and carry (4 and 3) shl 1 = 0, so the loop ends
                    // at 7.
                    var addend = s1.length
                    while (addend != 0) {
                        val sum = capacity xor addend
                        addend = (capacity and addend) shl 1
                        capacity = sum
                    }
                    val builder = StringBuilder(capacity).append(s)
                    val shift = IntFold.fold(KeyState.key(), 24521).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val code = codec.codeOf(cp)
                        val mixed = IntAdd.add(shift.toInt(), count)
                        // (mixed and code) + (mixed or code) equals mixed + code; for 5 and 3 that
                        // is 1 + 7 = 8. So each code point is shifted by the amount derived from
                        // the key plus its index.
                        codes[count] = codec.charOf((mixed and code) + (mixed or code))
                        count = IntSum.sum(count, 1)
                    }
                    list.add(builder.append(String(codes, 0, count)).append(s1).toString())
                }
                // The header is chosen by flag. Flag stays 1 when no result reported true and is 0
                // otherwise. The entries are then joined with a decoded separator.
                o = StringBuilder()
                        .append(if (flag != 0)
                            PairCipher.decode("",
                                    IntBlend.blend(SaltSource.salt(), 30629).toShort(),
                                    (SaltSource.salt() xor 0x4f8).toShort())
                        else
                            ShiftCipher.decode("",
                                    IntBlend.blend(SaltSource.salt(), 8939).toShort(),
                                    IntMix.mix(SaltSource.salt(), 11295).toShort()))
                        .append(TextUtils.join(ListCipher.decode("",
                                IntMix.mix(SeedSource.seed(), -9516).toShort(),
                                (SeedSource.seed() xor 0xfffffe74.toInt()).toShort()), list))
                        .toString()
            }
            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override val message: String
        get() = dispatchInternal(295454) as String

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            val o: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    // os[0] must be a TraceNode. The output gets a line for the node, one for its
                    // hash code and one for its class name, then two lines for each link in its
                    // chain.
                    val node = os[0] as TraceNode
                    val builder = StringBuilder()
                    val appender = LineAppender(builder)
                    val nodeLine = StringBuilder()
                    val nodeShift = IntMix.mix(SeedSource.seed(), -6578).toShort()
                    val nodeCodes = IntArray("".length)
                    val nodeReader = CodePointReader("")
                    var nodeLength = 0
                    while (nodeReader.hasNext()) {
                        val cp = nodeReader.next()
                        val codec = CharCodec.of(cp)
                        nodeCodes[nodeLength] = codec.charOf(
                                codec.codeOf(cp) - IntAdd.add(nodeShift + nodeShift + nodeShift, nodeLength))
                        nodeLength = IntAdd.add(nodeLength, 1)
                    }
                    appender.dispatch(234058,
                            nodeLine.append(String(nodeCodes, 0, nodeLength)).append(node).toString())
                    val hashLine = StringBuilder()
                    val hashOffset = IntBlend.blend(SaltSource.salt(), 10272).toShort()
                    val hashShift = IntBlend.blend(SaltSource.salt(), 20944).toShort()
                    val hashCodes = IntArray("".length)
                    val hashReader = CodePointReader("")
                    var hashLength = 0
                    while (hashReader.hasNext()) {
                        val cp = hashReader.next()
                        val codec = CharCodec.of(cp)
                        hashCodes[hashLength] = codec.charOf(
                                IntSum.sum(hashOffset + hashLength, codec.codeOf(cp)) - hashShift)
                        hashLength = IntPlus.plus(hashLength, 1)
                    }
                    appender.dispatch(141970,
                            hashLine.append(String(hashCodes, 0, hashLength)).append(node.hashCode()).toString())
                    val typeLine = StringBuilder()
                    val typeShift = (KeyState.key() xor 0x470e).toShort()
                    val typeCodes = IntArray("".length)
                    val typeReader = CodePointReader("")
                    var typeLength = 0
                    while (typeReader.hasNext()) {
                        val cp = typeReader.next()
                        val codec = CharCodec.of(cp)
                        val code = codec.codeOf(cp)
                        typeCodes[typeLength] = codec.charOf(IntAdd.add(IntPlus.plus(IntSum.sum(
                                IntPlus.plus(typeShift.toInt(), typeShift.toInt()), typeShift.toInt()), typeLength), code))
                        // (n and 1) + (n or 1) equals n + 1; for n = 2 that is 0 + 3 = 3.
                        typeLength = (typeLength and 1) + (typeLength or 1)
                    }
                    // This prefix is kept in a variable because each link's class-name line below
                    // reuses it.
                    val typePrefix = String(typeCodes, 0, typeLength)
                    appender.dispatch(230221,
                            typeLine.append(typePrefix).append(node.javaClass.canonicalName).toString())
                    // The chain is followed through dispatch(20408) until it returns null. A node
                    // with no first entry writes only the three header lines.
                    var link: TraceLink? = node.dispatch(59008) as TraceEntry?
                    while (link != null) {
                        val nonce = NonceSource.nonce()
                        appender.dispatch(364516,
                                TextCipher.decode("", ((nonce or 0x56c8) and (nonce.inv() or 22216.inv())).toShort())
                                        + (TraceFormatter.DEFAULT.dispatch(211036, link) as String?))
                        appender.dispatch(122785, typePrefix + link.javaClass.canonicalName)
                        link = link.dispatch(20408) as TraceLink?
                    }
                    o = builder.toString()
                }
                4 -> {
                    val parcel = os[0] as Parcel
                    // ParcelReader takes the parcel and os[1] and returns the block length. The
                    // position is captured after that call, so the block is measured from there.
                    val length = ParcelReader.dispatchStatic(191852, parcel, os[1] as Int) as Int
                    val dataPosition = parcel.dataPosition()
                    if (length == 0) {
                        // A zero length yields null and leaves the parcel position where
                        // ParcelReader left it.
                        o = null
                    } else {
                        val array = SparseLongArray()
                        o = array
                        // The block holds a count followed by that many pairs, each an int key and
                        // a long value.
                        val count = parcel.readInt()
                        var index = 0
                        while (index < count) {
                            array.append(parcel.readInt(), parcel.readLong())
                            index = IntAdd.add(index, 1)
                        }
                        // Jumps to the end of the block using its stated length rather than the
                        // amount actually read. Any extra data inside the block is therefore
                        // skipped.
                        parcel.setDataPosition(IntSum.sum(dataPosition, length))
                    }
                }
                else -> return null
            }
            return o
        }
    }
}
