/*
 * Binds a confirmation card to a SharingCodeConfirmViewModel and wires its views to that model.
 * onBindToModel stores the model, and registerObservers then connects the clinic-name text, the
 * consent checkbox and the share button to it. The calls must come in that order, because
 * registerObservers reads the lateinit viewModel that binding sets.
 */
package app.core

import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

internal class SharingCodeConfirmCard(context: Context) :
  BasicCard<SharingCardModel>(R.layout.card_sharing_code_confirm, context) {
  lateinit var viewModel: SharingCodeConfirmViewModel

  override val titleViewId: Int = R.id.text_view_header

  override val cardId: String = ""

  // Routes a dispatch id to the member it stands for; unknown ids go to the base class.
  override fun dispatch(id: Int, vararg args: Any?): Any? {
    // Two ids can reach one branch (4 and 2719, or 5 and 3109), and unmatched calls are passed to
    // the base with the reduced id, not the raw one.
    return when (val method = id % (0x4f9f5f50 xor DispatchKeys.seed())) {
      2 -> titleViewId
      4, 2719 -> {
        onBindToModel(args[0] as SharingCardModel, args[1] as CardBindContext)
        null
      }
      5, 3109 -> {
        registerObservers(args[0] as SharingCardModel, args[1] as LifecycleOwner)
        null
      }
      1903 -> cardId
      else -> super.dispatch(method, *args)
    }
  }

  override fun onBindToModel(model: SharingCardModel, bindContext: CardBindContext) {
    super.onBindToModel(model, bindContext)
    // This throws ClassCastException if the model is any other SharingCardModel type.
    viewModel = model as SharingCodeConfirmViewModel
  }

  override fun registerObservers(viewModel: SharingCardModel, owner: LifecycleOwner) {
    super.registerObservers(viewModel, owner)
    val clinic = findViewById<TextView>(R.id.text_view_clinic_name)
    // This uses the field set in onBindToModel, not the viewModel parameter, which shadows it.
    this.viewModel.messageData.observe(owner, ObserverView(clinic))
    val consent = findViewById<CheckBox>(R.id.check_box_consent)
    consent.setOnCheckedChangeListener { _, isChecked ->
      val model = this.viewModel
      model.isShareDataChecked = isChecked
      model.updateShareButton()
    }

    val button = findViewById<Button>(R.id.button_share_my_data)
    val viewModel1 = this.viewModel
    viewModel1.loadingData.observe(owner, ButtonEnabler3(button))
    button.setOnClickListener { this.viewModel.shareData() }
  }

  internal companion object {
    const val CARD_KEY = ""
  }
}
