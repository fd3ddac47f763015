/*
 * A fragment that shows four label-value cards and wires a click listener to each one, built
 * around an AccountViewModel, and shows that view model's status messages through a ToastObserver.
 * The navigation id is computed once at construction and can be replaced later through the navId
 * setter. In onViewCreated, the superclass runs first, then the view model is fetched and
 * initialised, and only then are observers, card listeners and the message observer attached.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

@KeepMarker4
class ExpireTokenFragment : CardFragment2() {

    private var navIdValue: String
    private val layoutIdValue: Int

    init {
        // Builds the navigation id from an encoded literal.
        val base = (KeyState.key() xor 0x7bd0).toShort()
        val shift = ViewStyle.mix(KeyState.key(), 3693).toShort()
        // The array is sized to the input's length, while i counts the slots actually filled, so
        // the String built afterwards reads only the first i entries.
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val category = CodePointCategory.of(ch)
            val code = category.byteLength(ch)
            // Each output code point combines base, the position i, the char's byte length from
            // its category and shift through IntMath2.sum and ArithmeticKt.add, and the category
            // then maps the total back to a code point.
            codePoints[i] = category.toCodePoint(IntMath2.sum(IntMath2.sum(ArithmeticKt.add(base.toInt(), i), code), shift.toInt()))
            i = IntMath2.sum(i, 1)
        }
        navIdValue = String(codePoints, 0, i)
        layoutIdValue = R.layout.profile_dev_tools_expire_token_fragment
    }

    override var navId: String
        get() = navIdValue
        set(value) {
            navIdValue = value
        }

    override val layoutId: Int
        get() = layoutIdValue

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same instance is stored as a MobileSettingsViewModel in baseViewModel and cast back
        // to AccountViewModel below; a null result of that cast throws TypeCastException.
        baseViewModel =
            ViewModelProviders.of(this).get(AccountViewModel::class.java) as MobileSettingsViewModel
        (baseViewModel as AccountViewModel?)?.let {
            it.init(
                app,
                StaticDispatch.dispatchStaticAsync(207200) as Dispatcher55
            )
            // Observers are attached only after init has given the view model its app and
            // dispatcher.
            super.setObservers()
            setLabelValueCard(
                view,
                R.id.profile_dev_tools_expire_token_clarity,
                "", ""
            ).setOnClickListener(ClickHandler7(it))
            setLabelValueCard(
                view,
                R.id.profile_dev_tools_expire_token_uam, "", ""
            ).setOnClickListener(AccountClickListener(it))
            setLabelValueCard(
                view,
                R.id.profile_dev_tools_expire_token_uam_refresh, "", ""
            ).setOnClickListener(ViewClickListener(it))
            setLabelValueCard(
                view,
                R.id.profile_dev_tools_expire_token_uam_id, "", ""
            ).setOnClickListener(ClickHandler10(it))
            // Observing with viewLifecycleOwner ties the toast observer to the view's lifecycle
            // rather than the fragment's.
            it.statusMessage.observe(viewLifecycleOwner, ToastObserver(this))
        } ?: throw TypeCastException("")
    }

    companion object {
        @KeepMarker4
        @JvmField
        val tag = ""
    }
}
