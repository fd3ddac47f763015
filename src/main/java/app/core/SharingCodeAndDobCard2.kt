/*
 * Displays a card for entering a sharing code and a date, bound to a model that must be a
 * SharingCodeAndDobCard. onBindToModel stores the cast model, and registerObservers then reads it,
 * so binding has to come first. registerObservers attaches listeners to the text field and to the
 * date and continue buttons, and links each view to a LiveData on the model. dispatchCard maps
 * member ids to these methods and passes unknown ids to BasicCard.
 */
package app.core

import android.content.Context
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

class SharingCodeAndDobCard2(context: Context) :
    BasicCard<ScreenViewModel>(R.layout.card_sharing_code_and_dob, context) {

    /**
     * Reading this before onBindToModel throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SharingCodeAndDobCard

    override fun onBindToModel(model: ScreenViewModel, settingsModel: MobileSettingsViewModel) {
        super.onBindToModel(model, settingsModel)
        // A model of any other type throws ClassCastException here.
        viewModel = model as SharingCodeAndDobCard
    }

    override fun registerObservers(model: ScreenViewModel, owner: LifecycleOwner) {
        super.registerObservers(model, owner)

        val textField = view.findViewById<EditText>(R.id.edit_text_sharing_code)
        textField.setOnEditorActionListener(DoneActionListener(this, textField))
        // the bound model is required from here on
        viewModel
        // Setting filters replaces any earlier ones. Input is upper-cased and capped at 14
        // characters, so typing "ab12" shows "AB12" and a 15th character is rejected.
        textField?.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(14)
        )
        textField.addTextChangedListener(TextChangeWatcher(this))
        // Changes to selectionLiveData are pushed back into the same text field, through
        // TextFieldObserver.
        viewModel.selectionLiveData.observe(owner, TextFieldObserver(textField))

        val dateButton = findViewById<Button>(R.id.button_date_picker)
        dateButton.setOnClickListener(DateRangeClickListener(this))
        viewModel.dateTextLiveData.observe(owner, ButtonTextObserver(dateButton))

        val continueButton = view.findViewById<Button>(R.id.button_continue)
        continueButton.setOnClickListener(ClickListener3(this))
        viewModel.enabledLiveData.observe(owner, ButtonEnabledObserver(continueButton))
        // The loading state goes to an observer that holds both this card and the text field.
        viewModel.loadingLiveData.observe(owner, KeyboardFocusObserver(this, textField))
    }

    // Routes member ids to their bodies; unknown ids go to the base card.
    private fun dispatchCard(i: Int, vararg os: Any?): Any? {
        // The id is reduced modulo a KeyState-derived divisor. Remainders 2719 and 3109 accept a
        // BaseView and cast it to ScreenViewModel, so an argument that is not a ScreenViewModel
        // throws ClassCastException.
        val id = i % (0x4f9f5f50 xor KeyState.key())
        when (id) {
            4 -> {
                onBindToModel(os[0] as ScreenViewModel, os[1] as MobileSettingsViewModel)
                return null
            }
            5 -> {
                registerObservers(os[0] as ScreenViewModel, os[1] as LifecycleOwner)
                return null
            }
            1903 -> return cardIdValue
            2719 -> {
                val baseView = os[0] as BaseView
                val settingsModel = os[1] as MobileSettingsViewModel
                onBindToModel(baseView as ScreenViewModel, settingsModel)
                return null
            }
            3109 -> {
                val baseView = os[0] as BaseView
                val owner = os[1] as LifecycleOwner
                registerObservers(baseView as ScreenViewModel, owner)
                return null
            }
            else -> return super<BasicCard>.dispatch(id, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCard(i, *os)

    /**
     * The id is not cached here. Every read goes back through dispatch with id 93991.
     */
    override val cardId: String get() = dispatch(93991) as String

    @JvmField
    val cardIdValue: String = run {
        val encoded = ""
        // toShort().toInt() keeps the low 16 bits of the XOR result and sign-extends them.
        val key = (MaskState.mask() xor 0xffffca05.toInt()).toShort().toInt()
        // The array is sized by UTF-16 length, which is never less than the number of code points.
        // Only the first n slots are filled and used.
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            codes[n] = codec.fromCode(codec.toCode(c) - (key + n))
            n++
        }
        String(codes, 0, n)
    }

    companion object {
        @JvmField
        val CARD_ID: String = SingleKeyDecoder.decode("", (SeedState.seed() xor 0x7ded).toShort())
    }
}
