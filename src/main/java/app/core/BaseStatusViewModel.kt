package app.core

import androidx.lifecycle.MutableLiveData

/**
 * The view model of a status card: a header and a body ([headerBodyArgs]) that the card loads in
 * [initData], and an action for a click on the card ([onClickAction]).
 */
abstract class BaseStatusViewModel(idRes: Int) : ScreenViewModel(idRes) {

    /** The header and the body that the card shows. */
    @JvmField
    val headerBodyArgs: MutableLiveData<StringPair4> = MutableLiveData()

    open fun getHeaderBodyArgs(): MutableLiveData<StringPair4> = headerBodyArgs
}
