/*
 * Screen view model base holding an observable header string; passes 0 as ScreenViewModel's second
 * argument.
 */
package app.core

import androidx.lifecycle.MutableLiveData

@KeepMarker4
abstract class BaseHeaderViewModel(initialState: Int) : ScreenViewModel(initialState, 0) {
    @KeepMarker4
    var header: MutableLiveData<String> = MutableLiveData()

    override fun initData() {
        // Nothing to load by default.
    }
}
