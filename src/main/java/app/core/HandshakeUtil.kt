/*
 * Converts reflective Type values to raw classes and builds okhttp Handshake objects, either from
 * an SSLSession or from explicit parts. Each entry point takes an integer selector whose remainder
 * against a key-derived modulus picks the branch, and unmatched selectors return null. The session
 * path checks the cipher suite and protocol strings, maps them through CipherSuite and TlsVersion,
 * and gathers certificates through toCertificateList, which reenters the same dispatcher. Failures
 * surface as IOException, IllegalStateException or IllegalArgumentException, with messages built
 * at runtime.
 */
package app.core

import java.io.IOException
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.Handshake

@Keep
object HandshakeUtil {
    @JvmStatic
    fun toRawClass(late: Int, vararg args: Any?): Any? {
        // Branch 6 resolves a Type to its erased Class, and the wildcard and generic-array cases
        // recurse by calling this method again.
        return when (late % (0x4f9f5f50 xor KeyState.key())) {
            6 -> {
                // Case order: a Class is returned as is, a ParameterizedType yields its raw type,
                // a GenericArrayType creates an empty array of the component's raw class to get
                // its array class (List<String>[] gives List[]), a TypeVariable becomes Object, a
                // WildcardType uses its first upper bound (? extends Number gives Number), and
                // anything else, null included, throws.
                val type = args[0] as Type?
                when (type) {
                    is Class<*> -> type
                    is ParameterizedType -> {
                        val rawType = type.rawType
                        // Passes whether the raw type is a Class to Checks before the unchecked
                        // cast below.
                        Checks.dispatch(341498, rawType is Class<*>)
                        rawType as Class<*>
                    }
                    is GenericArrayType ->
                        ReflectArray.newInstance(
                            toRawClass(161160, type.genericComponentType) as Class<*>,
                            0
                        )
                            .javaClass
                    is TypeVariable<*> -> Any::class.java
                    is WildcardType ->
                        toRawClass(161160, type.upperBounds[0]) as Class<*>
                    else -> {
                        // For the error message, a null type gets a decoded placeholder name,
                        // while any other type gets its runtime implementation class name.
                        val typeName = if (type == null) {
                            StringDecoder.decode(
                                "",
                                KeyMix.mix(MaskState.mask(), 13868).toShort(),
                                KeyBlend.blend(MaskState.mask(), 15884).toShort()
                            )
                        } else {
                            type.javaClass.name
                        }
                        // The message is assembled as prefix text, the type itself, infix text and
                        // then the type name, and is thrown as IllegalArgumentException.
                        val builder = StringBuilder()

                        // Decodes the text placed before the type
                        val prefixKey = (MaskState.mask() xor 0x68ed).toShort()
                        // The array is sized by char count, which is never less than the number of
                        // code points read. Each code point's ordinal is shifted by three times
                        // prefixKey plus its index and then mapped back.
                        val prefixCodes = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val codePoint = prefixReader.next()
                            val glyphs = GlyphMap.of(codePoint)
                            val ordinal = glyphs.toOrdinal(codePoint)
                            val offset = prefixKey + prefixKey + prefixKey
                            prefixCodes[prefixLength] = glyphs.fromOrdinal(IntPlus.plus(offset + prefixLength, ordinal))
                            prefixLength = IntAdd.add(prefixLength, 1)
                        }
                        // Only the filled part of prefixCodes is used, because prefixLength counts
                        // code points rather than chars.
                        builder.append(String(prefixCodes, 0, prefixLength)).append(type)

                        // Decodes the text placed before the type's class name
                        val infixKey = KeyMix.mix(KeyState.key(), 5821).toShort()
                        val infixCodes = IntArray("".length)
                        val infixReader = CodePointReader("")
                        var infixLength = 0
                        while (infixReader.hasNext()) {
                            val codePoint = infixReader.next()
                            val glyphs = GlyphMap.of(codePoint)
                            val ordinal = glyphs.toOrdinal(codePoint)
                            // The infix text uses the same scheme as the prefix, except the offset
                            // is twice infixKey plus the index.
                            infixCodes[infixLength] = glyphs.fromOrdinal(infixKey + infixKey + infixLength + ordinal)
                            infixLength = IntSum.sum(infixLength, 1)
                        }
                        val message = builder.append(String(infixCodes, 0, infixLength)).append(typeName).toString()
                        throw IllegalArgumentException(message)
                    }
                }
            }
            else -> null
        }
    }

    @Keep
    private fun toCertificateList(@Keep certificates: Array<Certificate>?): List<Certificate> {
        // Converts a certificate array by reentering the dispatcher and casting its result to a
        // certificate list.
        return handshakeDispatch(69073, certificates) as List<Certificate>
    }

    @Throws(IOException::class)
    private fun handshakeDispatch(late: Int, vararg args: Any?): Any? = when (late % (0x4f9f5f50 xor KeyState.key())) {
        1 -> dispatch(310799, args[0] as SSLSession) as Handshake
        // Checks run in order: the cipher suite must be non-null and not equal a rejected decoded
        // value, then the protocol must be non-null and differ from another decoded value, and
        // only then are certificates read.
        2 -> {
            val sslSession = args[0] as SSLSession
            val cipherSuiteString = sslSession.cipherSuite
            if (cipherSuiteString != null) {
                // A cipher suite string equal to this decoded literal is rejected with an
                // IOException before any parsing.
                if (LiteralDecoder.decode("", (MaskState.mask() xor 0x699).toShort()) == cipherSuiteString) {
                    throw IOException(
                        MessageDecoder.decode("", (RandomSeeds.nextSeed() xor 0x5dd5).toShort())
                    )
                }
                val cipherSuite = CipherSuite.Companion.dispatch(353005, cipherSuiteString) as CipherSuite

                val protocolString = sslSession.protocol
                if (protocolString != null) {
                    // A protocol equal to the decoded symbol skips Handshake building and throws
                    // an IOException from the else branch.
                    if (SymbolDecoder.decode(
                            "",
                            KeyMix.mix(KeyState.key(), 16755).toShort(),
                            KeyBlend.blend(KeyState.key(), 26829).toShort()
                        ) != protocolString
                    ) {
                        val tlsVersion = TlsVersion.Companion.dispatch(95926, protocolString) as TlsVersion

                        // An unverified peer yields an empty peer list instead of failing the
                        // whole conversion, while other exceptions propagate.
                        val peerCertificatesList: List<Certificate> = try {
                            toCertificateList(sslSession.peerCertificates)
                        } catch (e: SSLPeerUnverifiedException) {
                            emptyList()
                        }

                        // Local certificates are read without a try, so only the peer list falls
                        // back to empty on SSLPeerUnverifiedException.
                        val localCertificatesList = toCertificateList(sslSession.localCertificates)

                        // The lambda captures the already computed peer list, so Handshake never
                        // reads the session again for it.
                        Handshake(tlsVersion, cipherSuite, localCertificatesList) { peerCertificatesList }
                    } else {
                        // Builds the exception text by shifting each code point's ordinal by key
                        // plus index plus shift.
                        val key = (SaltState.salt() xor 0xffffd90a.toInt()).toShort()
                        val shift = KeyBlend.blend(SaltState.salt(), -16716).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyphs = GlyphMap.of(codePoint)
                            val ordinal = glyphs.toOrdinal(codePoint)
                            codes[index] = glyphs.fromOrdinal(IntSum.sum(key + index + ordinal, shift.toInt()))
                            index = IntPlus.plus(index, 1)
                        }
                        throw IOException(String(codes, 0, index))
                    }
                } else {
                    // Here key plus index is subtracted from the ordinal before shift is added.
                    val key = KeyBlend.blend(KeyState.key(), 26657).toShort()
                    val shift = (KeyState.key() xor 0x33e1).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyphs = GlyphMap.of(codePoint)
                        codes[index] = glyphs.fromOrdinal(
                            IntPlus.plus(glyphs.toOrdinal(codePoint) - IntAdd.add(key.toInt(), index), shift.toInt())
                        )
                        index = IntPlus.plus(index, 1)
                    }
                    // A null protocol is reported as IllegalStateException, unlike the IOException
                    // thrown for the rejected protocol value.
                    throw IllegalStateException(String(codes, 0, index))
                }
            } else {
                // A null cipher suite also ends in IllegalStateException, with text built from key
                // plus index plus ordinal minus shift.
                val key = (KeyState.key() xor 0x6dac).toShort()
                val shift = KeyMix.mix(KeyState.key(), 25486).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyphs = GlyphMap.of(codePoint)
                    val ordinal = glyphs.toOrdinal(codePoint)
                    codes[index] = glyphs.fromOrdinal(IntSum.sum(key.toInt(), index) + ordinal - shift)
                    index++
                }
                throw IllegalStateException(String(codes, 0, index))
            }
        }
        3 -> {
            val tlsVersion = args[0] as TlsVersion
            val cipherSuite = args[1] as CipherSuite
            val peerCertificates = args[2] as List<Certificate>
            val localCertificates = args[3] as List<Certificate>
            // The peer list is wrapped once before capture, so the lambda returns the same object
            // on every call.
            val peerCertificatesCopy = Invoker4.immutable(peerCertificates)
            Handshake(tlsVersion, cipherSuite, Invoker4.immutable(localCertificates)) { peerCertificatesCopy }
        }
        7 -> {
            val certificates = args[0] as Array<Certificate>?
            if (certificates != null) {
                // The array is copied before wrapping, so the list never shares storage with the
                // caller's array; a null array becomes an empty list.
                Invoker4.fromArray(certificates.copyOf())
            } else {
                emptyList()
            }
        }
        else -> null
    }

    /**
     * Public entry to the same dispatcher, declared to throw IOException for Java callers.
     */
    @Throws(IOException::class)
    fun dispatch(late: Int, vararg args: Any?): Any? = handshakeDispatch(late, *args)
}
