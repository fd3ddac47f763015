/*
 * Passes a list of protocol names to an SSLSocket subclass through reflection and reads a byte
 * result back. The constructor rebuilds four method names from key-derived seeds and looks each
 * one up on socketClass; it throws NoSuchMethodException if any is absent. dispatchSsl then uses
 * them: one branch sets a flag and a name and writes the length-prefixed list, another turns the
 * returned bytes into UTF-8 text, and smaller branches report on a socket or factory. The
 * reflective calls run only after a support check routed back through dispatch, and reflection
 * failures become AssertionError.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

@KeepMarker4
open class SslSocketAdapter2 @KeepMarker4 @Throws(NoSuchMethodException::class) constructor(
    @KeepMarker4 @JvmField val socketClass: Class<in SSLSocket>
) : Routable {

    /**
     * Looked up with getDeclaredMethod, so it must be declared on socketClass itself rather than
     * inherited; it takes one boolean.
     */
    @JvmField
    val toggleMethod: Method

    /**
     * Found with getMethod, so it must be public but may be inherited; it takes the name string.
     */
    @JvmField
    val nameMethod: Method

    /**
     * Takes no arguments and returns a byte array, which branch 1331 turns into text.
     */
    @JvmField
    val readBytesMethod: Method

    /**
     * Receives the length-prefixed buffer built in branch 430.
     */
    @JvmField
    val writeBytesMethod: Method

    init {
        // Seed and shift come from ShortKey, so the rebuilt name depends on that key at
        // construction time.
        val toggleSeed = (ShortKey.key() xor 0x3597).toShort()
        val toggleShift = (ShortKey.key() xor 0x0e0a).toShort()
        val toggleChars = IntArray("".length)
        val toggleReader = CodePointIterator("")
        var toggleCount = 0
        while (toggleReader.hasMore()) {
            val codePoint = toggleReader.nextCodePoint()
            val glyph = Glyph.of(codePoint)
            toggleChars[toggleCount] = glyph.fromValue(
                AddOp.apply(glyph.toValue(codePoint) - SumOp.apply(toggleSeed.toInt(), toggleCount), toggleShift.toInt())
            )
            toggleCount++
        }
        this.toggleMethod = socketClass.getDeclaredMethod(String(toggleChars, 0, toggleCount), Boolean::class.javaPrimitiveType)

        val nameSeed = (MaskKey.key() xor 0xffff8f4f.toInt()).toShort()
        val nameShift = BlendOp.apply(MaskKey.key(), -1207).toShort()
        val nameChars = IntArray("".length)
        val nameReader = CodePointIterator("")
        var nameCount = 0
        while (nameReader.hasMore()) {
            val codePoint = nameReader.nextCodePoint()
            val glyph = Glyph.of(codePoint)
            nameChars[nameCount] = glyph.fromValue(
                PlusOp.apply(nameSeed.toInt() + nameCount, glyph.toValue(codePoint)) - nameShift.toInt()
            )
            nameCount++
        }
        this.nameMethod = socketClass.getMethod(String(nameChars, 0, nameCount), String::class.java)

        // This name goes through NameDecoder instead of the inline loop used for the other three.
        this.readBytesMethod = socketClass.getMethod(NameDecoder.decode("", BlendOp.apply(TokenKey.key(), 21933).toShort()))

        val bytesSeed = (MaskKey.key() xor 0xffffd56f.toInt()).toShort()
        val bytesChars = IntArray("".length)
        val bytesReader = CodePointIterator("")
        var bytesCount = 0
        while (bytesReader.hasMore()) {
            val codePoint = bytesReader.nextCodePoint()
            val glyph = Glyph.of(codePoint)
            val value = glyph.toValue(codePoint)
            // The seed is doubled before use, and unlike the other loops no shift is subtracted.
            val doubled = bytesSeed + bytesSeed
            bytesChars[bytesCount] = glyph.fromValue(SumOp.apply(doubled + bytesCount, value))
            bytesCount = AddOp.apply(bytesCount, 1)
        }
        this.writeBytesMethod = socketClass.getMethod(String(bytesChars, 0, bytesCount), ByteArray::class.java)
    }

    private fun dispatchSsl(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            430 -> {
                val socket = os[0] as SSLSocket
                val socketName = os[1] as String?
                val protocols = os[2] as List<*>
                // Nothing is written unless this support check, itself routed through dispatch,
                // returns true; in either case the branch returns null.
                if (this.dispatch(105320, socket) as Boolean) {
                    try {
                        // The flag and the name are set only together; a null name skips both but
                        // still writes the protocols.
                        if (socketName != null) {
                            this.toggleMethod.invoke(socket, true)
                            this.nameMethod.invoke(socket, socketName)
                        }
                        val platform = ProtocolPlatform.instance
                        // Each entry is written as its length followed by its text
                        val buffer = ProtocolBuffer()
                        // ProtocolPlatform transforms the caller's list first, so only its result
                        // is written.
                        for (protocol in platform.dispatch(214873, protocols) as List<String>) {
                            buffer.dispatch(283968, protocol.length)
                            buffer.dispatch(103641, protocol)
                        }
                        this.writeBytesMethod.invoke(socket, buffer.dispatch(129006) as ByteArray)
                    } catch (e: IllegalAccessException) {
                        // Reflection errors are rethrown as AssertionError, which callers that
                        // catch only Exception will not catch.
                        throw AssertionError(e)
                    } catch (e: InvocationTargetException) {
                        throw AssertionError(e)
                    }
                }
            }
            1331 -> {
                val socket = os[0] as SSLSocket
                if (this.dispatch(78461, socket) as Boolean) {
                    try {
                        // A null array leaves o null, as does a failed support check.
                        val bytes = this.readBytesMethod.invoke(socket) as ByteArray?
                        if (bytes != null) {
                            o = String(bytes, StandardCharsets.UTF_8)
                        }
                    } catch (e: IllegalAccessException) {
                        throw AssertionError(e)
                    } catch (e: InvocationTargetException) {
                        throw AssertionError(e)
                    }
                }
            }
            1383 -> {
                // Only the cast runs, so a non-factory argument throws ClassCastException;
                // otherwise null is returned.
                os[0] as SSLSocketFactory
                o = null
            }
            1721 -> {
                val socket = os[0] as SSLSocket
                // isInstance tests against the class given to the constructor, so its subclasses
                // also match.
                o = socketClass.isInstance(socket)
            }
            2358 -> o = ValueHolder.route(161177) as Boolean
            3513 -> {
                // Same cast check as branch 1383, but this one reports false.
                os[0] as SSLSocketFactory
                o = false
            }
            else -> return null
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = this.dispatchSsl(i, *os)

    companion object
}
