/*
 * Reads and writes AtomicLongArray values through the element codec held in source. Reading
 * collects elements into a list until the reader reports no more, then copies them into a new
 * array of that size. Writing places the element writes between two writer calls. A static helper
 * returns an IntArray element chosen by an index from Random2.
 */
package app.core

import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicLongArray

open class LongArrayReader2(@JvmField val source: TextCodec<*>) : TextCodec<AtomicLongArray>()
{
    override fun invoke(message: Int, vararg params : Any?): Any? {
        when (val what = message.rem(KeyState.key().xor(other = 0x4f9f5f50)))
        {
            0x6 -> {
                val reader = ( params[0] as Reader2)

                val list = ArrayList<Long>()
                // The reader is opened with 80578, polled with 199531 before each element, and
                // closed with 172669; each element comes from source as a Number and is narrowed
                // with toLong.
                reader.invoke(message  =  80578)
                while (reader.invoke(199531) as Boolean)
                    list += (source.dispatch(message =  226389, params =  arrayOf( reader)) as Number).toLong()

                // The list is needed because the count is known only once the reader is exhausted,
                // while an AtomicLongArray has a fixed length.
                val arr = AtomicLongArray(list.size)
                reader.invoke( 172669)
                for (i in 0..< arr.length()) {
                    arr[i] = list[i]
                }
                return arr
            }
            0x8 -> {
                val writer = ( params[0] as Converter)

                val array = ( params[1] as AtomicLongArray)
                val arrayWriter = (writer.dispatch(message =  287776) as Converter)

                // Each element is written by source with the same writer in index order, after
                // 287776 and before 303126.
                for (i in 0..< array.length())
                {
                    source.dispatch(message =  11519, params =
                        arrayOf( writer, array[i]))
                }
                val code = (writer.dispatch(message = 303126) as Converter)
            }
            else -> return super.invoke(message = what, params = *params)
        }

        return null
    }

    companion object {

        @JvmStatic
        fun getFirstInt(what: Int, vararg params: Any?): Any? {
            when (val key = what.rem(KeyState.key().xor(other = 0x4f9f5f50))) {
                0x2 -> {
                    val values: IntArray = params[0] as IntArray
                    val random = Random2.Companion
                    // The index comes from Random2 given the array size; an empty array throws
                    // NoSuchElementException instead.
                    if (values.isNotEmpty()) {
                        return values[(random.dispatch(message =  203373, params =  arrayOf( values.size)) as Int)]
                    } else {
                        // decode the message for the empty array
                        val messageKey = KeyShifter.shift(RandomSource3.nextInt(), -3677).toShort().toInt()
                        val messageCodes = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageLength = 0
                        // Each code point of the message is raised by three times messageKey plus
                        // its position.
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val glyph = Glyph.of(codePoint)
                            val code = glyph.codeOf(codePoint)
                            val shift = IntPlus.add(IntAdder.add(messageKey, messageKey), messageKey)
                            messageCodes[messageLength] = glyph.charOf(shift + messageLength + code)
                            messageLength++
                        }
                        val field = String(messageCodes, 0, messageLength)
                        throw NoSuchElementException(field)
                    }
                }
            }
            return null
        }
    }
}
