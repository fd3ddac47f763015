/*
 * Builds a settings screen where the user picks a server environment in one of two ways: by
 * entering a base URL and choosing a register from the ServerEnvironment names, or by turning on
 * pact mode and entering a locale and country. The lifecycle callbacks forward to dispatch, which
 * inflates the layout, binds the views into the nullable fields, fills them from the application's
 * Retrofit configuration and attaches listeners. The companion's dispatchStatic holds the save,
 * pact-toggle and setter cases, each acting on the fragment passed as its first argument. Both
 * dispatchers pick a case from the call number modulo a value combined with KeyState.value(), so a
 * call number only reaches its case under that key.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.Toast
import com.fendaria.clarity.mobile.R
import java.util.Locale
import kotlin.jvm.internal.Ref

@Retained
class EnvironmentPreferenceFragment : ActivityHost() {

    /**
     * Filled from the array that EnvironmentUtils.dispatchStatic returns; the cast throws
     * ClassCastException if that result is not an Array<String>. The setProfileNames case can
     * replace the set later.
     */
    @Retained
    private var profileNames: Set<String> = setOf(*(EnvironmentUtils.dispatchStatic(222549) as Array<String>))


    // Environment selection
    private var registerSpinner : Spinner? = null

    // Pact mode specific fields
    private var pactSwitch : Switch? = null
    /**
     * Its alpha drops to 0.3 while pact mode is on and returns to 1.0 when pact mode is off.
     */
    private var overlayLayout : LinearLayout? = null
    /**
     * Visible only in pact mode and GONE otherwise, as set by the applyPactMode case.
     */
    private var pactFieldsLayout : LinearLayout? = null
    private var localeInput : EditText? = null
    private var countryInput : EditText? = null
    private var baseUrlInput: AutoCompleteTextView? = null

    @Retained
    override fun onCreateView(
        @Retained inflater: LayoutInflater,
        @Retained container: ViewGroup?,
        @Retained savedInstanceState: Bundle?
    ): View? {
        // Returns the layout that dispatch inflates; the cast to View? fails if the routed case
        // returns anything else.
        val view = dispatch(42300, inflater, container, savedInstanceState) as View?
        return view
    }

    override fun onViewCreated(@Retained view: View, @Retained savedInstanceState: Bundle?) {
        // Binding views and wiring listeners all happen inside dispatch, after the view exists.
        dispatch(284052, view, savedInstanceState)
    }

    companion object {
        @Retained
        @JvmField
        val label: String = ""

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            // The divisor comes from xor-ing a constant with KeyState.value(), so the remainder of
            // i selects the case; any remainder without a case returns null.
            when (i % (0x4f9f5f50 xor KeyState.value())) {
                // Expects the fragment and a Boolean; a false flag skips all saving. The case
                // reads the bound view fields, so it only sees user input after onViewCreated has
                // assigned them.
                3 -> { // saveSettings
                    val fragment = args[0] as EnvironmentPreferenceFragment
                    val persist = args[1] as Boolean
                    if (persist) {
                        val context = fragment.requireContext()
                        val app = context.applicationContext as MainApplication
                        // A checked pact switch saves locale and country; otherwise the base URL
                        // and register are saved.
                        if (fragment.pactSwitch?.isChecked == true) {
                            val pactLocale = fragment.localeInput?.text?.toString()?.takeIf { it.isNotEmpty() } ?: ""
                            // The fallback country is built at run time by StringDecoder, using
                            // key values derived from KeySource.
                            val defaultCountry = StringDecoder.decode(
                                "\u000c\t",
                                (KeySource.value() xor 0x639d).toShort(),
                                KeyMath.mix(KeySource.value(), 20414).toShort()
                            )
                            val pactCountry = fragment.countryInput?.text?.toString()?.takeIf { it.isNotEmpty() }
                                ?: defaultCountry
                            // The comparison uses the upper-cased input, so a lower-case entry
                            // still selects PACT_PRIMARY_REGION when its upper-case form equals
                            // defaultCountry; any other country gives PACT_DEFAULT.
                            val environmentConfig = when (pactCountry.toUpperCase(Locale.US)) {
                                "" -> ServerEnvironment.PACT_SECONDARY_REGION
                                defaultCountry -> ServerEnvironment.PACT_PRIMARY_REGION
                                else -> ServerEnvironment.PACT_DEFAULT
                            }
                            // In pact mode the base URL and register arguments are passed empty,
                            // and the locale, country and chosen environment carry the setting.
                            EnvironmentUtils.applyEnvironment(
                                null,
                                context.resources,
                                app.getRetrofitConfiguration(),
                                "",
                                "",
                                pactLocale,
                                pactCountry,
                                environmentConfig
                            )
                            // Reads the environment back from the configuration after applying it,
                            // so the application receives what was actually stored.
                            app.updateEnvironment(EnvironmentUtils.getCurrentEnvironment(app.getRetrofitConfiguration()))
                        } else {
                            // orEmpty turns an unbound view or missing text into an empty string,
                            // so it fails the emptiness check below.
                            val baseUrl = fragment.baseUrlInput?.text?.toString().orEmpty()
                            val register = (fragment.registerSpinner?.selectedItem as String?).orEmpty()
                            // Checks run in order: both values present, then an http or https
                            // scheme, then a register name that exists in ServerEnvironment.
                            if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(register)) {
                                Toast.makeText(context, "", Toast.LENGTH_LONG).show()
                            } else if (URLUtil.isHttpUrl(baseUrl) || URLUtil.isHttpsUrl(baseUrl)) {
                                // Exact, case-sensitive match against the enum names; the spinner
                                // is filled from the same names.
                                val environmentConfig = ServerEnvironment.values().firstOrNull { it.name == register }
                                if (environmentConfig == null) {
                                    Toast.makeText(context, "", Toast.LENGTH_LONG).show()
                                } else {
                                    // Applies the environment with only the URL and the register;
                                    // no pact values are passed.
                                    EnvironmentUtils.applyEnvironment(
                                        null,
                                        context.resources,
                                        app.getRetrofitConfiguration(),
                                        baseUrl,
                                        register
                                    )
                                    val application = context.applicationContext as MainApplication
                                    app.updateEnvironment(
                                        EnvironmentUtils.getCurrentEnvironment(application.getRetrofitConfiguration())
                                    )
                                }
                            } else {
                                Toast.makeText(context, "", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
                // Replaces the set with the one passed in; it is not merged.
                4 -> // setProfileNames
                    (args[0] as EnvironmentPreferenceFragment).profileNames = args[1] as Set<String>
                // Turning pact mode on disables the URL field and the spinner, dims the overlay
                // and shows the pact fields. Turning it off re-enables them, resets the URL text
                // and hint, and hides the pact fields.
                5 -> { // applyPactMode
                    val fragment = args[0] as EnvironmentPreferenceFragment
                    val enabled = args[1] as Boolean
                    fragment.pactSwitch?.isChecked = enabled
                    fragment.baseUrlInput?.isEnabled = !enabled
                    fragment.registerSpinner?.isEnabled = !enabled
                    if (enabled) {
                        fragment.overlayLayout?.alpha = 0.3f
                        fragment.baseUrlInput?.hint = ""
                        fragment.pactFieldsLayout?.visibility = android.view.View.VISIBLE
                    } else {
                        fragment.overlayLayout?.alpha = 1.0f
                        val defaultBaseUrl = ""
                        fragment.baseUrlInput?.hint = defaultBaseUrl
                        fragment.baseUrlInput?.setText(defaultBaseUrl)
                        fragment.pactFieldsLayout?.visibility = android.view.View.GONE
                    }
                }
                // Overwrites the spinner that onViewCreated bound.
                6 -> // setRegisterSpinner
                    (args[0] as EnvironmentPreferenceFragment).registerSpinner = args[1] as Spinner
                else -> return null
            }
            // Every case that is handled returns null; only onCreateView in dispatch returns a
            // value.
            return null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // Uses the same divisor as dispatchStatic; keys without a case here go to the parent's
        // dispatch.
        val key = i % (0x4f9f5f50 xor KeyState.value())
        when (key) {
            // Passes false for attachToRoot because the fragment's container attaches the returned
            // view itself.
            93 -> { // onCreateView
                val inflater = args[0] as LayoutInflater
                val container = args[1] as ViewGroup?
                val savedInstanceState = args[2] as Bundle?
                return inflater.inflate(R.layout.pref_environment, container, false)
            }
            // Wires the whole screen; it runs after onCreateView has produced the view.
            114 -> { // onViewCreated
                val view = args[0] as android.view.View
                val savedInstanceState = args[1] as Bundle?
                super.onViewCreated(view, savedInstanceState)

                // requireContext throws IllegalStateException if the fragment is not attached.
                val context = requireContext()
                val retrofitConfiguration =
                    (context.applicationContext as MainApplication).getRetrofitConfiguration()

                // Each cast throws if the layout gives that id a different view type.
                baseUrlInput = view.findViewById<View>(R.id.base_url) as AutoCompleteTextView
                registerSpinner = view.findViewById<View>(R.id.register_url) as Spinner
                pactSwitch = view.findViewById<View>(R.id.pact_switch) as Switch
                overlayLayout = view.findViewById<View>(R.id.overlay_view) as LinearLayout
                pactFieldsLayout = view.findViewById<View>(R.id.pact_mode_fields) as LinearLayout
                localeInput = view.findViewById<View>(R.id.locale_input) as EditText
                countryInput = view.findViewById<View>(R.id.country_input) as EditText

                // Prefills the pact fields from the stored configuration.
                countryInput?.setText(
                    if (retrofitConfiguration.pactCountryCode.isEmpty()) "" else retrofitConfiguration.pactCountryCode
                )
                localeInput?.setText(
                    if (retrofitConfiguration.pactLocale.isEmpty()) "" else retrofitConfiguration.pactLocale
                )

                // Index 0 is the base URL, used as the hint and for the pact check; index 1 is
                // looked up as a ServerEnvironment to preselect the spinner.
                val currentEnvironment = EnvironmentUtils.getCurrentEnvironment(retrofitConfiguration)
                baseUrlInput?.hint = currentEnvironment[0]
                // When StringMatcher reports a match on the current base URL, the screen opens in
                // pact mode.
                if (StringMatcher.dispatchStatic(211108, currentEnvironment[0], "", false, 2, null) as Boolean) {
                    dispatchStatic(326150, this, true) // applyPactMode
                }

                // A single mutable flag shared by the spinner's focus listener and the URL text
                // watcher; it starts false.
                val hasValidConfig = Ref.BooleanRef()
                hasValidConfig.element = false

                registerSpinner?.onFocusChangeListener = AttributeResolver(
                    hasValidConfig
                )
                baseUrlInput?.addTextChangedListener(BaseUrlTextWatcher(this, hasValidConfig))

                // Offers the EnvironmentUtils suggestions as autocomplete entries for the URL
                // field.
                val autocompleteAdapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, EnvironmentUtils.baseUrlSuggestions)
                baseUrlInput?.setAdapter(autocompleteAdapter)

                val spinnerAdapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_dropdown_item_1line,
                    ServerEnvironment.values().map { it.name })

                registerSpinner?.adapter = spinnerAdapter

                // The selection index is the matching constant's position in
                // ServerEnvironment.values(), which lines up with the adapter built from the same
                // list.
                registerSpinner?.setSelection(
                    ServerEnvironment.values().indexOf(
                        ServerEnvironment.dispatchStatic(180347, currentEnvironment[1]) as ServerEnvironment?
                    )
                )

                // Attached after the initial pact state is set.
                pactSwitch?.setOnCheckedChangeListener(PactSwitchListener(this))

                // The safe calls skip a button if the layout has no view with that id.
                view.findViewById<Button>(R.id.profile_environment_ok)?.setOnClickListener(OkClickListener(this))
                view.findViewById<Button>(R.id.profile_environment_cancel)?.setOnClickListener(CancelClickListener(this))
            }
            else -> return super.dispatch(key, *args)
        }
        // onViewCreated returns nothing, so this case ends with null.
        return null
    }
}
