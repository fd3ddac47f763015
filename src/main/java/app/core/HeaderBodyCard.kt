/*
 * Base for cards that show a header and a body text. After binding, the model's items are observed
 * and written into the two TextViews through DualTextObserver2. dispatch maps reduced codes to the
 * title id, binding or observer registration and passes the rest to BasicCard. Unlike the graph
 * card, it has no card-id branch.
 */
package app.core

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

/**
 * The cardId parameter fills BasicCard's layout slot, so subclasses can swap the layout; it
 * defaults to the transparent header-body layout.
 */
abstract class HeaderBodyCard(context: Context, cardId: Int =
        R.layout.card_header_body_transparent) : BasicCard<BaseView>(cardId, context) {

    override val titleViewId: Int = R.id.text_view_header
    lateinit var model: BaseCollectionHolder

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (KeyState.key() xor 0x4f9f5f50)
        when (reduced) {
            2 -> return titleViewId
            4 -> onBindToModel(args[0] as BaseView, args[1] as MobileSettingsViewModel)
            5 -> registerObservers(args[0] as BaseView, args[1] as LifecycleOwner)
            2719 -> onBindToModel(args[0] as BaseView, args[1] as MobileSettingsViewModel)
            3109 -> registerObservers(args[0] as BaseView, args[1] as LifecycleOwner)
            else -> return super.dispatch(reduced, *args)
        }
        return null
    }

    override fun onBindToModel(cardModel: BaseView, settingsViewModel: MobileSettingsViewModel) {
        super.onBindToModel(cardModel, settingsViewModel)
        // Same precondition as other cards: registerObservers reads this field, so binding must
        // come first.
        model = (cardModel as BaseCollectionHolder)
    }

    override fun registerObservers(cardModel: BaseView, owner: LifecycleOwner) {
        super.registerObservers(cardModel, owner)

        val textViewHeader = findViewById<TextView>(R.id.text_view_header)
        val textViewBody = findViewById<TextView>(R.id.text_view_body)

        // The observer is attached before model.dispatch runs, and the result of that dispatch is
        // ignored.
        model.items.observe(owner, DualTextObserver2(textViewHeader, textViewBody))
        model.dispatch(253244)
    }
}
