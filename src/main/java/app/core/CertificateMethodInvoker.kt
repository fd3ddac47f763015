/*
 * Routes calls through one private handler that picks a branch from the remainder of a selector
 * modulo a key-derived value. In the certificate branch, the handler converts a certificate list
 * to an array and reflectively invokes the stored method on the stored object, passing that array,
 * a decoded string and the caller's string. Reflective access failures surface as AssertionError.
 * Exceptions thrown by the invoked method are rethrown as SSLPeerUnverifiedException. equals and
 * hashCode also go through the handler, so their results depend on the branch their constants
 * reach.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Calls a certificate-chain method reflectively on the given object.
 */
@KeepMarker4
class CertificateMethodInvoker(
    val proxyObject: Any,
    val implementingMethod: Method
) :
    Dispatcher12() {

    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val x509CertificateList = args[0] as List<X509Certificate>
                val str = args[1] as String
                try {
                    val certificates = x509CertificateList.toTypedArray<X509Certificate>()
                    val s2 = PrefixFilteredLines.xor(RandomSource3.nextInt(), -25310).toShort()
                    val key = RandomSource3.nextInt()
                    val s3 = StringCipher.decode("", s2, ((-12249).inv() and key or (key.inv() and 0x2fd8.inv())).toShort())
                    // The result is cast to List<*> outside the catch clauses, so a non-list
                    // return fails with ClassCastException straight to the caller.
                    return implementingMethod.invoke(
                        proxyObject,
                        *arrayOf<Any>(certificates, s3, str)
                    ) as List<*>
                } catch (e: IllegalAccessException) {
                    throw AssertionError(e)
                } catch (e: InvocationTargetException) {
                    val sslPeerUnverifiedException = SSLPeerUnverifiedException(e.message)
                    // The wrapped InvocationTargetException is attached with initCause, because
                    // this constructor takes only a message.
                    sslPeerUnverifiedException.initCause(e)
                    throw sslPeerUnverifiedException
                }
            }
            1749 -> {
                // Equality in this branch tests only the argument's type, not any field values.
                return args[0] is CertificateMethodInvoker
            }
            2175 -> {
                return 0
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    @KeepMarker4
    override fun equals(other: Any?): Boolean {
        return handle(354753, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(171003) as Int
    }
}
