package app.core

@KeepMarker4
class ResultSource(private val source: ContextHost) : Invoker13<Description> {

    companion object {
        /** Size of the encoded length prefix plus the payload bytes. */
        fun ImmutableBytes.approximateSize(): Int =
            SizeCalculator.computeLengthSize(size()) + this.bytes.size
    }

    override fun invoke(): Description =
        source.spike().types().defaultType()
}
