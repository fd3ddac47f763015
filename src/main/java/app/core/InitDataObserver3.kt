/*
 * Observes data changes and responds by initialising a card's view model. onChanged routes a fixed
 * index through handle with the new value, and case 2723 calls initData without reading that
 * value.
 */
package app.core

import androidx.lifecycle.Observer

@Keep2
class InitDataObserver3<T>(
    @JvmField val viewModel: TargetRangeVeryHighCard,
) : Observer<T> {

    override fun onChanged(it: T) {
        handle(48767, it)
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2723 -> viewModel.initData()
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        // Picks the merged operation by its call index.
        @JvmStatic
        fun arrayDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> return (os[0] as ShortArray).findLastAccepted(os[1] as Dispatchable16<*, *>)
            }
            return null
        }

        internal fun ShortArray.findLastAccepted(predicate: Dispatchable16<*, *>): Short? {
            // Scans from the last index down, so the first match found is the last accepted
            // element; an empty array or no match returns null.
            for (i in indices.reversed()) {
                val s = this[i]
                if (predicate.dispatch(338954, s) as Boolean) return s
            }
            return null
        }
    }
}
