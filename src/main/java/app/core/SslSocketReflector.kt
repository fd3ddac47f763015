/*
 * Looks up, by reflection, one named class, three of its methods and two further classes, and
 * bundles them into an `AndroidSocketAdapter`. Every class, method and property name is rebuilt at
 * runtime from a string and a numeric key, either by an inline per-character loop or by a decode
 * helper. The lookup returns null early when a system property parses to 9 or more. It also
 * returns null when any class or method cannot be found. `append` is the instance entry point,
 * while the companion `invoke` is an unrelated first-match search over a char array.
 */
package app.core

import java.lang.reflect.Method
import javax.net.ssl.SSLSocket

@Keep
class SslSocketReflector private constructor() {
    private fun resolveSocketMethods(
        i: Int,
        vararg os: Any?,
    ): Any? {
        // The dispatch code is reduced by a modulus that is derived at runtime
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                // Truncating to Short and widening back to Int sign-extends, so the key lies in
                // -32768..32767.
                val keyShift = MixOps.combine(DispatchSeed.value(), 16).toShort().toInt()
                val section = ""
                var codes = IntArray(section.length)
                var cursor = CharCursor(section)
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = CodePointMapper.forCode(code)
                    // `(a and b) + (a or b)` equals `a + b`, so each char is shifted down by
                    // `keyShift + index`; for keyShift 3 and index 5 that is 1 + 7 = 8.
                    codes[index] = mapper.charOf(mapper.codeOf(code) - ((keyShift and index) + (keyShift or index)))
                    index = SumHelper.apply(index, 1)
                }
                // Only the first `index` slots were filled, so the string is built from that
                // prefix rather than the whole array.
                val socketPkg = String(codes, 0, index)

                val defaultSeed = DispatchSeed.value()
                // The first rebuilt string is used as a system property key; if the property is
                // unset, the decoded default is returned instead.
                val osVersion: String = System.getProperty(
                    socketPkg,
                    StringMask.decode(
                        "",
                        (16903.inv() and defaultSeed or (defaultSeed.inv() and 0x4207)).toShort(),
                    ),
                )
                try {
                    // A value such as "10" ends the lookup with null, "8" continues, and text that
                    // is not an integer also continues via the catch below.
                    if (osVersion.toInt() >= 9) return null
                } catch (e: NumberFormatException) {
                    // Not a number: carry on with the lookup
                }

