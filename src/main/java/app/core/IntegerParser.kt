package app.core

@Keep2
open class IntegerParser : ArrayBackedCollection2<Any?, Any?>() {
    override fun parseNumber(reader: Reader2): Number? =
        when (reader.peek()) {
            Flag2.NULL -> {
                reader.nextNull()
                null
            }
            else -> try {
                reader.nextInt()
            } catch (e: NumberFormatException) {
                throw SearchException(e)
            }
        }

    override fun writeNumber(writer: ValueWriter, value: Number?) {
        writer.value(value)
    }

    companion object {
        @JvmStatic
        fun getFloatAtIndex4(values: FloatArray): Float = values[4]
    }
}
