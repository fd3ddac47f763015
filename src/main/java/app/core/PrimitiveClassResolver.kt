/*
 * Maps a class obtained from an OpenableSource to its primitive Class object, next to constants
 * that alias compat notification style resource IDs. resolveClass reduces its token modulo a
 * seed-derived divisor, and only remainder 2 does work. A primitive class is returned as is.
 * Otherwise the hash code of the class name picks one candidate, the name is compared with a
 * decoded string, and a match returns the matching primitive type, such as Int or Void.TYPE. Each
 * mismatch falls through to null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Retained
object PrimitiveClassResolver {

    @JvmField
    val notificationActionText = R.style.Widget_Compat_NotificationActionText

    @JvmField
    val notificationActionContainer = R.style.Widget_Compat_NotificationActionContainer

    @JvmField
    val notificationTime = R.style.TextAppearance_Compat_Notification_Time

    @JvmField
    val notificationTitle = R.style.TextAppearance_Compat_Notification_Title

    @JvmField
    val notificationLine2 = R.style.TextAppearance_Compat_Notification_Line2

    @JvmField
    val notificationInfo = R.style.TextAppearance_Compat_Notification_Info

    @JvmField
    val notification = R.style.TextAppearance_Compat_Notification

    /**
     * Returns the class itself when it is already primitive, the primitive
     * counterpart when its name matches a decoded wrapper name, else null.
     */
    @JvmStatic
    fun resolveClass(token: Int, vararg args: Any?): Any? {
        // If the seed xor comes to zero, the remainder operation throws ArithmeticException. Any
        // remainder other than 2 returns null.
        when (token % (0x4f9f5f50 xor SeedRegistry.current())) {
            2 -> {
                val receiver = args[0] as OpenableSource
                // The argument must implement both OpenableSource and Capturable, or the casts
                // throw ClassCastException. A null from readValue makes the following !! throw
                // NullPointerException.
                var resolved = (receiver as Capturable).readValue(206348) as Class<*>?
                if (resolved!!.isPrimitive) {
                    if (resolved == null) {
                        val seed = SeedRegistry.current()
                        // Since 21922 equals 0x55a2, the form (~k and seed) or (~seed and k) is
                        // just seed xor k. The offset on the next lines uses (a or k) and (~a or
                        // ~k) with 29747 equal to 0x7433, which is also a xor k.
                        val base = ((21922.inv() and seed) or (seed.inv() and 0x55a2)).toShort()
                        val seed2 = SeedRegistry.current()
                        val offset = ((seed2 or 0x7433) and (seed2.inv() or 29747.inv())).toShort()
                        // The output buffer has one slot per UTF-16 unit of the input, which
                        // bounds how many code points the reader can yield.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val transform = CharTransform.forCode(code)
                            val value = transform.toValue(code)
                            var sum = base.toInt()
                            var carry = index
                            // The carry loop adds index to sum without using +. With sum 6 and
                            // index 3, next is 5 and carry 4; then next is 1 and carry 8; then 9
                            // and carry 0, giving 9.
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            // Each output code is the transformed input value plus base plus
                            // position, minus offset. The same input character therefore yields
                            // different outputs at different positions.
                            codes[index] = transform.fromValue(sum + value - offset)
                            index = AddOps.add(index, 1)
                        }
                        val message = String(codes, 0, index)
                        throw IllegalClassException(message)
                    }
                } else {
                    val name = resolved.name
                    if (name != null) {
                        // The hash code only narrows the candidate. Each branch still compares the
                        // full name with equals, so a different name with a colliding hash does
                        // not return a wrong type.
                        when (name.hashCode()) {
                            -2056817302 -> if (name == StringDecoder.decode("", MaskOps.mix(SeedTable.current(), 27857).toShort())) {
                                return Int::class.java
                            }
                            -527879800 -> {
                                val first = MaskOps.mix(SeedStore.current(), 25204).toShort()
                                val seed = SeedStore.current()
                                if (name == StringCodec.decode("",
                                        first, ((14565.inv() and seed) or (seed.inv() and 0x38e5)).toShort())) {
                                    return Float::class.java
                                }
                            }
                            -515992664 -> {
                                val seed = SeedStore.current()
                                val base = ((13836.inv() and seed) or (seed.inv() and 0x360c)).toShort()
                                val seed2 = SeedStore.current()
                                val offset = ((seed2 or 0x4d67) and (seed2.inv() or 19815.inv())).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val code = reader.next()
                                    val transform = CharTransform.forCode(code)
                                    val value = transform.toValue(code)
                                    // Here the output value is base plus index plus the input
                                    // value plus offset. The offset is added rather than
                                    // subtracted as in the primitive branch above.
                                    codes[index] = transform.fromValue(SumOps.add(PlusOps.add(base.toInt(), index), value) + offset)
                                    index = AddOps.add(index, 1)
                                }
                                if (name == String(codes, 0, index)) {
                                    return Short::class.java
                                }
                            }
                            155276373 -> {
                                val seed = SeedRegistry.current()
                                val base = ((23389.inv() and seed) or (seed.inv() and 0x5b5d)).toShort()
                                val offset = MaskOps.mix(SeedRegistry.current(), 30517).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val code = reader.next()
                                    val transform = CharTransform.forCode(code)
                                    // This branch subtracts both base-plus-position and the offset
                                    // from each input value.
                                    codes[index] = transform.fromValue(transform.toValue(code) - AddOps.add(base.toInt(), index) - offset)
                                    index = SumOps.add(index, 1)
                                }
                                if (name == String(codes, 0, index)) {
                                    return Char::class.java
                                }
                            }
                            344809556 -> {
                                val base = XorOps.mix(SeedRegistry.current(), 16300).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val code = reader.next()
                                    val transform = CharTransform.forCode(code)
                                    val value = transform.toValue(code)
                                    val shifted = base + index
                                    // For any integers, (a and b) + (a or b) equals a + b. With
                                    // shifted 5 and value 3 this is 1 + 7 = 8.
                                    codes[index] = transform.fromValue((shifted and value) + (shifted or value))
                                    index = AddOps.add(index, 1)
                                }
                                if (name == String(codes, 0, index)) {
                                    return Boolean::class.java
                                }
                            }
                            398507100 -> if (name == CharDecoder.decode("", MaskOps.mix(SeedStore.current(), 18484).toShort())) {
                                return Byte::class.java
                            }
                            398795216 -> {
                                val base = XorOps.mix(SeedTable.current(), 23146).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val code = reader.next()
                                    val transform = CharTransform.forCode(code)
                                    // Each input value is reduced by twice the base plus the
                                    // position. The carry loop that follows adds 1 to index, so
                                    // index also ends as the length passed to String.
                                    codes[index] = transform.fromValue(transform.toValue(code) - AddOps.add(PlusOps.add(base.toInt(), base.toInt()), index))
                                    var carry = 1
                                    while (carry != 0) {
                                        val next = index xor carry
                                        carry = (index and carry) shl 1
                                        index = next
                                    }
                                }
                                if (name == String(codes, 0, index)) {
                                    return Long::class.java
                                }
                            }
                            399092968 -> if (name == NameDecoder.decode("", (SeedTable.current() xor 0x4af).toShort())) {
                                return Void.TYPE
                            }
                            761287205 -> {
                                val seed = SeedPool.current()
                                if (name == LabelDecoder.decode("",
                                        ((seed or 0xffffdc02.toInt()) and (seed.inv() or (-9214).inv())).toShort())) {
                                    return Double::class.java
                                }
                            }
                        }
                    }
                    // Any non-primitive class whose name matched no branch reaches this line, so
                    // the method returns null rather than the original class.
                    resolved = null
                }
                return resolved
            }
            else -> return null
        }
    }

}
