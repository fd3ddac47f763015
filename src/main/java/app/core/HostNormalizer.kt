/*
 * Normalizes a host string. Input that matches a pattern rebuilt at run time is parsed into an
 * InetAddress and turned back into text by address length. Any other input is converted with IDN
 * to lowercase ASCII and rejected when it is empty or fails a host check. The instance dispatch
 * hands a ListenerStub to a ClientRegistry, and the companion also filters reflected members.
 */
package app.core

import java.net.IDN
import java.net.InetAddress
import java.util.ArrayList
import java.util.Locale

class HostNormalizer : LegacyDispatchable {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3816 -> {
                val registry = os[0] as ClientRegistry
                val response = os[1] as ResponseParcel
                // Wraps this normalizer, the registry and the response in a ListenerStub, and
                // returns the registry's answer as a PendingResult.
                return registry.dispatch(7685, ListenerStub(this, registry, response, null)) as PendingResult?
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val classRef = os[0] as OpenableSource
                    // Keeps declared non-static members that pass MemberChecks and are also
                    // Invoker13 instances, in the order the member collection yields them.
                    val members = ((classRef as Reflection).getterInfo.dispatch(7677) as Reflection.MemberData)
                            .declaredNonStaticMembers
                    val list = ArrayList<Any?>()
                    for (member in members) {
                        val info = member as MemberInfo
                        if ((MemberChecks.staticDispatch(61394, info) as Boolean) && info is Invoker13<*>) {
                            list.add(member)
                        }
                    }
                    return list
                }
                3 -> {
                    val host = os[0] as String

                    // The pattern text is rebuilt at run time. Each code point's code is lowered
                    // by three times the seed plus its position, so with seed s position 0 shifts
                    // by 3s and position 1 by 3s + 1.
                    val patternSeed = SeedMixer.mix(StringSeed.value(), 29579).toShort()
                    // The array is sized by char count, which is never smaller than the code point
                    // count, so the write index stays in bounds.
                    val patternCodes = IntArray("".length)
                    val patternReader = CodePointReader("")
                    var patternLength = 0
                    while (patternReader.hasNext()) {
                        val point = patternReader.next()
                        val codec = CharCodec.of(point)
                        patternCodes[patternLength] = codec.fromCode(
                                codec.toCode(point) - IntSum.sum(IntSum.sum(patternSeed + patternSeed, patternSeed.toInt()), patternLength))
                        patternLength = IntAdder.add(patternLength, 1)
                    }
                    val pattern = String(patternCodes, 0, patternLength)

                    // Only hosts that match this pattern take the address path; every other host
                    // goes to the IDN conversion below.
                    if (TextMatch.staticDispatch(211108, host, pattern, false, 2, null) as Boolean) {
                        val address: InetAddress?
                        val opening = TextUnscrambler.decode("",
                                SeedCombiner.combine(DispatchSeed.value(), 12278).toShort(),
                                (DispatchSeed.value() xor 0xe5).toShort())
                        if (TextMatch.staticDispatch(318562, host, opening, false, 2, null) as Boolean) {
                            val nestedSeed = (StringSeed.value() xor 0x6822).toShort()
                            val nestedCodes = IntArray("".length)
                            val nestedReader = CodePointReader("")
                            var nestedLength = 0
                            while (nestedReader.hasNext()) {
                                val point = nestedReader.next()
                                val codec = CharCodec.of(point)
                                val code = codec.toCode(point)
                                val shift = IntSum.sum(nestedSeed + nestedSeed, nestedSeed.toInt())
                                // Unlike the other rebuilt strings, this loop adds the shift of 3s
                                // plus position instead of subtracting it.
                                nestedCodes[nestedLength] = codec.fromCode(IntAdder.add(shift + nestedLength, code))
                                nestedLength = IntSum.sum(nestedLength, 1)
                            }
                            // When the host also matches this second string, its first and last
                            // characters are left out before decoding. For example, a host of
                            // length 6 is decoded from offset 1 to 5; otherwise the whole string
                            // is used.
                            if (TextMatch.staticDispatch(142044, host, String(nestedCodes, 0, nestedLength), false, 2, null) as Boolean) {
                                address = AddressDecoder.staticDispatch(138134, host, 1, host.length - 1) as InetAddress?
                            } else {
                                address = AddressDecoder.staticDispatch(138134, host, 0, host.length) as InetAddress?
                            }
                        } else {
                            address = AddressDecoder.staticDispatch(138134, host, 0, host.length) as InetAddress?
                        }
                        // A host that does not decode to an address gives null rather than an
                        // exception.
                        if (address == null) return null
                        val bytes = address.address
                        // A 16-byte address is formatted by AddressFormatter and a 4-byte one uses
                        // InetAddress's own text. Any other length raises an AssertionError whose
                        // message ends with the host and a quote.
                        if (bytes.size == 16) return AddressFormatter.staticDispatch(310807, bytes) as String?
                        if (bytes.size == 4) return address.hostAddress

                        val messageSeed = SeedCombiner.combine(DispatchSeed.value(), 4240).toShort()
                        val messageCodes = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageLength = 0
                        while (messageReader.hasNext()) {
                            val point = messageReader.next()
                            val codec = CharCodec.of(point)
                            // This message text is rebuilt with a shift of twice the seed plus
                            // position.
                            messageCodes[messageLength] = codec.fromCode(codec.toCode(point) - (messageSeed + messageSeed + messageLength))
                            messageLength += 1
                        }
                        throw AssertionError(StringBuilder().append(String(messageCodes, 0, messageLength)).append(host).append('\'')
                                .toString())
                    }

                    try {
                        // IDN.toASCII throws IllegalArgumentException for input it cannot convert,
                        // and the catch below turns that into a null result.
                        val ascii = IDN.toASCII(host)
                        val lower = ascii.lowercase(Locale.US)
                        // Lowercasing with Locale.US keeps the result independent of the device
                        // locale. Empty output, or output for which HostChecks returns true, gives
                        // null.
                        if (lower.isEmpty() || HostChecks.staticDispatch(245573, lower) as Boolean) return null
                        return lower
                    } catch (e: IllegalArgumentException) {
                        return null
                    }
                }
                else -> return null
            }
        }
    }
}