                val prefixKey = (WideKeySeed.value() xor 0xffffa754.toInt()).toShort().toInt()
                val shiftSeed = WideKeySeed.value()
                // 0xffffbcea and -17174 have the same bits, so this is `(s or C) and (s.inv() or
                // C.inv())`, which reduces to `shiftSeed xor 0xffffbcea` truncated to Short.
                val prefixShift =
                    ((shiftSeed or 0xffffbcea.toInt()) and (shiftSeed.inv() or (-17174).inv())).toShort().toInt()
                val section1 = ""
                codes = IntArray(section1.length)
                cursor = CharCursor(section1)
                index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = CodePointMapper.forCode(code)
                    val plain = mapper.codeOf(code)
                    val offset = PlusHelper.apply(prefixKey, index)
                    // Starts from `offset + plain`, using the same and/or identity as above.
                    var sum = (offset and plain) + (offset or plain)
                    var carry = prefixShift
                    // Adds `prefixShift` without `+`: xor gives the carry-free sum and the shifted
                    // `and` gives the carry; for 5 + 3 the pairs run (6, 2), (4, 4), (0, 8), (8,
                    // 0), ending at 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = mapper.charOf(sum)
                    index++
                }
                val socketPkg1 = String(codes, 0, index)

                val sslSocketCls = PairKeyMask.decode(
                    "",
                    BlendOps.combine(NarrowKeySeed.value(), 9464).toShort(),
                    BlendOps.combine(NarrowKeySeed.value(), 31679).toShort(),
                )

                try {
                    // A null loader resolves through the bootstrap loader, and `true` runs static
                    // initialisers on load.
                    val sslSocketClass = Class.forName(sslSocketCls, true, null)
                    val providerBuilder = StringBuilder().append(socketPkg1)
                    val providerSuffix = StringShift.decode("", (ShortKeySeed.value() xor 0x6203).toShort())
                    // The class name is the second rebuilt prefix plus a decoded suffix; the two
                    // further classes below are built the same way.
                    val useAlpnMethodClass =
                        Class.forName(providerBuilder.append(providerSuffix).toString(), true, null)
                    val paramsBuilder = StringBuilder().append(socketPkg1)

                    val alpnKey = BlendOps.combine(ShortKeySeed.value(), 21119).toShort().toInt()
                    val alpnSeed = ShortKeySeed.value()
                    // 26058 is 0x65ca, so this reduces to `alpnSeed xor 0x65ca` truncated to
                    // Short.
                    val alpnShift = ((alpnSeed or 0x65ca) and (alpnSeed.inv() or 26058.inv())).toShort().toInt()
                    val section2 = ""
                    codes = IntArray(section2.length)
                    cursor = CharCursor(section2)
                    index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = CodePointMapper.forCode(code)
                        codes[index] = mapper.charOf(
                            AddHelper.apply((alpnKey and index) + (alpnKey or index), mapper.codeOf(code)) - alpnShift,
                        )
                        index = SumHelper.apply(index, 1)
                    }
                    val alpnPkg = String(codes, 0, index)

                    val socketParamsClass =
                        Class.forName(paramsBuilder.append(alpnPkg).toString(), true, null)
                    val arrayBuilder = StringBuilder().append(socketPkg1)
                    val arraySuffix = StringRotor.decode("", MixOps.combine(DispatchSeed.value(), 19461).toShort())
                    val javaArrayClass =
                        Class.forName(arrayBuilder.append(arraySuffix).toString(), true, null)

                    val useAlpnMethod = StringCipher.decode("", MaskOps.combine(NarrowKeySeed.value(), 30626).toShort())
                    val javaMethods: Method =
                        sslSocketClass.getMethod(useAlpnMethod, SSLSocket::class.java, useAlpnMethodClass)

                    val paramKey = MaskOps.combine(DispatchSeed.value(), 30280).toShort().toInt()
                    val section3 = ""
                    codes = IntArray(section3.length)
                    cursor = CharCursor(section3)
                    index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = CodePointMapper.forCode(code)
                        codes[index] = mapper.charOf(
                            mapper.codeOf(code) - AddHelper.apply(SumHelper.apply(paramKey, paramKey), index),
                        )
                        // This carry loop adds 1 to `index`, advancing it just as the other loops'
                        // helper calls do.
                        var carry = 1
                        while (carry != 0) {
                            val partial = index xor carry
                            carry = (index and carry) shl 1
                            index = partial
                        }
                    }
                    val paramMethodName = String(codes, 0, index)
                    val paramMethod: Method = sslSocketClass.getMethod(paramMethodName, SSLSocket::class.java)

                    val protoKey = MaskOps.combine(DispatchSeed.value(), 17277).toShort().toInt()
                    val section4 = ""
                    codes = IntArray(section4.length)
                    cursor = CharCursor(section4)
                    index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = CodePointMapper.forCode(code)
                        // The shift is `protoKey + index`, so, as in the other loops, every
                        // position uses a different offset.
                        codes[index] = mapper.charOf(mapper.codeOf(code) - SumHelper.apply(protoKey, index))
                        index = PlusHelper.apply(index, 1)
                    }
                    val protoMethodName = String(codes, 0, index)
                    val protoMethod: Method = sslSocketClass.getMethod(protoMethodName, SSLSocket::class.java)

                    // The adapter receives the three methods followed by the two further classes,
                    // in this order.
                    return AndroidSocketAdapter(
                        javaMethods,
                        paramMethod,
                        protoMethod,
                        socketParamsClass,
                        javaArrayClass,
                    )
                } catch (e: ClassNotFoundException) {
                    // Only a missing class or method is turned into null; other reflection errors,
                    // such as a `SecurityException`, still propagate.
                    return null
                } catch (e: NoSuchMethodException) {
                    return null
                }
            }
            else -> return null
        }
    }

    fun append(i: Int, vararg os: Any?): Any? =
        resolveSocketMethods(i, *os)

    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> {
                    val chars = os[0] as CharArray
                    val predicate = os[1] as Dispatchable16<Any?, Any?>
                    val length = chars.size
                    var index = 0
                    // Returns the first char the predicate accepts, or null
                    while (index < length) {
                        val c = chars[index]
                        // The predicate's result is cast to Boolean, so a non-Boolean answer
                        // throws rather than being treated as false.
                        if (predicate.dispatch(266051, c) as Boolean) {
                            return c
                        }
                        index = AddHelper.apply(index, 1)
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
