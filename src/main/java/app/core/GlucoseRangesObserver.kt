package app.core

import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.mvvm.tabs.profile.glucoseRanges.GlucoseRangesVm

@Preserved
class GlucoseRangesObserver<T>(@JvmField val viewModel: GlucoseRangesVm) : Observer<Boolean?> {

    override fun onChanged(t: Boolean?) = viewModel.onUpdateData()

    // Routes merged calls by id.
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        2723 -> {
            onChanged(args[0] as Boolean?)
            null
        }
        else -> null
    }

    companion object {

        /**
         * Keeps the [Int]s of an [IntArray] that [op] accepts.
         * @param it The [IntArray]
         * @param op The predicate, called with each element's index and value
         * @return A [List] of the accepted values
         */
        fun filterIndices(it: IntArray, op: PairFunction): List<Int> = mutableListOf<Int>().apply {
            // The index into the array
            var i = 0

            // The index passed to [op]
            var j = 0

            // Loop over the [it]
            while (i < it.size) {

                val next = it[i]

                if (op.invoke(j, next) as Boolean) {
                    // Accepted by the predicate
                    add(next)
                }

                j += 1

                i += 1

            }

        }

        // Routes merged calls by id.
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> filterIndices(args[0] as IntArray, args[1] as PairFunction)
            else -> null
        }

    }

}
