/*
 * Declares what a screen implements: lifecycle and data-update hooks, a bound view model, and
 * message and picker callbacks that carry a request string telling which prompt produced the
 * result.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.GlucoseValue

@Suppress("UNUSED")
interface BaseView {

    val idRes: Int

    fun initialiseLiveData()

    fun onUpdateData()

    fun onUpdateData(data: Any)

    fun onPause()

    fun onResume()

    fun onTirHelpEditRanges()

    /** The [MobileSettingsViewModel] to which this view is bound */
    var baseViewModel: MobileSettingsViewModel?

    fun messageListenerOnOk(req: String) {}

    /**
     * Callbacks have empty defaults, so implementers override only the ones they use.
     */
    fun messageListenerOnCancel(req: String) {}

    fun onGlucoseValue(result: GlucoseValue, req: String) {}

    fun onStringPicker(result: String, req: String) {}

    fun onNumberPicker(result: Int, units: List<String>, req: String) {}

    fun onDatePickerWidget(year: Int, month: Int, day: Int, req: String) {}

    fun onTimePicker(hour: Int, minute: Int, req: String) {}
    fun dispatch(i:Int, vararg os:Any?):Any?

}
