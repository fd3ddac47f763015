/*
 * On each change, asks the main activity's view model for summary data for the model's year and
 * month, passing a handler built around this observer.
 */
package app.core

import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.main.MainActivityVm

@KeepForUnity
internal class SummaryObserver<Summary : BaseSummaryUiModel>(
    val owner: ActivityHolder
) : Observer<Summary> {

    override fun onChanged(xvl: Summary?) {
        val viewModel: MainActivityVm = owner.mainActivityVm
        // The !! throws if the observer is notified with null.
        viewModel.requestSummaryData(xvl!!.year, xvl.month, DatePickerUpdateHandler(this))
    }

    companion object {
        /**
         * Gets the count of children in the ViewGroup.
         */
        fun ViewGroup.countChildren(): Int = childCount
    }
}
