package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

/** A card with a header, a body and a chevron (R.layout.card_header_body_and_chevron). */
abstract class HeaderBodyChevronCard(context: Context, layoutResId: Int = R.layout.card_header_body_and_chevron) :
    BasicCard<ScreenViewModel>(layoutResId, context) {

    override val titleViewId: Int = R.id.text_view_header
}
