/*
 * Abstract card base that uses the header TextView as its title view and feeds it from the view
 * model's header observable.
 */
package app.core

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

abstract class HeaderCardView(context: Context, i: Int) : BasicCard<Any?>(i,context) {
    lateinit var viewModel: HeaderCardViewModel
    val headerId = R.id.text_view_header

    override val titleViewId: Int get() = headerId

    override fun onBindToModel(card: CardModel, model: BaseViewModel) {
        super.onBindToModel(card, model)
        viewModel = card as HeaderCardViewModel
    }

    /**
     * This relies on onBindToModel having run first, because accessing the lateinit viewModel
     * before then throws.
     */
    override fun registerObservers(card: CardModel, owner: LifecycleOwner) {
        super.registerObservers(card, owner)
        val textView = findViewById<TextView>(R.id.text_view_header)
        this.viewModel.header.observe(owner, TextViewObserver7(textView))
        // initData is called only after the observer is registered on the header.
        this.viewModel.initData()
    }
}
