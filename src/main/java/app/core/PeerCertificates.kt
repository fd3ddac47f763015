/*
 * Builds the list of peer certificates from connection's handshake, acting as a zero-argument
 * lambda through dispatch. Remainders other than the list branch go to LambdaBase.dispatch. The
 * companion filters a float array by a predicate.
 */
package app.core

import java.security.cert.X509Certificate

@Keep2
class PeerCertificates(@JvmField val connection: Connection2) : LambdaBase<List<X509Certificate>>(0),
    Invoker13<List<X509Certificate>> {
    private fun peerCertificateList(i: Int, objArr: Array<out Any?>): Any? {
        val i1 = i % (0x4F9F5F50 xor KeyState.key())
        return when (i1) {
            948 -> {
                // The !! throws when the connection has no handshake, so this must run only after
                // one exists.
                val handshake = connection.handshake!!
                val iterable = handshake.peerCertificates()
                // The initial capacity comes from ListUtils.sizeOrDefault, with 10 as the
                // fallback.
                val arrayList = ArrayList<X509Certificate>(ListUtils.sizeOrDefault(iterable, 10))
                for (certificate in iterable) {
                    // Every certificate must be an X509Certificate; any other type makes the cast
                    // throw.
                    arrayList.add(certificate as X509Certificate)
                }
                arrayList
            }
            else -> super.dispatch(i1, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return peerCertificateList(i, objArr)
    }

    companion object {
        @JvmStatic
        fun filterFloats(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                2 -> {
                    val floats = objArr[0] as FloatArray
                    val predicate = objArr[1] as Dispatchable16<*, *>
                    val result = ArrayList<Float>()
                    for (value in floats) {
                        // Values for which the predicate returns false are kept, in array order;
                        // an empty array gives an empty list.
                        if (!(predicate.dispatch(365813, value) as Boolean)) {
                            result.add(value)
                        }
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
