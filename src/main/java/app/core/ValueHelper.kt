/*
 * Groups helpers reached through numeric dispatch codes: text parsing, ordering three plane
 * points, filtering name-value pairs, deriving a string key and reading a bounded int from a media
 * source. The listedNames helper collects the names carried by pairs whose name matches a decoded
 * key. The pairsForListedNames helper uses those names from the response pairs to keep only
 * matching request pairs, in request order. Only the class itself can create ValueHelper
 * instances.
 */
package app.core

import java.io.IOException
import java.util.TreeSet

@Keep
class ValueHelper private constructor() {

    // Routes a numeric operation code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
            1 -> keyOf(args[0] as KeyTarget)
            2 -> readInt(args[0] as MediaSource)
            else -> null
        }
    }

    companion object {

        // Routes a numeric operation code to the matching static member.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchSeed.value())) {
                5 -> parseText(args[0] as String)
                6 -> {
                    orderPoints(args[0] as Array<PlanePoint>)
                    null
                }
                7 -> pairsForListedNames(args[0] as ValueHelper, args[1] as NameValuePairs,
                    args[2] as NameValuePairs)
                8 -> listedNames(args[0] as ValueHelper, args[1] as NameValuePairs)
                else -> null
            }
        }

        @JvmStatic
        fun parseText(value: String) = TextParsing.parse(value)

        // Puts the point opposite the longest side in the middle and orders the other two by turn direction.
        @JvmStatic
        fun orderPoints(points: Array<PlanePoint>) {
            // The largest of the three distances marks the longest side, and the point not on it
            // becomes the corner; ties go to the earlier test, so three equal distances make
            // points[0] the corner.
            val zeroOneDistance = PointMath.dispatchStatic(218711, points[0], points[1]) as Float
            val oneTwoDistance = PointMath.dispatchStatic(218711, points[1], points[2]) as Float
            val zeroTwoDistance = PointMath.dispatchStatic(218711, points[0], points[2]) as Float
            val corner: PlanePoint
            var first: PlanePoint
            var last: PlanePoint
            if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
                corner = points[0]
                first = points[1]
                last = points[2]
            } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
                corner = points[1]
                first = points[0]
                last = points[2]
            } else {
                corner = points[2]
                first = points[0]
                last = points[1]
            }
            val cornerX = corner.x
            val cornerY = corner.y
            // Cross product of corner-to-last and corner-to-first; when it is negative, first and
            // last swap. Corner (0,0), first (1,0), last (0,1) gives 0*0 - 1*1 = -1, so they swap,
            // and the product becomes 1.
            if ((last.x - cornerX) * (first.y - cornerY) - (last.y - cornerY) * (first.x - cornerX) < 0.0f) {
                val swap = last
                last = first
                first = swap
            }
            // The array is rewritten in place as first, corner, last.
            points[0] = first
            points[1] = corner
            points[2] = last
        }

        @JvmStatic
        fun pairsForListedNames(
            helper: ValueHelper,
            requestPairs: NameValuePairs,
            responsePairs: NameValuePairs
        ): NameValuePairs {
            val names = listedNames(helper, responsePairs)
            if (names.isEmpty()) {
                return NameValuePairsDefaults.EMPTY
            }
            val builder = NameValuePairsBuilder()
            val size = requestPairs.dispatch(245576) as Int
            for (index in 0 until size) {
                val name = requestPairs.dispatch(38375, index) as String
                // The names set ignores case, so 'Foo' matches 'foo', and every request pair with
                // a listed name is copied, duplicates included.
                if (names.contains(name)) {
                    builder.dispatch(257081, name, requestPairs.dispatch(10, index) as String)
                }
            }
            return builder.dispatch(268596) as NameValuePairs
        }

        // Collects the trimmed, comma-separated values of every pair whose name matches the decoded key.
        @Keep
        @JvmStatic
        fun listedNames(helper: ValueHelper, pairs: NameValuePairs): Set<String> {
            // The set is created only on the first match, so a call with no match returns the
            // shared empty set.
            var result: TreeSet<String>? = null
            val size = pairs.dispatch(372197) as Int
            for (index in 0 until size) {
                val name = pairs.dispatch(7679, index) as String
                val seed = RuntimeSeed.value()
                if (!SingleKeyCipher.decode("", (((-1635).inv() and seed) or (seed.inv() and 0x662.inv())).toShort())
                        .equals(name, ignoreCase = true)) {
                    continue
                }
                val value = pairs.dispatch(153490, index) as String
                if (result == null) {
                    result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                }
                // Splits on commas and trims: 'a, b,' adds a, b and an empty string, and the
                // case-insensitive set keeps only one of A and a.
                for (token in value.split(',')) {
                    result.add(token.trim())
                }
            }
            return result ?: emptySet()
        }
    }

    /**
     * Builds a ByteValue from the target's string form, applies a step with a decoded key string,
     * and returns the final string result.
     */
    fun keyOf(target: KeyTarget): String {
        return ((ByteValue.Companion.dispatch(126632, target.toString()) as ByteValue)
            .dispatch(188019, PairKeyCipher.decode("", KeyBlend.mix(RuntimeSeed.value(), -3443).toShort(),
                KeyFold.mix(RuntimeSeed.value(), -2191).toShort())) as ByteValue)
            .dispatch(333832) as String
    }

    @Throws(IOException::class)
    fun readInt(source: MediaSource): Int {
        try {
            val cacheControl = source.dispatch(270728) as Long
            val cacheControlString = source.dispatch(377346) as String
            // Rejects a negative value, one above Integer.MAX_VALUE, or a non-empty extra string,
            // so the toInt below never truncates.
            if (cacheControl < 0L || cacheControl > Integer.MAX_VALUE || cacheControlString.isNotEmpty()) {
                // decodes the message prefix
                val keyA = KeyBlend.mix(BuildSeed.value(), 19017).toShort()
                val keyB = KeyTwist.mix(BuildSeed.value(), 20505).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val mapper = CharMapper.forCode(code)
                    codes[count] = mapper.fromOffset(
                        Arith.sum(mapper.toOffset(code) - Arith.sum(keyA.toInt(), count), keyB.toInt()))
                    count++
                }
                val prefix = String(codes, 0, count)
                // The message is the prefix, then the number, then the extra string, then a
                // closing quote.
                throw IOException("$prefix$cacheControl$cacheControlString\"")
            }

            return cacheControl.toInt()

        } catch (e: NumberFormatException) {
            // A NumberFormatException from anywhere in the block is rethrown as IOException with
            // the same message.
            throw IOException(e.message)
        }
    }
}
