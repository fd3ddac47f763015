/*
 * Fills a card with four header/value rows: version number, release date, part number and UDI.
 * onBindToModel must run first, because it stores the model cast to FormViewModel.
 * registerObservers then attaches an observer to each of four view-model fields and posts a
 * header/value pair to each one. Headers are string resources read through the view model's view
 * provider. Values come from decoder calls, a fixed timestamp and an inline character-transform
 * loop.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Card built on layout card_about_details; its model must be a FormViewModel, because
 * onBindToModel casts to that type.
 */
@KeepMarker4
open class AboutDetailsCard(context: Context) : BasicCard<ScreenViewModel>(R.layout.card_about_details, context) {

    companion object {
        /**
         * Computed once when the companion initializes, from two keys derived from KeySeed.
         */
        @JvmField
        @KeepMarker4
        val TAG: String = PairKeyDecoder.decode("", (KeySeed.value() xor 0x74b).toShort(), (KeySeed.value() xor 0x2546).toShort())
    }

    /**
     * Assigned only in onBindToModel; registerObservers reads it, so calling registerObservers
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FormViewModel

    /**
     * Computed per instance at construction; cardId and dispatch selector 1903 both return this
     * same string.
     */
    @JvmField
    @KeepMarker4
    val cardIdentifier: String = DualKeyDecoder.decode("", (CipherSeed.value() xor 0xffffa4d4.toInt()).toShort(), KeyDeriver.derive(CipherSeed.value(), -11408).toShort())

    // Routes encoded call ids to the card's members.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor comes from RuntimeSeed. Selectors that match no branch go to the superclass
        // already reduced, not as the original id.
        val selector = id % (0x4f9f5f50 xor RuntimeSeed.value())
        when (selector) {
            // Selectors 4 and 2719 both bind the model, and 5 and 3109 both register observers.
            4 -> onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel)
            5 -> registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner)
            1903 -> return cardIdentifier
            2719 -> onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel)
            3109 -> registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner)
            else -> return super.dispatch(selector, *args)
        }
        return null
    }

    @KeepMarker4
    override val cardId: String
        get() {
        return cardIdentifier
    }

    override fun onBindToModel(model: ScreenViewModel, settings: MobileSettingsViewModel) {
        // Superclass binding runs before the cast, so a wrong model type fails with
        // ClassCastException after the superclass has already received it.
        super.onBindToModel(model, settings)
        this.viewModel = model as FormViewModel
    }

    override fun registerObservers(model: ScreenViewModel, owner: LifecycleOwner) {
        super.registerObservers(model, owner)

        // Bind version number data
        val versionGroup = findViewById<ViewGroup>(R.id.layout_about_version_number)
        // All four groups reuse the child ids text_view_header and text_view_value, so each lookup
        // is scoped to its own group view.
        val versionHeaderView = versionGroup.findViewById<TextView>(R.id.text_view_header)
        val versionValueView = versionGroup.findViewById<TextView>(R.id.text_view_value)

        // Each row's observer is attached here, before any value is posted further down.
        this.viewModel.versionNumber.observe(owner, TextPairObserver(versionHeaderView, versionValueView))

        // Bind release date data
        val releaseGroup = findViewById<ViewGroup>(R.id.layout_about_release_date)
        val releaseHeaderView = releaseGroup.findViewById<TextView>(R.id.text_view_header)
        val releaseValueView = releaseGroup.findViewById<TextView>(R.id.text_view_value)

        this.viewModel.releaseDate.observe(owner, PairTextBinder(releaseHeaderView, releaseValueView))

        // Bind part number data
        val partGroup = findViewById<ViewGroup>(R.id.layout_about_part_number)
        val partHeaderView = partGroup.findViewById<TextView>(R.id.text_view_header)
        val partValueView = partGroup.findViewById<TextView>(R.id.text_view_value)

        this.viewModel.partNumber.observe(owner, TextBinder2(partHeaderView, partValueView))

        // Bind UDI data
        val udiGroup = findViewById<ViewGroup>(R.id.layout_about_udi)
        val udiHeaderView = udiGroup.findViewById<TextView>(R.id.text_view_header)
        val udiValueView = udiGroup.findViewById<TextView>(R.id.text_view_value)

        this.viewModel.udi.observe(owner, DualTextBinder2(udiHeaderView, udiValueView))

        // Version number (using the context resources for the string)
        val versionHeader: String = viewModel.viewProvider.getViewContext().getResources().getString(R.string.profile_support_version_version)
        val versionValue = TwinKeyDecoder.decode("", KeyBuilder.build(RuntimeSeed.value(), 11830).toShort(), (RuntimeSeed.value() xor 10385).toShort())

        viewModel.versionNumber.postValue(StringPair5(versionHeader, versionValue))

        // Release date (using the context resources for the string)
        val releaseHeader: String = viewModel.viewProvider.getViewContext().getResources().getString(R.string.profile_support_version_dor)
        // Fixed epoch-millisecond timestamp; the shown text depends on the device's locale and
        // default time zone through the default date formatter.
        val releaseDate = Date(1629932356823L)
        val releaseValue: String = SimpleDateFormat.getDateInstance().format(releaseDate)

        viewModel.releaseDate.postValue(StringPair5(releaseHeader, releaseValue))

        // Part number (using the context resources for the string)
        val partHeader: String = viewModel.viewProvider.getViewContext().getResources().getString(R.string.profile_support_version_partNumber)

        // Decodes the stored part number value
        val partKey = (CodeSeed.value() xor 0x50f).toShort()
        // Sized to the input's char count, which is never smaller than its number of code points,
        // each of which produces one entry.
        val partChars = IntArray("".length)
        val partReader = CodePointReader("")
        var partLength = 0
        while (partReader.hasNext()) {
            val codePoint = partReader.next()
            val codec = CharCodec.forChar(codePoint)
            val value = codec.toValue(codePoint)
            // Adds three times the key plus the position to each value; for key 2, position 1 and
            // value 10 that gives 6 + 1 + 10 = 17.
            partChars[partLength] = codec.fromValue(partKey + partKey + partKey + partLength + value)
            partLength += 1
        }
        val partValue = String(partChars, 0, partLength)

        viewModel.partNumber.postValue(StringPair5(partHeader, partValue))

        // UDI (using the context resources for the string)
        val udiHeader: String = viewModel.viewProvider.getViewContext().getResources().getString(R.string.profile_support_version_udi)
        val udiValue = KeyDecoder.decode("", (RuntimeSeed.value() xor 25829).toShort())

        viewModel.udi.postValue(StringPair5(udiHeader, udiValue))
    }

}
