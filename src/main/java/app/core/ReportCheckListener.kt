/*
 * Reports every check change on its button to the select-reports view model, which it obtains from
 * the holder card through SelectReportsCard's static dispatcher. It hands that view model the
 * stored reportSelections map. The button and the new checked state are passed to the dispatcher,
 * but that branch does not read them.
 */
package app.core

import android.widget.CompoundButton

import com.fendaria.clarity.mobile.mvvm.tabs.reports.SelectReportsVm

class ReportCheckListener(@JvmField val holder: SelectReportsCard, @JvmField val reportSelections: Map<*, *>) : CompoundButton.OnCheckedChangeListener {
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {

                    2724 -> {
                        (SelectReportsCard.dispatchStatic(76748, holder) as SelectReportsVm).onReportChecked(reportSelections)
                    }
                }
        return null
    }

    fun call(code: Int, vararg args: Any?): Any? {
        return dispatch(code, *args)
    }
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        dispatch(67953, button, isChecked)
    }
}
