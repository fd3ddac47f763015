/*
 * Encodes text from a StringScanner into a StringBuilder of small char codes through its dispatch
 * cases. The encode case reads chars while the scanner reports more and maps each one through the
 * codeOf case. Each time the buffer length reaches a multiple of three, it hands the scanner and
 * buffer to BufferFlusher and asks EncodingRules for the next mode. A mode that differs is stored
 * on the scanner and ends the loop, after which the flushBatch case rewinds the scanner and
 * settles its state. Codes are reduced modulo a RuntimeKey-derived value before branching.
 */
package app.core

import java.io.IOException

class CodeWriter : Writer2() {

    @Throws(IOException::class)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4F9F5F50 xor RuntimeKey.value())
        return when (code) {

            // Maps a char to a code: CR, '*', '>' and space take 0 to 3, digits take 4 to 13 and
            // capitals take 14 to 39. For example, '7' gives 55 - 48 + 4 = 11 and 'C' gives 67 -
            // 65 + 14 = 16. Other chars go to EncodingRules without touching buf, and the case
            // always returns 1.
            1 /*codeOf*/ -> {
                val c = os[0] as Char
                val buf = os[1] as StringBuilder
                when {
                    c == '\r' -> buf.append('\u0000')
                    c == '*' -> buf.append('\u0001')
                    c == '>' -> buf.append('\u0002')
                    c == ' ' -> buf.append('\u0003')

                    c in '0'..'9' -> buf.append((c.code - 48 + 4).toChar())
                    c in 'A'..'Z' -> buf.append((c.code - 65 + 14).toChar())

                    else -> EncodingRules.staticDispatch(76748, c)
                }
                1

            }

            //------------------------------------------
            2 /*flushBatch*/ -> {

                val s = os[0] as StringScanner
                val buf = os[1] as StringBuilder

                s.dispatch(376033)
                val available = s.info.capacity - s.dispatch(272428) as Int
                // Moves the scanner position back by the number of chars still held in buf.
                s.pos -= buf.length
                if (s.dispatch(283942) as Int > 1 || available > 1 || s.dispatch(272431) as Int != available) {
                    s.dispatch(107445, '\u00fe')
                }

                // Keeps nextMode at zero or above, even when the loop never set it.
                if (s.nextMode < 0) s.nextMode = 0
                null
            }

            //------------------------------------------------
            /**
             * 核心编码
             */
            492 /*encode*/ -> {
                val s = os[0] as StringScanner
                val buf = StringBuilder()

                while (s.dispatch(199529) as Boolean) {
                    val ch = s.dispatch(30699) as Char
                    s.pos += 1

                    dispatch(1, ch, buf) as Int
                    // The loop flushes and checks the mode only when buf's length is a multiple of
                    // three; after one or two codes it just reads on.
                    if (buf.length % 3 != 0) continue

                    BufferFlusher.staticDispatch(149645, s, buf)

                    val text = s.text
                    val pos = s.pos
                    val mode = dispatch(310475) as Int
                    val nextMode = EncodingRules.staticDispatch(337672, text, pos, mode) as Int

                    // stop once another mode is chosen
                    if (nextMode != dispatch(103277) as Int) {
                        s.nextMode = nextMode
                        break
                    }
                }

                dispatch(2, s, buf)
                null

            }

            // Returns the constant 3 regardless of the arguments.
            3515 -> 3

            else -> super.dispatch(code, *os)
        }
    }


    companion object {

        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4F9F5F50 xor RuntimeKey.value())) {


                // Asks the factory for a progression that runs from last to first with the negated
                // step. For 1..7 step 2 that means start 7, end 1, step -2.
                5 -> (os[0] as UnsignedLongProgression).run {
                    UnsignedLongProgression.factory.dispatch(280102, last, first, -step) as UnsignedLongProgression
                }

                else -> null
            }
        }


    }
}
