package app.core

import androidx.lifecycle.MutableLiveData

/**
 * The view model of a header card: the header and sub-header ([items]) that its subclass posts
 * when asked through case 2 of its dispatch ([updateHeader]).
 */
abstract class BaseCollectionHolder(idRes: Int) : ScreenViewModel(idRes) {

    @JvmField
    val items: MutableLiveData<StringPair4> = MutableLiveData()

    open fun updateHeader() {
    }
}
