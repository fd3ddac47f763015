/*
 * Wraps an ItemSequence so that its iterator is filtered, and in its companion checks a parcel
 * header and returns the end offset of a parcelled object. iterator() goes through dispatch, which
 * makes a new BooleanHolder set to false, gives it with this wrapper to an ElementFilter and
 * iterates SequenceOps.filtered over the delegate. readFromParcel reads a header int and a size,
 * checks the header, then checks that the computed end lies within the parcel data. Either failure
 * throws ParcelReadException, which carries the parcel.
 */
package app.core

import android.os.Parcel

@KeepMarker4
class IterableWrapper2 @KeepMarker4 constructor(
    val delegate: ItemSequence<Any?>,
    val key: Any?
) : ItemSequence<Any?> {

    override fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
        2334 -> {
            // A fresh holder is made for each iterator, so iterators never share this flag.
            val removed = BooleanHolder()
            removed.value = false
            SequenceOps.filtered(delegate, ElementFilter(this, removed)).iterator()
        }
        else -> null
    }

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = dispatch(128955) as Iterator<Any?>

    companion object {
        fun readFromParcel(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            3 -> {
                val parcel = args[0] as ExtendedMessageType?
                val classLoader = args[1] as Call2
                // Branch 3 passes the message and the Call2 straight to MessageOps.messageCall and
                // casts the reply to MessageResult.
                MessageOps.messageCall(99765, parcel, classLoader) as MessageResult
            }
            2 -> {
                val parcel = args[0] as Parcel
                // The first int read is the header and is held in the variable named delegate; key
                // holds the size from ParcelReader, and start is the data position after that
                // read.
                val delegate = parcel.readInt()
                val key = ParcelReader.dispatchStatic(191852, parcel, delegate) as Int
                val start = parcel.dataPosition()
                // The header must map through NamedPair4.hasMatch to 20293. Otherwise the
                // exception message is a decoded prefix followed by the header in hex.
                if ((NamedPair4.hasMatch(49886, delegate) as Int) != 20293) {
                    // decodes the message for a wrong object header
                    val maskSeed = KeyMask.value()
                    val shift = ((maskSeed or 0x60e6) and (maskSeed.inv() or 24806.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val mapper = CharMapper.of(point)
                        val pointCode = mapper.toCode(point)
                        val doubled = Sum.of(shift.toInt(), shift.toInt())
                        // (doubled and count) + (doubled or count) equals doubled + count, so each
                        // code is raised by twice shift plus its position.
                        codes[count] = mapper.fromCode((doubled and count) + (doubled or count) + pointCode)
                        count++
                    }
                    val prefix = String(codes, 0, count)
                    val hexString = Integer.toHexString(delegate).toString()
                    val message = if (hexString.length != 0) prefix + hexString else String(prefix.toCharArray())
                    throw ParcelReadException(message, parcel)
                }
                val end = Plus.of(key, start)
                // The first check rejects any end before start and the second any end past the
                // data; with start 8 and dataSize 64, an end of 48 is returned and an end of 68
                // throws.
                if (end >= start && end <= parcel.dataSize()) {
                    end
                } else {
                    // decodes the message for an invalid size
                    val builder = StringBuilder(54)
                    val startShift = SeedCombine.combine(KeyStream.value(), -14466).toShort()
                    val startCodes = IntArray("".length)
                    val startReader = CodePointReader("")
                    var startCount = 0
                    while (startReader.hasNext()) {
                        val point = startReader.next()
                        val mapper = CharMapper.of(point)
                        val pointCode = mapper.toCode(point)
                        val doubled = startShift + startShift
                        startCodes[startCount] = mapper.fromCode(pointCode - ((doubled and startCount) + (doubled or startCount)))
                        startCount = Sum.of(startCount, 1)
                    }
                    val startPart = builder.append(String(startCodes, 0, startCount)).append(start)
                    val endShift = SeedCombine.combine(KeyOffset.value(), 28163).toShort()
                    val endCodes = IntArray("".length)
                    val endReader = CodePointReader("")
                    var endCount = 0
                    while (endReader.hasNext()) {
                        val point = endReader.next()
                        val mapper = CharMapper.of(point)
                        endCodes[endCount] = mapper.fromCode(mapper.toCode(point) - Sum.of(endShift.toInt(), endCount))
                        // (n and 1) + (n or 1) equals n + 1; for 4 that is 0 + 5 = 5.
                        endCount = (endCount and 1) + (endCount or 1)
                    }
                    val message = startPart.append(String(endCodes, 0, endCount)).append(end).toString()
                    throw ParcelReadException(message, parcel)
                }
            }
            else -> null
        }
    }
}
