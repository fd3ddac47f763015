/*
 * Base screen view model that implements the BaseView callbacks with empty bodies or calls to the
 * interface defaults, for subclasses to override. It tracks a network flag, cleared by
 * onNetworkFailure and set by the no-argument onUpdateData, and publishes the title id into
 * titleIdEvent when initialiseLiveData runs.
 */
package app.core

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@KeepMarker4
open class ScreenViewModel(override val idRes: Int, val titleId: Int = 0, @KeepMarker4 override var baseViewModel: MobileSettingsViewModel? = null): ViewModel(),
    BaseView {

    // Cleared on a network failure, set again once data is updated
    var networkStatus: Boolean = false
    /**
     * Stays empty until initialiseLiveData runs; a titleId of 0 means none was passed.
     */
    @KeepMarker4
    val titleIdEvent = MutableLiveData<Int>()

    /**
     * CallSuper makes overrides call this so the flag is still cleared.
     */
    @KeepMarker4
    @CallSuper
    open fun onNetworkFailure() {
        networkStatus = false;
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun initialiseLiveData() {
        // Uses setValue, so this must run on the main thread.
        titleIdEvent.value = titleId
    }

    @KeepMarker4
    @CallSuper
    override fun onUpdateData() {
        networkStatus = true;
    }

    override fun onGlucoseValue(@KeepMarker4 glucoseValue: GlucoseValue, unit: String) {
        super.onGlucoseValue(glucoseValue, unit)
    }

    /**
     * Action to a click.
     */
    open fun onClickAction() {
    }

    /** Loads the data that the card shows; nothing by default. */
    open fun initData() {
    }

    /**
     * Answers null for every code and argument list.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return null
    }

    override fun onTirHelpEditRanges() {
    }

    /**
     * This overload, unlike the no-argument one, leaves networkStatus untouched.
     */
    override fun onUpdateData(@KeepMarker4 data: Any) {
    }

    override fun messageListenerOnOk(@KeepMarker4 value: String) {
        super.messageListenerOnOk(value)
    }

    override fun messageListenerOnCancel(@KeepMarker4 value: String) {
        super.messageListenerOnCancel(value)
    }

    @KeepMarker4
    override fun onNumberPicker(number: Int, @KeepMarker4 value: List<String>, value2: String) {
        super.onNumberPicker(number, value, value2)
    }

    override fun onDatePickerWidget(value1: Int, value2:Int, value3: Int, @KeepMarker4 value4: String) {
        super.onDatePickerWidget(value1, value2, value3, value4)
    }

    override fun onTimePicker(value1: Int, value2: Int, @KeepMarker4 value3: String) {
        super.onTimePicker(value1, value2, value3)
    }

    override fun onStringPicker(@KeepMarker4 value1: String, value2: String) {
        super.onStringPicker(value1, value2)
    }

    /**
     * Empty hook where subclasses attach their observers to the given owner.
     */
    open fun setupVmObservers(@KeepMarker4 lifecycleOwner: LifecycleOwner) {

    }

}
