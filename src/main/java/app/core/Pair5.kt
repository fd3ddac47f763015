/*
 * Holds two values of one type and implements equals, hashCode and toString by sending fixed keys
 * through a single dispatch method, whose branch is the key modulo a divisor mixed from
 * DispatchKey.current(). Equality compares both components, hashing combines them, and the text
 * form joins them between decoded pieces. The companion's trimToLimit shrinks a JSON object's
 * serialized text by repeatedly cutting its longest value until a size measured through
 * reflectively found methods fits.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import org.json.JSONObject

@Keep2
class Pair5<T> @Keep2 constructor(
    @field:Keep2 @JvmField val first: T,
    @field:Keep2 @JvmField val second: T
) {

    operator fun invoke(key: Int, vararg args: Any?): Any? = dispatch(key, *args)

    /**
     * Branches 1 and 3 both return first, and branches 2 and 4 both return second. Any unmatched
     * branch yields null.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.current())) {
        1 -> first
        2 -> second
        3 -> first
        4 -> second
        1749 -> {
            val other = args[0]
            // Identical references are equal at once. A null or non-Pair5 argument is unequal.
            // Components are compared with ==, so two null components count as equal.
            if (this !== other) {
                if (other is Pair5<*>) {
                    first == other.first && second == other.second
                } else {
                    false
                }
            } else {
                true
            }
        }
        2175 -> {
            // A null component counts as 0. The first hash is multiplied by 31 before IntSum.of
            // combines it with the second hash.
            val firstHash = (first?.hashCode() ?: 0) * 31
            IntSum.of(firstHash, second?.hashCode() ?: 0)
        }
        3460 -> {
            // The text is a decoded prefix, then first, a decoded separator, second and a decoded
            // suffix. The decoder keys come from the runtime sources on each call.
            val prefix = CaptionDecoder.decode("", KeyBlend.of(SaltSource.nextInt(), 6947).toShort())
            val firstText = first.toString()
            val separator = LabelDecoder.decode("", KeyBlend.of(DispatchKey.current(), 21255).toShort())
            val secondText = second.toString()
            val seed = SeedSource.nextInt()
            prefix + firstText + separator + secondText +
                PhraseDecoder.decode("", ((seed or 0x498) and (seed.inv() or 1176.inv())).toShort())
        }
        else -> null
    }

    /**
     * Each override casts the dispatch result, so its fixed key must reach the matching branch. A
     * null result from another branch would throw on the cast.
     */
    override fun equals(@Keep2 other: Any?): Boolean = dispatch(312546, other) as Boolean

    override fun hashCode(): Int = dispatch(144144) as Int

    @Keep2
    override fun toString(): String = dispatch(341116) as String

    companion object {
        /**
         * Works on a copy of [json]: while a reflectively measured size of its text is above 8000,
         * the longest value is shortened by the excess, or removed when it is not longer than that.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun trimToLimit(json: JSONObject): String {
            // Round-tripping through the text gives an independent copy, so the later put and
            // remove calls never touch the caller's object.
            val tmp = JSONObject(json.toString())
            var raw = tmp.toString()
            // The loop ends only by returning once the measured size is at most 8000, or by a
            // thrown exception.
            while (true) {
                val sizeClass = Class.forName(
                    PairKeyDecoder.decode(
                        "",
                        KeyBlend.of(NoiseSource.nextInt(), -19481).toShort(),
                        KeyFold.of(NoiseSource.nextInt(), -23593).toShort()
                    )
                )
                // The two decoder keys reduce to seedA xor 11708 and seedB xor 12425, since 0x2dbc
                // is 11708 and 0x3089 is 12425.
                val seedA = SeedSource.nextInt()
                val seedB = SeedSource.nextInt()
                val sizeArgType = Class.forName(
                    DualKeyDecoder.decode(
                        "",
                        ((seedA or 0x2dbc) and (seedA.inv() or 11708.inv())).toShort(),
                        ((12425.inv() and seedB) or (seedB.inv() and 0x3089)).toShort()
                    )
                )
                val sizeMethod = sizeClass.getDeclaredMethod(
                    TwinKeyDecoder.decode(
                        "",
                        KeyBlend.of(NoiseSource.nextInt(), -5258).toShort(),
                        KeyMix.of(NoiseSource.nextInt(), -31780).toShort()
                    ),
                    sizeArgType
                )
                // An exception thrown inside the reflected method is unwrapped from
                // InvocationTargetException and rethrown as its original cause.
                val size = try {
                    sizeMethod.isAccessible = true
                    sizeMethod.invoke(null, raw)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                if ((size as Int) <= 8000) {
                    return raw
                }

                // Each value is compared by the length of its toString text, so nested objects
                // count by their serialized size. Ties keep the earliest name.
                var longestIndex = 0
                var maxLen = 0
                var i = 0
                while (i < tmp.names().length()) {
                    val text = tmp.get(tmp.names().get(i).toString()).toString()
                    if (text.length > maxLen) {
                        maxLen = text.length
                        longestIndex = i
                    }
                    i = IntAdd.of(i, 1)
                }
                val lk = tmp.names().get(longestIndex).toString()
                val value = tmp.get(lk).toString()

                val classSalt = KeyBlend.of(SaltSource.nextInt(), 15672).toShort().toInt()
                val classCodes = IntArray("".length)
                val classCursor = CharCursor("")
                var classLen = 0
                while (classCursor.hasNext()) {
                    val ch = classCursor.next()
                    val category = CodePointCategory.of(ch)
                    val code = category.decode(ch)
                    val doubled = IntAdd.of(classSalt, classSalt)
                    classCodes[classLen] =
                        category.encode(code - IntSum.of((doubled and classSalt) + (doubled or classSalt), classLen))
                    classLen = IntAdd.of(classLen, 1)
                }
                val lengthClass = Class.forName(String(classCodes, 0, classLen))

                val noiseA = NoiseSource.nextInt()
                // This pattern equals noiseA xor -3282.
                val argKey = ((noiseA or -3282) and (noiseA.inv() or (-3282).inv())).toShort().toInt()
                val noiseB = NoiseSource.nextInt()
                val argShift = (((-27240).inv() and noiseB) or (noiseB.inv() and 0x6a67.inv())).toShort().toInt()
                val argCodes = IntArray("".length)
                val argCursor = CharCursor("")
                var argLen = 0
                while (argCursor.hasNext()) {
                    val ch = argCursor.next()
                    val category = CodePointCategory.of(ch)
                    var code = category.decode(ch)
                    // Carry-propagation addition of the key, the position and the code.
                    var sum = argKey
                    var carry = argLen
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    while (code != 0) {
                        val partial = sum xor code
                        code = (sum and code) shl 1
                        sum = partial
                    }
                    argCodes[argLen] = category.encode(sum - argShift)
                    argLen = IntSum.of(argLen, 1)
                }
                val lengthArgType = Class.forName(String(argCodes, 0, argLen))

                val methodSalt = KeyFold.of(SaltSource.nextInt(), 28349).toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodCursor = CharCursor("")
                var methodLen = 0
                while (methodCursor.hasNext()) {
                    val ch = methodCursor.next()
                    val category = CodePointCategory.of(ch)
                    val code = category.decode(ch)
                    methodCodes[methodLen] =
                        category.encode(IntAdd.of(IntSum.of(methodSalt, methodSalt) + methodSalt, methodLen) + code)
                    // (n and 1) + (n or 1) equals n + 1, since a and b plus a or b is a + b. For
                    // example, n = 2 gives 0 + 3 = 3.
                    methodLen = (methodLen and 1) + (methodLen or 1)
                }
                val lengthMethod = lengthClass.getDeclaredMethod(String(methodCodes, 0, methodLen), lengthArgType)
                val measured = try {
                    lengthMethod.isAccessible = true
                    lengthMethod.invoke(null, raw)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                // The cut uses this second measurement, not the first. With an excess of 300, a
                // 500-character value keeps its first 200 characters, and a 250-character value is
                // removed.
                val reductionBytes = IntAdd.of(measured as Int, -8000)
                if (reductionBytes >= value.length) {
                    tmp.remove(lk)
                } else {
                    tmp.put(lk, value.substring(0, value.length - reductionBytes))
                }

                // The shortened text is measured again on the next pass, so several values may be
                // cut or dropped before the loop returns.
                raw = tmp.toString()
            }
        }
    }
}
