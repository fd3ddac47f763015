/*
 * Resolves a Description through a chain of dispatch calls, and offers a helper that reads a URL
 * as text. dispatch reduces its code modulo a runtime value. One case goes from the client's
 * session scope to a binding resolver, resolves the key supplied by source, and returns the
 * binding's Description. Every other code falls through to the base class.
 */
package app.core

import java.io.IOException
import java.net.URL
import java.nio.charset.Charset

@Retained
internal class ResponseFetcher(private val source: BindingDescriptor, private val client: Session) :
    LambdaBase<Description>(0), Invoker13<Description> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor crl.Q())
        return when (code) {
            948 -> {
                val binding = ((client.dispatch(291616) as SessionScope).dispatch(93793) as BindingResolver)
                    .dispatch(165002, source.dispatch(273350) as BindingKey) as ResolvedBinding
                binding.dispatch(147185) as Description
            }
            else -> super.dispatch(code, *os)
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readUrlText(url: URL, charset: Charset): String {
            // The whole body is held as a byte array before it is decoded with the caller's
            // charset.
            val connectionBytes = UrlFetcher2.fetchBytes(268593, url) as ByteArray
            return String(connectionBytes, charset)
        }
    }
}
