/*
 * Picks a platform option for TLS work by trying candidates in order, returning the first that is
 * available. The order is a SealedBase2 option, then named or alternate options when the first
 * installed security provider's name matches one of two decoded names, then a pair of reflective
 * methods on SSLParameters and SSLSocket, and last a shared or new ErrorLog. The instance
 * dispatcher turns a list of Order values into their string names. The companion also offers an
 * absolute-value helper and a default-argument path into ErrorLog dispatch.
 */
package app.core

import java.lang.reflect.Method
import java.security.Security
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

@Preserved
class ProviderProbe private constructor() {
    private fun collectNames(list: List<Order>): Collection<String> {
        // EXCLUDED entries are dropped before names are collected, and the rest keep their order.
        val filtered = list.filter { it != Order.EXCLUDED }
        // Initial capacity comes from Lists.sizeOrDefault, with 10 as the fallback.
        val destination2 = ArrayList<String>(Lists.sizeOrDefault(filtered, 10))
        for (item in filtered) {
            destination2.add(item.toString())
        }
        return destination2
    }

    operator fun invoke(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val list = args[0] as List<Order>
                return collectNames(list)
            }
            else -> return null
        }
    }

    companion object {
        /**
         * When bit 0 of flag is set, the passed errorLog is replaced by the result of companion
         * request 161160 with the probe. Either way, the chosen value goes to ErrorLog.dispatch.
         */
        fun createDefault(probe: ProviderProbe, errorLog: ErrorLog?, flag: Int, extra: Any?) {
            var resolved = errorLog
            if (Masker.mask(flag, 1) != 0) {
                resolved = invoke(161160, probe) as ErrorLog
            }
            ErrorLog.dispatch(38389, resolved)
        }

        operator fun invoke(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    // Absolute value of args[0]; a non-Float argument makes the cast throw.
                    return Math.abs(args[0] as Float)
                }
                5 -> {
                    val probe = args[0] as ProviderProbe
                    val errorLog = args[1] as ErrorLog?
                    val flag = args[2] as Int
                    val extra = args[3]
                    createDefault(probe, errorLog, flag, extra)
                    return null
                }
                6 -> {
                    val entry = args[0] as ProviderProbe
                    // First choice is a new SealedBase2, taken only when its check with request
                    // 161177 is true.
                    val preferred: Any? = if (SealedBase2.dispatch(161177) as Boolean) SealedBase2() else null
                    if (preferred != null) {
                        return preferred
                    }
                    // Indexing [0] throws if no provider is installed; only the first provider in
                    // preference order is compared.
                    val provider = Security.getProviders()[0].name
                    if (TextDecoder2.decode("", KeyScrambler.scramble(PrimaryKeySeed.value(), -31300).toShort()) == provider) {
                        // A name match alone is not enough: the option's own check must also pass,
                        // or the next candidate is tried.
                        val named: Any? = if (NamedProviderOption.dispatch(260940) as Boolean) NamedProviderOption(null) else null
                        if (named != null) {
                            return named
                        }
                    }
                    // The provider name is read again for the second comparison, which uses a
                    // different decoded name.
                    val provider2 = Security.getProviders()[0].name
                    val seed = PrimaryKeySeed.value()
                    if (StringDecoder2.decode(
                            "",
                            (((-5138).inv() and seed) or (seed.inv() and 0x1411.inv())).toShort(),
                            KeyMixer.mix(PrimaryKeySeed.value(), -11496).toShort()
                        ) == provider2
                    ) {
                        val alternate: Any? = if (AlternateProviderOption.dispatch(80601) as Boolean) AlternateProviderOption(null) else null
                        if (alternate != null) {
                            return alternate
                        }
                    }
                    // This name is looked up on SSLParameters as a method taking a String array.
                    val methodName = ClearFieldTask.decode(
                        "",
                        (SecondaryKeySeed.value() xor 0x6929).toShort(),
                        KeyBlender.blend(SecondaryKeySeed.value(), 31154).toShort()
                    )
                    val methodPair: ArrayBackedCollection2<*, *>? = try {
                        val instanceInfo: Method = SSLParameters::class.java.getMethod(methodName, Array<String>::class.java)
                        // decode the name of the socket method
                        val shift = (SecondaryKeySeed.value() xor 0x424a).toShort()
                        val maskSeed = SecondaryKeySeed.value()
                        val offset = ((27609.inv() and maskSeed) or (maskSeed.inv() and 0x6bd9)).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCode(codePoint)
                            // Each code point is shifted down by shift plus its index, and offset
                            // is then added back by the loop below.
                            var value = codec.toValue(codePoint) - Adder.add(shift.toInt(), index)
                            var carry = offset.toInt()
                            // adds the offset bit by bit
                            while (carry != 0) {
                                val sum = value xor carry
                                carry = (value and carry) shl 1
                                value = sum
                            }
                            codes[index] = codec.fromValue(value)
                            index = Summer.sum(index, 1)
                        }
                        val socketMethodName = String(codes, 0, index)
                        // The socket method takes no parameters, and both lookups must succeed for
                        // the pair to be built.
                        val returnInfo: Method = SSLSocket::class.java.getMethod(socketMethodName)
                        ArrayBackedCollection2(instanceInfo, returnInfo)
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    if (methodPair != null) {
                        return methodPair
                    }
                    // Last resort is the shared instance from FallbackSource if present, else a
                    // new ErrorLog.
                    val fallback = FallbackSource.shared(211036) as ErrorLog?
                    if (fallback != null) {
                        return fallback
                    }
                    return ErrorLog()
                }
                else -> return null
            }
        }
    }

}
