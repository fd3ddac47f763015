/*
 * Pairs an X509TrustManager with a reflected Method and, given an X509Certificate, invokes that
 * method on the manager to look up the trusted certificate. Every entry point reduces its integer
 * code modulo a divisor computed from KeyState.key(), and the resulting case picks the branch.
 * equals, hashCode and toString just forward fixed codes into dispatchImpl and cast the reply. The
 * companion create routine makes copies with chosen fields replaced, and it also runs a
 * continuation-style call through a ServiceClientBase. Both fields are read-only once constructed.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

@Keep2
class CertificateTrustWrapper(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val trustMethod: Method
) : MethodDispatcher2 {

    companion object {
        @JvmStatic
        fun create(i: Int, vararg os: Any?): Any? {
            // The reduced code chooses between building a copy with overrides and a suspending
            // dispatch; any other code yields null.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val valueBag = os[0] as CertificateTrustWrapper
                    var x509TrustManager = os[1] as X509TrustManager?
                    var method = os[2] as Method?
                    val i1 = os[3] as Int
                    // When LazyFactory.and gives a nonzero result for the mask and 1, the source
                    // wrapper's trust manager replaces the argument.
                    if (LazyFactory.and(i1, 1) != 0) {
                        x509TrustManager = valueBag.trustManager
                    }
                    // i1 + 2 - (i1 or 2) equals i1 and 2, because a + b = (a or b) + (a and b).
                    // For example, mask 2 gives 2 + 2 - 2 = 2, so the method is copied, while mask
                    // 1 gives 1 + 2 - 3 = 0, so the passed method stays.
                    if (i1 + 2 - (i1 or 2) != 0) {
                        method = valueBag.trustMethod
                    }
                    // Each field needs a non-null value from either the argument or the source
                    // wrapper, or the !! throws.
                    return CertificateTrustWrapper(x509TrustManager!!, method!!)
                }
                2 -> {
                    val connectivityController = os[0] as ServiceClientBase
                    val activityBox = os[1] as BundleSource
                    val safeRunnable2 = os[2] as Dispatchable124<*>
                    // The continuation wraps the intercepted callback and is handed to ItemSink,
                    // so the controller's dispatch can complete it.
                    val l = ContinuationSlot(DelegateHelper.intercept(safeRunnable2))
                    val hostedResultAdapter = ItemSink(l)
                    connectivityController.dispatch(19186, activityBox, hostedResultAdapter)
                    val result = l.dispatch(76741)
                    // On SUSPENDED, ElapsedTime.checkArgument receives the original callback, and
                    // the marker itself is returned to the caller.
                    if (result === SuspendMarker.SUSPENDED) {
                        ElapsedTime.checkArgument(337665, safeRunnable2)
                    }
                    return result
                }
            }
            return null
        }
    }

    /**
     * Serves the two field getters, the certificate lookup, equality, hashing and the text form by
     * reduced code; unmatched codes give null.
     */
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> return trustManager
            4 -> return trustMethod
            2999 -> {
                val valueBag = os[0] as X509Certificate
                try {
                    // The certificate is the single reflective argument. A non-null result must be
                    // a TrustAnchor, and its trustedCert is returned; a null result raises
                    // NullCastError.
                    val invoke = trustMethod.invoke(trustManager, valueBag)
                    return if (invoke != null) {
                        (invoke as TrustAnchor).trustedCert
                    } else {
                        throw NullCastError(
                            DualKeyDecoder.decode(
                                "",
                                KeyMixer.mix(SecondaryKey.value(), 21368).toShort(),
                                KeyOffset.apply(SecondaryKey.value(), 9853).toShort()
                            )
                        )
                    }
                } catch (e: IllegalAccessException) {
                    // An IllegalAccessException becomes an AssertionError that wraps it, with a
                    // message built by shifting each code point of an encoded string.
                    val i2 = RandomSeeds.nextSeed()
                    val s2 = ((30629.inv() and i2) or (i2.inv() and 0x77a5)).toShort()
                    val is1 = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var i3 = 0
                    while (cursor.hasNext()) {
                        val i4 = cursor.next()
                        val codec = GlyphCodec.forCodePoint(i4)
                        val decoded = codec.decode(i4)
                        var i5 = s2.toInt()
                        var i6 = s2.toInt()
                        // This carry loop adds i6 into i5 without using +, so i5 ends at twice s2.
                        // The next line's (i5 and s2) + (i5 or s2) equals i5 + s2, so each code
                        // point drops by three times s2 plus its index; with s2 = 5, index 2 drops
                        // by 17.
                        while (i6 != 0) {
                            val i7 = i5 xor i6
                            i6 = (i5 and i6) shl 1
                            i5 = i7
                        }
                        is1[i3] = codec.encode(decoded - ((i5 and s2.toInt()) + (i5 or s2.toInt()) + i3))
                        i3 = IntSum.of(i3, 1)
                    }
                    throw AssertionError(String(is1, 0, i3), e)
                } catch (unused: InvocationTargetException) {
                    return null
                }
            }
            1749 -> {
                val valueBag = os[0]
                // Identity is checked first, then the type, then both fields are compared with ==.
                return if (this === valueBag) {
                    true
                } else if (valueBag !is CertificateTrustWrapper) {
                    false
                } else {
                    // valueBag is CertificateTrustWrapper
                    trustManager == valueBag.trustManager && trustMethod == valueBag.trustMethod
                }
            }
            2175 -> {
                // Computes trustManager's hash times 31 plus trustMethod's hash, adding by xor and
                // shifted carry until the carry is zero. For 62 and 5 the steps give 59 and 8, 51
                // and 16, 35 and 32, 3 and 64, then 67 and 0. Overflow wraps like ordinary Int
                // addition.
                var i2 = trustManager.hashCode() * 31
                val l = trustMethod
                var hashCode = l.hashCode()
                while (true) {
                    if (hashCode == 0) {
                        return i2
                    }
                    val i3 = i2 xor hashCode
                    hashCode = (i2 and hashCode) shl 1
                    i2 = i3
                }
            }
            3460 -> {
                val builder = StringBuilder()
                val s = KeyMixer.mix(KeyState.key(), 17014).toShort()
                val i1 = KeyState.key()
                val s1 = ((i1 or 0x5b22) and (i1.inv() or 23330.inv())).toShort()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var i2 = 0
                while (cursor.hasNext()) {
                    val i3 = cursor.next()
                    val codec = GlyphCodec.forCodePoint(i3)
                    val decoded = codec.decode(i3)
                    // Each code point is shifted by s plus its index, minus s1, before it is
                    // re-encoded.
                    chars[i2] = codec.encode(IntSum.of(s.toInt(), i2) + decoded - s1)
                    i2 = IntPlus.of(i2, 1)
                }
                // The result is a decoded prefix, the manager, a decoded separator, the method and
                // a decoded suffix.
                return builder.append(String(chars, 0, i2)).append(trustManager)
                    .append(StringDecoder7.decodeString("", KeyMixer.mix(SecondaryKey.value(), 525).toShort()))
                    .append(trustMethod)
                    .append(ShortKeyDecoder.decode("", PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 23370).toShort()))
                    .toString()
            }
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    /**
     * Each cast needs the fixed code to reduce to the case that returns the matching type.
     */
    override fun equals(other: Any?): Boolean {
        return dispatchImpl(362427, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchImpl(351342) as Int
    }

    @Keep2
    override fun toString(): String {
        return dispatchImpl(133918) as String
    }
}
