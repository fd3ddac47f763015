/*
 * Shows a summary card list. On view creation it builds a CardView5 view model through a factory,
 * sets swipe-to-refresh from a fragment argument, initialises the model, wires the observers and
 * the adapter into the recycler, and, when a serialized SummaryResponse is present in the
 * arguments, shows it and turns off updates. navId and toolBarContents are plain backing fields
 * that are read and written through dispatch. Codes that match no branch fall through to the
 * parent's dispatch. The static tag strings are built once in the companion initializer.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryResponse

class SummaryFragment2: CardHolderFragment() {

    companion object {
        @JvmField
        val FRAGMENT_TAG: String
        private val PREF_KEY: String
        private val LOG_TAG: String

        /**
         * Runs once when the class is loaded; each value comes from a key getter, so it depends on
         * the key state at that moment.
         */
        init {
            val s = (KeyState.key() xor 0x6895).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var n = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val mapper = CharMapper.forCode(code)
                val value = mapper.toValue(code)
                // Each code point's value is combined with s, taken three times, and its position
                // n through IntSum, IntAdd and IntPlus before it is mapped back.
                codes[n] = mapper.fromValue(IntPlus.of(IntAdd.of(IntSum.of(s + s, s.toInt()), n), value))
                n++
            }
            FRAGMENT_TAG = String(codes, 0, n)
            PREF_KEY = StringUnmasker.unmask("", KeyFolder.fold(LocalKey.get(), -14029).toShort())
            LOG_TAG = StringRestorer.restore("", (LocalKey.get() xor -27195).toShort())
        }
    }

    @JvmField
    var navIdValue :String = TextDecoder2.Decoder("", (DeviceKey.get() xor 0x7647).toShort())

    @JvmField
    val toolBarContentsValue = IconDescriptor(labelRes = R.string.bestDay_title, gravity = 8, padding = 0)

    override var navId: String
        get() = dispatch(161158) as String
        set(s) {
            dispatch(176519, s)
        }

    override val toolBarContents: IconDescriptor
        get() = dispatch(241916) as IconDescriptor

    override fun dispatch(i: Int, vararg objects: Any?):Any?{
        var result: Any? = null
        // The code is reduced once, and it is this reduced value, not i, that goes to
        // super.dispatch.
        val code = i % (0x4f9f5f50 xor RuntimeKey.get())
        when (code) {
            4 -> {
                result = navIdValue
            }
            17 -> {
                navIdValue = objects[0] as String
            }
            114 -> {

                val view = objects[0] as View
                val bundle = objects[1] as Bundle?

                super.onViewCreated(view, bundle)
                val ky = MarginProvider(this)

                // ViewModelProviders.of(this, ...) scopes the model to this fragment, so the same
                // instance comes back across configuration changes; the factory receives a
                // MarginProvider that wraps this fragment.
                baseViewModel = ViewModelProviders.of(this,  GenericViewModelFactory(ky)).get( CardView5::class.java)
                val ek = baseViewModel as CardView5
                val arguments = getArguments()
                // With no arguments, swipe-to-refresh is allowed. Otherwise the boolean stored
                // under the built key is used, and Bundle.getBoolean returns false if that key is
                // absent.
                ek.setAllowSwipeToRefresh(if (arguments != null) {
                    val s1 = (RuntimeKey.get() xor 0x5047).toShort()
                    val s2 = KeyBlender.blend(RuntimeKey.get(), 15821).toShort()
                    val keyCodes = IntArray("".length)
                    val keyCursor = StringCursor("")
                    var n = 0
                    while (keyCursor.hasMore()) {
                        val c = keyCursor.nextCode()
                        val mapper = CharMapper.forCode(c)
                        keyCodes[n] = mapper.fromValue(IntSum.of(IntPlus.of(s1.toInt(), n) + mapper.toValue(c), s2.toInt()))
                        n++
                    }
                    arguments.getBoolean(String(keyCodes, 0, n))
                } else true)
                // The model is initialised with app and its dispatcher before the observers are
                // set and the adapter is handed to the recycler.
                ek.init(app, app.dispatch(149646) as Dispatcher55)
                super.setObservers()
                recycler.dispatch(299355, ek.getCardAdapter())
                val arguments1 = getArguments()
                val string = if (arguments1 != null) {
                    val s1 = (KeyState.key() xor 0x37be).toShort()
                    val s2 = KeyFolder.fold(KeyState.key(), 19615).toShort()
                    val keyCodes = IntArray("".length)
                    val keyCursor = StringCursor("")
                    var n = 0
                    while (keyCursor.hasMore()) {
                        val c = keyCursor.nextCode()
                        val mapper = CharMapper.forCode(c)
                        keyCodes[n] = mapper.fromValue(IntSum.of(mapper.toValue(c) - (s1 + n), s2.toInt()))
                        n = IntSum.of(n, 1)
                    }
                    // Bundle.getString returns null when the key is missing, and that null goes on
                    // to the converter.
                    arguments1.getString(String(keyCodes, 0, n))
                } else null
                // Property2 converts the string into a SummaryResponse or null. When there is a
                // result, it is shown as a SummaryItem and then setAllowUpdates(false) is called.
                val summaryResponse = Property2().dispatch(38377, string, SummaryResponse::class.java) as SummaryResponse?
                if (summaryResponse != null) {
                    ek.updatedSummary(SummaryItem(summaryResponse))
                    ek.setAllowUpdates(false)
                }
            }
            185 -> {
                result = toolBarContentsValue
            }
            else -> {
                // Any code not handled here, with its arguments, goes to
                // CardHolderFragment.dispatch.
                return  super.dispatch(code, *objects)
            }

        }
        return result

    }
    override fun onViewCreated(view: View, bundle: Bundle?) {

        // Passes the view and the saved state to dispatch, which also calls the parent's
        // onViewCreated.
        dispatch(353118, view, bundle)

    }



}
