/*
 * Given an SSLSocketFactory, reads a context object from a field declared on platformClass, then
 * reads an X509TrustManager field from that context. If the first field name yields null, a second
 * name is tried. Field names are rebuilt at call time from shifted code points. It also reports
 * whether a factory is an instance of the configured socketFactoryClass, and other codes go to
 * SslSocketAdapter2.
 */
package app.core

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

@KeepMarker4
class SslSocketAdapter3 @Throws(NoSuchMethodException::class) constructor(
    sslSocketClass: Class<in SSLSocket>,
    @JvmField val socketFactoryClass: Class<in SSLSocketFactory>,
    @JvmField val platformClass: Class<*>
) : SslSocketAdapter2(sslSocketClass) {

    private fun dispatch125(t: Int, vararg args: Any?): Any? {
        val code = t % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            1383 -> {
                val sslSocketFactory = args[0] as SSLSocketFactory
                val platformClass = this.platformClass
                val key = DispatchKey.get()
                val shift = (key xor 23519).toShort()
                val offset = KeyBlend.apply(DispatchKey.get(), 19890).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point becomes value - (shift + index) + offset.
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count) + offset)
                    count = AddOp.apply(count, 1)
                }
                // The !! throws NullPointerException if the context read returns null, so no trust
                // manager lookup is attempted in that case.
                val context = FieldReader.read(sslSocketFactory, platformClass, String(codes, 0, count))!!

                // The cast is nullable, so a null result leads on to the fallback field name
                // instead of throwing.
                val trustManager = FieldReader.read(context, X509TrustManager::class.java,
                    StringDecipher.decode("", KeyMix.apply(CipherSalt.get(), -8934).toShort())) as X509TrustManager?
                if (trustManager != null) {
                    return trustManager
                }
                // Fall back to a second field name
                val seed = (DispatchKey.get() xor 0x18fe).toShort()
                val fallbackOffset = (DispatchKey.get() xor 0x3bef).toShort()
                val fallbackCodes = IntArray("".length)
                val fallbackReader = CodePointReader("")
                var fallbackCount = 0
                while (fallbackReader.hasNext()) {
                    val codePoint = fallbackReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Here the shift is added rather than subtracted: value + seed + index -
                    // fallbackOffset.
                    val value = PlusOp.apply(seed.toInt(), fallbackCount) + codec.toValue(codePoint)
                    fallbackCodes[fallbackCount] = codec.fromValue(value - fallbackOffset)
                    fallbackCount++
                }
                // This can return null when the second field also yields null.
                return FieldReader.read(context, X509TrustManager::class.java,
                    String(fallbackCodes, 0, fallbackCount)) as X509TrustManager?
            }
            3513 -> {
                val sslSocketFactory = args[0] as SSLSocketFactory
                // Class.isInstance also matches subclasses and implementations of
                // socketFactoryClass.
                return socketFactoryClass.isInstance(sslSocketFactory)
            }
            else -> return super.dispatch(code, *args)
        }
    }
    override fun dispatch(t: Int, vararg args: Any?): Any? = dispatch125(t, *args)

    companion object
}
