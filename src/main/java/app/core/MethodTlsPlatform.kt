/*
 * Adapts TLS socket handling to calls through two reflective Method objects: one is read on the
 * socket, the other is applied to its SSLParameters. Every entry goes through dispatchPlatform. It
 * reduces the request number by a runtime key and picks a branch: read a value from the socket,
 * write a protocol list into the socket's parameters, or refuse a socket-factory request. Any
 * other reduced code is handed to the TlsPlatform superclass.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

@Retained
class MethodTlsPlatform(
    @Retained @JvmField val setProtocolMethod: Method,
    @Retained @JvmField val getProtocolMethod: Method
) : TlsPlatform() {

    /**
     * The public dispatch override routes here, and unmatched codes go on to the superclass.
     * Arguments arrive untyped in p and each branch casts them, so arguments in the wrong order
     * raise ClassCastException.
     */
    private fun dispatchPlatform(i: Int, vararg p: Any?): Any? {
        val code = i % (KeyState.key() xor 0x4f9f5f50)
        when (code) {
            8 -> {
                val socket: SSLSocket = p[0] as SSLSocket
                val message = OffsetDecoder.decode("", (KeyCode.code() xor 0x5490).toShort(), ValueMixer.mix(KeyCode.code(), 32537).toShort())
                try {
                    // A null or empty string from the reflective call is returned as null, so
                    // callers see one kind of absent value.
                    val hostname = this.getProtocolMethod.invoke(socket) as String?
                    return if (hostname != null && hostname != "") hostname else null
                } catch (iae: IllegalAccessException) {
                    throw AssertionError(message, iae)
                } catch (ite: InvocationTargetException) {
                    throw AssertionError(message, ite)
                }
            }
            5 -> {
                val sslSocket: SSLSocket = p[0] as SSLSocket
                val hostname: String? = p[1] as String?
                val protocols: List<*> = p[2] as List<*>
                val assertionMessage = PairDecoder.decode("", KeyBlender.blend(KeyState.key(), 1097).toShort(), CodeMerger.merge(KeyState.key(), 7698).toShort())
                try {
                    // The parameters are edited and then set back on the socket, because edits to
                    // the retrieved SSLParameters take effect only through setSSLParameters.
                    val sslParameters: SSLParameters = sslSocket.getSSLParameters()
                    @Suppress("UNCHECKED_CAST")
                    val protocolNames = TlsPlatform.Companion.dispatch(199525, protocols) as List<String>
                    // the array is passed as the single argument of the setter
                    this.setProtocolMethod.invoke(sslParameters, protocolNames.toTypedArray())
                    sslSocket.setSSLParameters(sslParameters)
                } catch (iae: IllegalAccessException) {
                    throw AssertionError(assertionMessage, iae)
                } catch (ite: InvocationTargetException) {
                    throw AssertionError(assertionMessage, ite)
                }
                return null
            }
            15 -> {
                val sslSocketFactory: SSLSocketFactory = p[0] as SSLSocketFactory
                // decode the message
                val key = (KeyValue.value() xor 0x63a6).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted by a value built from key and its position. The
                    // carry loop below adds one to index, which also counts the decoded code
                    // points used to build the string.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - Adder.add(Summer.sum(key, key), index))
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                val message = String(codes, 0, index)
                throw UnsupportedOperationException(message)
            }
            else -> return super.dispatch(code, *p)
        }
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? = dispatchPlatform(i, *p)

    companion object
}
