/*
 * Reads and writes numbers as text: decode turns a null token into null and otherwise reads a
 * long, while encode hands any Number or null straight to the sink.
 */
package app.core

open class LongNumberAdapter : TextCodec<Number>() {

    override fun decode(source: ReaderSource): Number? {
        if (source.peekToken() == TokenKind.NULL) {
            source.skipNull()
            return null
        }

        return try {
            source.readLong()
        } catch (e: NumberFormatException) {
            // A malformed number surfaces as a DataSyntaxException that wraps the
            // NumberFormatException.
            throw DataSyntaxException(e)
        }
    }

    override fun encode(sink: WriterSink, value: Number?) {
        sink.writeNumber(value)
    }

    companion object {
        @JvmStatic
        inline fun Array<out Any?>.forEachElement(action: ElementAction) {
            forEach { element ->
                action.invoke(element)
            }
        }
    }
}
