package app.core

import java.util.Comparator

/**
 * Answers every request with the same [result].
 */
@Keep2
class ComparatorSource(
    @JvmField val result: SourceResult
) : Dispatcher99 {

    override fun dispatch(index: Int, vararg args: Any?): Any? =
        when (index % (0x4f9f5f50 xor DispatchKey.value())) {
            561 -> {
                // the request has to be present, but does not change the answer
                args[0] as SourceRequest
                result
            }
            else -> null
        }

    companion object {
        /**
         * Compares [first] and [second] by the values [selector] picks from them.
         */
        fun compareSelected(
            first: Any?,
            second: Any?,
            comparator: Comparator<Any?>,
            selector: Dispatchable16<*, *>
        ): Int = comparator.compare(
            selector.dispatch(266051, first),
            selector.dispatch(81875, second)
        )
    }
}
