/*
 * Card view-model base that extracts a DateRange4 from each onUpdateData call and forwards it
 * through its own overridable dispatch. Case 1 returns dateRangeLiveData, and every other code
 * goes to ScreenViewModel.
 */
package app.core

import androidx.lifecycle.MutableLiveData

/**
 * Base for card view models that take the date range out of updated data and dispatch it.
 */
abstract class DateRangeViewModel(
    val dataSource: ViewHost2,
    layoutId: Int
) : ScreenViewModel(layoutId, 0) {

    val dateRangeLiveData = MutableLiveData<NamePair>()

    private fun handle(id: Int, vararg args: Any?): Any? {
        var liveData: MutableLiveData<NamePair>? = null
        val key = id % (0x4f9f5f50 xor KeyProvider.key())
        when (key) {
            1 -> liveData = dateRangeLiveData
            2880 -> {
                val data = args[0]
                // A DateRange4 is used as it is, and a ReportDataEvent gives its report's
                // clarityDateRange. Any other data is ignored, and the method returns null.
                val range: DateRange4 = when (data) {
                    is DateRange4 -> data
                    is ReportDataEvent -> data.report.data.clarityDateRange
                    else -> return null
                }
                // The range goes through dispatch rather than handle, so a subclass override of
                // dispatch receives it.
                dispatch(218711, range)
            }
            else -> return super.dispatch(key, *args)
        }
        // This is null for the range-forwarding case and dateRangeLiveData for case 1.
        return liveData
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun onUpdateData(data: Any) {
        handle(156360, data)
    }

    companion object {
        @JvmField
        val label: String

        /**
         * label is computed once, when the class loads, from two keys derived from
         * MaskProvider.mask().
         */
        init {
            val first = BitOps.mask(MaskProvider.mask(), 7003).toShort()
            val mask = MaskProvider.mask()
            label = KeyedStringDecoder.decode(
                "",
                first,
                ((mask or 0x6e2f) and (mask.inv() or 28207.inv())).toShort()
            )
        }
    }
}
