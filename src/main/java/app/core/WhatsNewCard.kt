package app.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.supportBase.SupportNewFeaturesVm
import com.fendaria.clarity.whatsnewlibrary.Configuration.WhatsNewConfig
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

/**
 * Card that shows the "what's new" dialog when the new features view model asks for it.
 */
class WhatsNewCard (

    /**
     * The context of the card.
     */
    context: Context

) : HeaderCard<CardViewModel>(context) {

    /**
     * The id of this card.
     */
    override val cardId: String = ""

    /**
     * The view model for the new features card
     */
    lateinit var viewModel: SupportNewFeaturesVm

    /**
     * Registers observers used to notify when there are new app features.
     *
     * @param model The view model bound to the card.
     * @param lifecycleOwner The lifecycle owner.
     */
    override fun registerObservers(model: CardViewModel, lifecycleOwner: LifecycleOwner) {
        super.registerObservers(model, lifecycleOwner)

        viewModel.showNewFeaturesDialog.observe(lifecycleOwner, NewFeaturesDialogObserver(this))
    }

    /**
     * Binds the desired view model to WhatsNewCard
     *
     * @param model The base view model.
     * @param data The binding data of the card.
     */
    override fun onBindToModel(model: CardViewModel, data: CardBindingData) {
        super.onBindToModel(model, data)
        viewModel = (model as SupportNewFeaturesVm)
    }

    /**
     * Shows the "what's new" dialog.
     *
     * @param info The configuration name and host dictionary of the dialog.
     * @param listener The listener notified by the dialog.
     * @param manager The manager the dialog is shown with.
     */
    fun showWhatsNewDialog(info: NewFeaturesDialogInfo, listener: NewFeaturesListener, manager: DialogHostManager) {
        val config: WhatsNewConfig = WhatsNewConfigFactory.create(context, info.configName)
        val dialog = WhatsNewDialog.newInstance(config)
        dialog.setHostDictionary(info.hostDictionary)
        dialog.setListener(WhatsNewListenerAdapter(listener))
        dialog.show(manager, "")
    }

    companion object  {

        const val CARD_NAME = ""
    }
}
