/*
 * Reads and writes JSON numbers as integers, turning a JSON null into a null Number.
 */
package app.core

import com.google.gson.stream.JsonToken

@Keep2
open class IntegerParser : ArrayBackedCollection2<Any?, Any?>() {
    override fun parseNumber(reader: Reader2): Number? =
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> try {
                // A NumberFormatException, such as for a fractional or too large literal, is
                // rethrown wrapped in SearchException.
                reader.nextInt()
            } catch (e: NumberFormatException) {
                throw SearchException(e)
            }
        }

    override fun writeNumber(writer: Converter, value: Number?) {
        writer.value(value)
    }

    companion object {
        @JvmStatic
        fun getFloatAtIndex4(values: FloatArray): Float = values[4]
    }
}
