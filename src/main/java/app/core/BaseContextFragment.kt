package app.core

import androidx.lifecycle.MutableLiveData

/**
 * The view model of a card that shows a header (the support and profile link cards): it reaches
 * its screen through [contextDelegate], the view host, and posts the header text to [headerArgs],
 * which its card ([HeaderCard]) shows; [initData] loads it and [onClickAction] acts on a click.
 */
abstract class BaseContextFragment(@JvmField val contextDelegate: ViewHost2, idRes: Int) : ScreenViewModel(idRes) {

    /** The header text that the card shows. */
    @JvmField
    val headerArgs: MutableLiveData<String> = MutableLiveData()
}
