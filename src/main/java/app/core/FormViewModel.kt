/*
 * Screen view model tied to a fixed card resource id. It holds a replaceable ViewHost2 model, a
 * ScreenRouter state, and four StringPair5 LiveData streams for error, success, progress and
 * result.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R

@KeepMarker4
open class FormViewModel(var model: ViewHost2, val state: ScreenRouter = ScreenRouter()): ScreenViewModel(R.id.card_id_about_details_card) {

    companion object {
        @JvmStatic
        fun isArrayEmpty(values: BooleanArray): Boolean {
            // An empty array returns true.
            return values.size == 0
        }
    }

    val errorLiveData = MutableLiveData<StringPair5>()
    val successLiveData = MutableLiveData<StringPair5>()
    val progressLiveData = MutableLiveData<StringPair5>()
    val resultLiveData = MutableLiveData<StringPair5>()
}
