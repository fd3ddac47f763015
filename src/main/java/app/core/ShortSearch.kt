package app.core

@KeepMarker4
class ShortSearch(private val source: InterceptorChain) : LambdaBase<Any?>(0), Invoker13<Any?> {

    override fun invoke(): Array<Any?> = arrayOfNulls(source.interceptors.size)

    companion object {
        /**
         * Returns the index of the last element accepted by the predicate, or -1 if none is.
         */
        fun lastIndexMatching(shorts: ShortArray, predicate: Dispatchable16<*, *>): Int {
            var lastResult = -1
            for (i in IntAdder.add(shorts.size, -1) downTo 0) {
                val result = predicate.dispatch(170126, ShortBoxer.box(ShortBoxer.of(shorts[i]))) as Boolean
                if (result) {
                    lastResult = i
                    break
                }
            }
            return lastResult
        }

        /**
         * Parses a String as a Short, returning null on failure or overflow.
         */
        fun toShortValue(text: String, radix: Int): Short? {
            val parsed = FlagCallable.parseInt(7676, text, radix) as Int? ?: return null
            return if (parsed < Short.MIN_VALUE || parsed > Short.MAX_VALUE) {
                null
            } else {
                parsed.toShort()
            }
        }
    }
}
