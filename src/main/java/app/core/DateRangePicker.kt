/*
 * A card view that inflates its own layout during construction and connects a date-range view
 * model to a header text and a radio group. The init block gets the inflater through a service
 * name assembled at runtime, so contentView is set before registerObservers or dispatch can run.
 * registerObservers attaches a listener and observers, then starts the model's live data. dispatch
 * maps integer codes onto these members.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.cards.viewModels.DatePickerViewModel

@Keep
class DateRangePicker @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr),
    CardBinder<*> {

    @JvmField val layoutId: Int = R.layout.date_range_picker
    lateinit var contentView: View
    /**
     * Computed once per instance: the mask expression equals the bitwise complement of mask xor
     * 0x18c6, and only its low 16 bits are kept as the key.
     */
    override val cardId: String = MaskSeed.value().let { mask ->
        TextCipher.decode("", ((-6343).inv() and mask or (mask.inv() and 0x18c6.inv())).toShort())
    }
    override val view: View
        get() = contentView

    companion object{
        @JvmField val TAG: String =
            StringDecoder.decode("", SeedMixer.mix(StringSeed.value(), 12350).toShort())
    }

    init{
        // Decodes the name of the system service that provides the inflater.
        val seed = KeySeed.value()
        // Algebraically this is seed xor 0x69d6, truncated to a Short.
        val first = ((seed or 0x69d6) and (seed.inv() or 27094.inv())).toShort()
        val second = KeyMixer.mix(KeySeed.value(), 26597).toShort()
        // Sized by char count, which is never less than the number of code points the cursor
        // yields.
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val glyph = Glyph.of(codePoint)
            // The index is part of the offset, so each position is shifted by a different amount.
            decoded[index] = glyph.fromValue(glyph.toValue(codePoint) - IntMath.add(first.toInt(), index) - second)
            index++
        }
        val layoutInflater = context
            .getSystemService(String(decoded, 0, index)) as LayoutInflater
        // With attachToRoot true, inflate returns the root, so contentView is this picker itself,
        // not the inflated child.
        contentView = layoutInflater.inflate(layoutId, this, true)
    }

    // Routes an operation code to the matching member.
    override fun dispatch(input: Int, vararg params: Any?): Any? {
        // If the key makes the divisor zero, the modulo throws ArithmeticException.
        when (input % (0x4f9f5f50 xor KeySeed.value())) {
            1 -> return layoutId
            2 -> registerObservers(params[0] as DatePickerViewModel, params[1] as LifecycleOwner)
            1903 -> return cardId
            2106 -> return contentView
            2719 -> onBindToModel(params[0] as BaseView, params[1] as MobileSettingsViewModel)
            3109 -> dispatch(168830, params[0], params[1])
        }
        // Codes that only cause side effects, and unmatched codes, all return null.
        return null
    }

    override fun onBindToModel(viewHolder: BaseView, viewModel: MobileSettingsViewModel){
    }

    override fun registerObservers(viewHolder: BaseView, lifecycleOwner: LifecycleOwner) {
        // Any holder that is not a DatePickerViewModel throws ClassCastException here.
        val drm = viewHolder as DatePickerViewModel

        drm.dateRangeHeaderText.observe(
            lifecycleOwner,
            TextViewObserver(view.findViewById<TextView>(R.id.date_range_header))
        )

        view.findViewById<RadioGroup>(
            R.id.date_range_picker).apply {
            setOnCheckedChangeListener(DatePickerRadioListener(drm))
            drm.rangeSelection.observe(lifecycleOwner,
                RadioGroupObserver(this))
            drm.changesAreEnabled.observe(lifecycleOwner,
                MyViewObserver(this))
            drm.rbSetText.observe(lifecycleOwner,
                Certifier0(this@DateRangePicker))
        }


        // Called only after every observer is attached, so values it publishes reach them.
        drm.initialiseLiveData()
    }

}
