/*
 * Builds a text value from an X.509 certificate's encoded public key: the key bytes are wrapped by
 * ByteString2.decodeBytes and passed through dispatch calls, and the Certificate overload returns
 * the result as a String. It also builds a float set from an array, then narrows it against an
 * iterable.
 */
package app.core

import java.security.cert.Certificate
import java.security.cert.X509Certificate

object CertificateUtils {

    fun certificateInfo(certificate: Certificate): String {
        // Only X509Certificate is accepted; any other Certificate subtype throws
        // IllegalArgumentException.
        when (certificate) {
            is X509Certificate -> {

                val builder = StringBuilder()
                builder.append("")
                // Inside this branch certificate is smart-cast to X509Certificate, so this calls
                // the ByteString2 overload rather than recursing into this method.
                builder.append(certificateInfo(certificate).dispatch(26863) as String)
                return builder.toString()
            }
            else -> {
                throw IllegalArgumentException("".toString())
            }
        }
    }

    fun certificateInfo(certificate: X509Certificate): ByteString2 {
        val decode = ByteString2.decodeBytes(certificate.publicKey.encoded)
        return decode.dispatch(69072, "") as ByteString2
    }

    @JvmStatic
    fun toFloatSet(fs: FloatArray, iterable: Iterable<Float>): Set<Float> {
        val set = FloatSets.toLinkedFloatSet(241733, fs) as Set<Float>
        // The returned Boolean is not used; the same set instance is returned afterwards.
        NamedThreadFactory3.retainCommon(157319, set, iterable) as Boolean
        return set
    }
}
