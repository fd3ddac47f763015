/*
 * An IOException tied to one file, an optional second file and an optional detail text. The
 * message is built in the companion while the superclass constructor argument is evaluated. It
 * starts with the primary file and adds each optional part after a decoded separator. The three
 * properties can be read back through dispatch, whose selectors map to file, secondaryFile and
 * detail. A static describe helper formats a Record8 name, putting a leading backtick in front
 * when a RecordChecks test passes.
 */
package app.core

import java.io.File
import java.io.IOException

@Keep2
open class FileException(@Keep2 val file: File, @Keep2 val secondaryFile: File? = null, @Keep2 val detail: String? = null) : IOException(buildMessage(file, secondaryFile, detail)) {
    private fun getValue(index: Int, vararg args: Any?): Any? = when (index % (0x4f9f5f50 xor KeyMask.mask())) {
        1 -> file

        2 -> secondaryFile

        3 -> detail

        else -> null
    }

    open fun dispatch(index: Int, vararg args: Any?): Any? = getValue(index, *args)

    companion object {
        // This has to live in the companion, because it runs before the instance exists, while the
        // superclass constructor argument is being evaluated.
        private fun buildMessage(file: java.io.File, secondaryFile: java.io.File?, detail: String?): String {
            val sb = StringBuilder(file.toString())
            secondaryFile?.let {
                val seed = KeyMask.mask()
                sb.append(StringDecoder6.decodeString("", ((seed or 0x7ac5) and (seed.inv() or 31429.inv())).toShort()) + it)
            }
            // The detail is appended after the secondary file, so the message always reads: file,
            // then second file, then detail, leaving out the parts that are null.
            detail?.let {
                sb.append(StringBuilder().append(decodeDetailPrefix()).append(it).toString())
            }
            return sb.toString()
        }

        // Decodes the text placed in front of the detail part of the message.
        private fun decodeDetailPrefix(): String {
            val seed = KeyMask.mask()
            val key = ((seed or 0x3993) and (seed.inv() or 14739.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val glyph = Glyph.of(ch)
                val code = glyph.decode(ch)
                codes[count] = glyph.encode(code - PlusOps.plus(key + key, count))
                count = AddOps.add(count, 1)
            }
            // Only the first count slots of codes are filled, so the string is built from that
            // prefix alone.
            return String(codes, 0, count)
        }

        fun describe(index: Int, vararg args: Any?): Any? =
                when (index % (0x4f9f5f50 xor KeyMask.mask())) {
                    9 -> {
                        val item = args[(0)] as Record8
                        if (RecordChecks.test(30699, item) as Boolean) {
                            val rawName = item.dispatch(164992) as String
                            StringBuilder().append('`').append(rawName).append("").toString()
                        } else {
                            item.dispatch(241732) as String
                        }
                    }

                    else -> null
                }
    }
}
