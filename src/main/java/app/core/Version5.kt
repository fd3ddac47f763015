/*
 * Holds a three-part numeric version and parses it from a string split on a quoted separator from
 * KeyedDecoder, and toString joins the parts with separators from other decoders. The companion's
 * zip pairs two iterables element by element into ValuePair objects.
 */
package app.core

import java.util.regex.Pattern

open class Version5 {
    companion object {
     @JvmStatic public fun zip(a: Iterable<Any?>, b: Iterable<Any?>): List<ValuePair> {
            val firstIterator = a.iterator()
            val secondIterator = b.iterator()
            // The capacity is the smaller of the two ListUtils.sizeOrDefault results, with 10 as
            // the default; the loop stops when either iterator runs out, so extra elements of the
            // longer input are dropped.
            val list = ArrayList<ValuePair>(minOf(ListUtils.sizeOrDefault(a, 10), ListUtils.sizeOrDefault(b, 10)))
            while (firstIterator.hasNext() && secondIterator.hasNext()) {
                list.add(ValueHolder7.createPair(333821, firstIterator.next(), secondIterator.next()) as ValuePair)
            }
            return list
        }

    }

    @JvmField val major: Long
    @JvmField val minor: Long
    @JvmField val patch: Long

    constructor(major: Long, minor: Long, patch: Long) {
        this.major = major
        this.minor = minor
        this.patch = patch
    }

    constructor(str: String) {
        val strings = Pattern.compile(Pattern.quote(KeyedDecoder.decode("",
            KeyMix.mix(SeedSource.current(), 27171).toShort(),
            KeyAdd.add(SeedSource.current(), 4659).toShort()))).split(str)
        // Missing or non-numeric parts become 0: for a single part "4", major is 4 and minor and
        // patch are 0, and a part such as "x" fails toLong and also gives 0.
        major = if (strings.size >= 1) try {
            strings[0].toLong()
        } catch (e: NumberFormatException) {
            0L
        } else 0L

        minor = if (strings.size >= 2) try {
            strings[1].toLong()
        } catch (e: NumberFormatException) {
            0L
        } else 0L

        patch = if (strings.size >= 3) try {
            strings[2].toLong()
        } catch (e: NumberFormatException) {
            0L
        } else 0L

    }



    override fun toString(): String = major.toString() +
        MessageDecoder.decode("", KeyXor.xor(SeedSource.current(), 12437).toShort(),
            KeyXor.xor(SeedSource.current(), 27646).toShort()) +
        minor +
        RandomSeeds.nextSeed().let { SimpleDecoder.decode("", ((it or 0x275b) and (it.inv() or 10075.inv())).toShort()) } +
        patch



}
