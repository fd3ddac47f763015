/*
 * Reads a JSON payload out of a delimited text and sorts it into a Storage kind by a string field
 * it holds. Every call enters through disp, which hands off to handle; handle picks its branch
 * from the operation code modulo a key-derived value, and the branches call each other with raw
 * codes. One branch splits the text on a key-built separator, Base64-decodes the second segment
 * and parses it as JSON. Another reads a field under a primary or fallback key and maps its text
 * to a Storage value, and a third reports whether that kind is ARRAY or SINGLE.
 */
package app.core

import android.util.Base64

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList

import kotlin.jvm.internal.DefaultConstructorMarker

import org.json.JSONObject

@KeepMarker4
class JsonParser2 private constructor() {
    /**
     * Public path to the private no-argument constructor; the marker argument is not used.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun dispatchStatic(operation: Int, vararg args: Any?): Any? {
            return when (operation % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    // Maps each index to the short at that position, e.g. shorts [7, 8, 9] and
                    // indices [2, 0] give [9, 7]; an index outside the array throws.
                    val shorts = args[0] as ShortArray
                    val indices = args[1] as Iterable<*>
                    val size = ListUtils.sizeOrDefault(indices, 10)
                    val result: Any?
                    if (size == 0) {
                        // A zero size hint returns the shared empty holder instead of a new list.
                        result = EmptyListHolder.INSTANCE
                    } else {
                        val list = ArrayList<Any?>(size)
                        result = list
                        for (number in indices) {
                            list.add(shorts[(number as Number).toInt()])
                        }
                    }
                    result
                }

                else -> null
            }
        }
    }

    private fun handle(operation: Int, vararg args: Any?): Any? {
        // The operation code is reduced modulo a runtime key before dispatch.
        return when (operation % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val json = args[0] as String
                // Gets the parsed JSONObject through the branch reached by this code, so the text
                // must be in the form that branch accepts.
                val jsonObject = handle(272433, json) as JSONObject
                // The key name is built code point by code point, each adding keyShift, its
                // position and keyOffset to the cursor's value.
                val keyShift = KeyFold.fold(KeyState.key(), 19022).toShort().toInt()
                val keySeed = KeyState.key()
                val keyOffset = ((keySeed or 0xe06) and (keySeed.inv() or 3590.inv())).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyIndex = 0
                while (keyCursor.hasNext()) {
                    val point = keyCursor.nextChar()
                    val category = CodePointCategory.of(point)
                    val value = category.byteLength(point)
                    keyCodes[keyIndex] = category.toCodePoint(
                        ArithmeticKt.add(NumberOps.plus(NumberOps.plus(keyShift, keyIndex), value), keyOffset)
                    )
                    // Adds 1 to keyIndex using only bit operations: XOR forms the sum without
                    // carries and AND shifted left forms the carry, repeated until the carry is
                    // zero, e.g. 3 + 1 goes 011 to 010 with carry 100, then to 100.
                    var carry = 1
                    while (carry != 0) {
                        val sum = keyIndex xor carry
                        carry = (keyIndex and carry) shl 1
                        keyIndex = sum
                    }
                }
                val primaryKey = String(keyCodes, 0, keyIndex)
                val has = jsonObject.has(primaryKey)
                val text: String
                if (has) {
                    // A value under the key that is not a String makes the result NONE rather than
                    // throwing.
                    text = jsonObject.get(primaryKey) as? String ?: return Storage.NONE
                } else {
                    // Falls back to a second key when the first one is absent.
                    val fallbackSeed = RandomSeeds.nextSeed()
                    // In the loop below, (x and x) + (x or x) equals 2x, so each code point gets
                    // twice the fallback shift plus its position added.
                    val fallbackShift =
                        ((32032.inv() and fallbackSeed) or (fallbackSeed.inv() and 0x7d20)).toShort().toInt()
                    val fallbackCodes = IntArray("".length)
                    val fallbackCursor = CharCursor("")
                    var fallbackIndex = 0
                    while (fallbackCursor.hasNext()) {
                        val point = fallbackCursor.nextChar()
                        val category = CodePointCategory.of(point)
                        val value = category.byteLength(point)
                        fallbackCodes[fallbackIndex] = category.toCodePoint(
                            NumberOps.plus(
                                ArithmeticKt.add((fallbackShift and fallbackShift) + (fallbackShift or fallbackShift), fallbackIndex),
                                value
                            )
                        )
                        fallbackIndex = NumberOps.plus(fallbackIndex, 1)
                    }
                    val fallbackKey = String(fallbackCodes, 0, fallbackIndex)
                    if (!jsonObject.has(fallbackKey)) {
                        return Storage.NONE
                    }
                    text = jsonObject.get(fallbackKey) as? String ?: return Storage.NONE
                }
                // The hash code picks which candidate string to compare against, and only a full
                // equality match returns early; any text that matches none of them ends at SINGLE.
                val hashCode = text.hashCode()
                if (hashCode != 1444) {
                    when (hashCode) {
                        48 -> {
                            val seed = KeyState.key()
                            if (text == DualKeyDecoder.decode(
                                    "",
                                    ((seed or 0x356a) and (seed.inv() or 13674.inv())).toShort(),
                                    KeyBlend.blend(KeyState.key(), 606).toShort()
                                )
                            ) {
                                return Storage.ARRAY
                            }
                        }

                        49 -> {
                            val shift = KeyMixer.mix(RandomSeeds.nextSeed(), 22855).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val point = cursor.nextChar()
                                val category = CodePointCategory.of(point)
                                val value = category.byteLength(point)
                                val doubled = IntArith.sum(shift, shift)
                                // (a and b) + (a or b) equals a + b, so offset starts at three
                                // times shift, e.g. shift 2 gives doubled 4 and (4 and 2) + (4 or
                                // 2) = 0 + 6; the carry loop then adds index to it.
                                var offset = (doubled and shift) + (doubled or shift)
                                var carry = index
                                while (carry != 0) {
                                    val sum = offset xor carry
                                    carry = (offset and carry) shl 1
                                    offset = sum
                                }
                                codes[index] = category.toCodePoint(value - offset)
                                index = ArithmeticKt.add(index, 1)
                            }
                            if (text == String(codes, 0, index)) {
                                return Storage.unknown
                            }
                        }

                        50 -> {
                            text.equals(
                                PairKeyDecoder.decode(
                                    "",
                                    KeyFold.fold(RandomSeeds.nextSeed(), 12).toShort(),
                                    KeyMixer.mix(RandomSeeds.nextSeed(), 17228).toShort()
                                )
                            )
                        }

                        else -> {}
                    }
                } else if (text == SingleKeyDecoder.decode("", KeyMixer.mix(RandomSource.nextInt(), 24487).toShort())) {
                    return Storage.NONE
                }
                // Reached by any text that did not return earlier in the comparisons above.
                Storage.SINGLE
            }

            2 -> {
                val json = args[0] as String
                // The kind comes from Storage.parser, and only ARRAY or SINGLE count as true;
                // NONE, unknown or null give false.
                val state = Storage.parser.disp(61393, json) as Storage?
                state == Storage.ARRAY || state == Storage.SINGLE
            }

            6 -> {
                val sequence: CharSequence = args[0] as String
                // Empty input yields an empty JSONObject without splitting.
                if (sequence.length == 0) {
                    return JSONObject()
                }
                val seed = RandomSeeds.nextSeed()
                val shift = ((seed or 0x1224) and (seed.inv() or 4644.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val point = cursor.nextChar()
                    val category = CodePointCategory.of(point)
                    codes[index] = category.toCodePoint(
                        category.byteLength(point) - ArithmeticKt.add((shift and shift) + (shift or shift), index)
                    )
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                // Splits the text on a separator built from a seed-derived shift; the last two
                // arguments are passed to TextSplitter as false and 0.
                val parts = TextSplitter.dispatch(168831, sequence, arrayOf(String(codes, 0, index)), false, 0) as List<*>
                // Text without the separator gives one part, so an empty JSONObject is returned.
                if (parts.size < 2) {
                    return JSONObject()
                }
                // The second segment carries URL-safe Base64 encoded JSON.
                val bytes = Base64.decode(parts[1] as String, Base64.URL_SAFE)
                val charset: Charset = StandardCharsets.UTF_8
                // Decodes the bytes as UTF-8; the JSONObject constructor throws JSONException if
                // the text is not a JSON object.
                JSONObject(String(bytes, charset))
            }

            else -> null
        }
    }

    fun disp(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
