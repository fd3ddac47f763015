/*
 * Wraps a socket for a timeout watchdog, creating timeout exceptions and closing the socket when
 * dispatch is called. The logger name and the exception message are both built by passing each
 * code point of a string through a per-index transform keyed on a runtime value. dispatch reduces
 * its code modulo a runtime value before choosing a case.
 */
package app.core

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger

@Retained
class SocketTimeoutHandler(@Retained private val socket: Socket) : TimeoutWatchdog() {

    private val logger: Logger

    init {
        // The logger name is decoded at runtime.
        val key = fM.P()
        val seed = ((26655.inv() and key) or (key.inv() and 0x681f)).toShort()
        // Each code point takes at least one char, so index never exceeds the array size, and
        // String(codes, 0, index) keeps only the filled entries.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.gbk()) {
            val point = reader.Cbk()
            val glyph = CharCodec.of(point)
            val value = glyph.plP(point)
            codes[index] = glyph.DlP(zg.Q(zg.Q(seed.toInt(), index), value))
            index += 1
        }
        logger = Logger.getLogger(String(codes, 0, index))
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor crl.Q())
        return when (code) {
            16 -> createTimeoutException(os[0] as IOException?)
            19 -> {
                closeSocket()
                null
            }
            else -> super.dispatch(code, *os)
        }
    }

    private fun createTimeoutException(cause: IOException?): SocketTimeoutException {
        // The exception message is decoded at runtime.
        val key = crl.Q()
        val seed = ((14741.inv() and key) or (key.inv() and 0x3995)).toShort()
        val offset = Mo.P(crl.Q(), 23702).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.gbk()) {
            val point = reader.Cbk()
            val glyph = CharCodec.of(point)
            codes[index] = glyph.DlP(glyph.plP(point) - WNk.P(seed.toInt(), index) - offset)
            index += 1
        }
        val timeoutException = SocketTimeoutException(String(codes, 0, index))
        if (cause != null) {
            timeoutException.initCause(cause)
        }
        return timeoutException
    }

    private fun closeSocket() {
        val seed = (wqk.i() xor 0xffffe9d8.toInt()).toShort()
        val key = wqk.i()
        val prefix = fjk.G("", seed, ((key or 0xffffc520.toInt()) and (key.inv() or (-15072).inv())).toShort())
        try {
            socket.close()
        } catch (e: AssertionError) {
            if (UtilLib.isAssertionCause(180352, e) as Boolean) {
                logger.log(Level.WARNING, prefix + socket, e)
            } else {
                throw e
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, prefix + socket, e)
        }
    }
}
