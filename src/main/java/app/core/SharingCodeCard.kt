/*
 * Shows a sharing-code card with buttons for 3, 6 and 12 months and a generate button.
 * onBindToModel stores the screen model as a ConfirmCardViewModel, and registerObservers then
 * reads it, so binding must happen first. registerObservers sets the click handlers and observes
 * the view model's LiveData to update the buttons and two text views. It then posts starting
 * values: the selected days, a link from the API base URL and configured submit endpoint, and
 * month labels.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.Configuration
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard
import java.text.NumberFormat

@KeepMarker4
class SharingCodeCard(context: Context) : BasicCard<ScreenViewModel>(R.layout.card_generate_code_confirm, context) {
  /**
   * Set in onBindToModel; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: ConfirmCardViewModel

  // Decoded once when the card is created.
  @KeepMarker4
  override val cardId: String = run {
    val key = ConstantKey.getKey()
    // (k or c) and (k.inv() or c.inv()) equals k xor c, so this is the key xor 0x21bc, cut to a
    // Short.
    val offset = ((key or 0x21bc) and (key.inv() or 8636.inv())).toShort()
    val key2 = ConstantKey.getKey()
    val shift = ((key2 or 0x67cb) and (key2.inv() or 26571.inv())).toShort()
    // Each code point fills at most one slot, so the char length is always enough room.
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val codec = CharCodec.forCode(code)
      val value = codec.decode(code)
      val base = IntSummer.sum(offset.toInt(), index)
      // (a and b) + (a or b) equals a + b; for example, 3 and 5 gives 1, 3 or 5 gives 7, and the
      // sum is 8.
      codes[index] = codec.encode(IntAdder.add((base and value) + (base or value), shift.toInt()))
      index = IntSummer.sum(index, 1)
    }
    // Only the first index slots are used, because there can be fewer code points than chars.
    String(codes, 0, index)
  }

  companion object {
    @KeepMarker4
    @JvmField
    val TAG: String = TagDecoder.decode(
      "",
      (SecondaryKey.getKey() xor 0xffffd1e6.toInt()).toShort()
    )
  }

  /**
   * Binds the card to its view model.
   */
  override fun onBindToModel(
    mobileSettingsViewModel: ScreenViewModel,
    controller: MobileSettingsViewModel
  ) {
    super.onBindToModel(mobileSettingsViewModel, controller)
    // The model passed in must be a ConfirmCardViewModel, or this cast throws ClassCastException.
    viewModel = mobileSettingsViewModel as ConfirmCardViewModel
  }

  override fun registerObservers(
    screenViewModel: ScreenViewModel,
    lifecycleOwner: LifecycleOwner
  ) {
    super.registerObservers(screenViewModel, lifecycleOwner)
    val threeMonthButton = findViewById<Button>(R.id.button_3_months)
    threeMonthButton.setOnClickListener(ClickHandler15(this@SharingCodeCard))
    val sixMonthButton = findViewById<Button>(R.id.button_6_months)
    sixMonthButton.setOnClickListener(ClickHandler2(this@SharingCodeCard))
    val twelveMonthButton = findViewById<Button>(R.id.button_12_months)
    twelveMonthButton.setOnClickListener(ClickHandler9(this@SharingCodeCard))
    val generateButton = findViewById<Button>(R.id.button_generate_code)
    generateButton.setOnClickListener(ClickHandler13(this@SharingCodeCard))
    val buttonContainer = findViewById<ViewGroup>(R.id.layout_card2)
    // One observer holds all four buttons and the container, so every statusUpdates value updates
    // them together.
    val observer = ButtonStateObserver(
      threeMonthButton,
      sixMonthButton,
      twelveMonthButton,
      generateButton,
      buttonContainer
    )
    viewModel.statusUpdates.observe(
      lifecycleOwner,
      observer
    )
    val shareCodeView = findViewById<TextView>(R.id.text_view_sharing_code)
    viewModel.messageLiveData.observe(lifecycleOwner, TextViewObserver(shareCodeView))
    val shareLinkView = findViewById<TextView>(R.id.text_view_sharing_code_link)
    viewModel.toastLiveData.observe(lifecycleOwner, TextViewObserver6(shareLinkView))
    viewModel.optionsLiveData.observe(lifecycleOwner, TextMapObserver(this@SharingCodeCard))
    // Posts the selected days with false to set the starting button state; postValue delivers it
    // to observers later.
    viewModel.statusUpdates.postValue(
      ViewState4(
        viewModel.selectedDays,
        false
      )
    )

    val cardInfo = viewModel.cardInfo
    val session = viewModel.session
    var configuration: Configuration? = null
    // If the activity is not an ActivityHolder, or dispatch returns null, configuration stays
    // null.
    val appCompatActivity =
      (session.fragmentActivity as? ActivityHolder)?.dispatch(379868) as MainApplication?
    if (appCompatActivity != null) {
      configuration = appCompatActivity.dispatch(337661) as Configuration?
    }
    val apiManager = LazyProvider6.getSingleton(188014) as ApiManager
    val link = StringBuilder().append(ApiManager.BASE_URL).append(configuration?.getSharecodeSubmitEndpoint()).toString()
    viewModel.toastLiveData.postValue(link)
    // Labels are formatted with the default locale's NumberFormat and keyed by button id.
    val options = mapOf(
      Pair(
        R.id.button_3_months,
        NumberFormat.getInstance().format(3L)
      ),
      Pair(
        R.id.button_6_months,
        NumberFormat.getInstance().format(6L)
      ),
      Pair(
        R.id.button_12_months,
        NumberFormat.getInstance().format(12L)
      )
    )
    viewModel.optionsLiveData.postValue(options as Map<Int, String>)
  }
}
