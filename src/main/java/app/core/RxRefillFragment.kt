/*
 * Runs a prescription refill screen that combines a web view, a number text field, a camera
 * barcode preview and a refill button, all driven by a camera-permission view model. The lifecycle
 * overrides and the nav-id accessors each send a fixed numeric code to dispatchLocal, which picks
 * the branch to run. The companion's dispatchStatic5 does the same for callers that pass the
 * fragment as the first argument. The view-creation branch must run before any branch that reads
 * the lateinit fields, because that is where they are assigned. Scan results go through the view
 * model, which refills the number field through its LiveData.
 */
package app.core

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount

/**
 * Fragment whose behaviour lives in numbered branches rather than in the override bodies
 * themselves.
 */
@Keep2
class RxRefillFragment : CardFragment2(), Dispatcher53 {

    /**
     * Static entry point that reaches fragment state from outside the instance, taking the
     * fragment as os[0].
     */
    companion object {
        @Keep2
        const val label = ""

        /**
         * Reads or assigns the four lateinit fields, or runs the permission check, on the fragment
         * passed in os[0]. Any unmatched code returns null, and a read before onViewCreated throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun dispatchStatic5(i: Int, vararg os: Any?): Any? {
            // KeyState.key() is read on every call, so the branch a given i reaches depends on
            // that runtime value.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                185 -> {
                    val fragment = os[0] as RxRefillFragment
                    val viewModel = fragment.viewModel
                    val permissionChecker: PermissionChecker = FragmentPermissionChecker(fragment)
                    val permissionRequester: PermissionRequester = FragmentPermissionRequester(fragment)
                    val permission = ""
                    // A check result of 0 lets the view model go on; anything else issues the request
                    if ((permissionChecker.dispatch(315932, permission) as Number).toInt() == 0) {
                        viewModel.dispatch(264754)
                    } else {
                        // Request code 1 is the same one the instance-side permission branch uses.
                        permissionRequester.invoke(arrayOf(permission), 1)
                    }
                }
                // Getter branches return directly, while the setter branches below fall through to
                // the final return null.
                186 -> return (os[0] as RxRefillFragment).scanView
                187 -> return (os[0] as RxRefillFragment).viewModel
                188 -> return (os[0] as RxRefillFragment).webView
                // os[1] is cast to the field's type, so a wrong argument throws
                // ClassCastException.
                213 -> {
                    val fragment = os[0] as RxRefillFragment
                    fragment.scanView = os[1] as CameraPreviewView
                }
                214 -> {
                    val fragment = os[0] as RxRefillFragment
                    fragment.mainLayout = os[1] as ViewGroup
                }
                215 -> {
                    val fragment = os[0] as RxRefillFragment
                    fragment.viewModel = os[1] as CameraPermissionViewModel
                }
                216 -> {
                    val fragment = os[0] as RxRefillFragment
                    fragment.webView = os[1] as AssetWebView
                }
            }
            return null
        }
    }

    @Keep2
    @JvmField
    var currentNavId = ""

    /**
     * Assigned only by the view-creation branch or by the companion's setters.
     */
    private lateinit var viewModel: CameraPermissionViewModel
    private lateinit var mainLayout: ViewGroup
    private lateinit var webView: AssetWebView
    private lateinit var scanView: CameraPreviewView

    // Call codes are reduced by a runtime key before they are routed
    private fun dispatchLocal(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            110 -> {
                // Paired with pauseTimers in the pause branch, so web view timers run only while
                // the fragment is resumed.
                super.onResume()
                webView.resumeTimers()
            }
            97 -> {
                // After destroy the web view is unusable until a later view creation assigns a new
                // one.
                super.onDetach()
                webView.destroy()
            }
            105 -> {
                super.onPause()
                webView.pauseTimers()
            }
            17 -> currentNavId = os[0] as String
            4 -> return currentNavId
            // getLayoutId casts this result to Int, so this branch must keep returning the
            // resource id.
            21 -> return layoutResId
            114 -> {
                super.onViewCreated(os[0] as View, os[1] as Bundle?)

                // ViewModelProviders scopes the model to this fragment, so repeated view creation
                // gets the same instance. It is kept both in the base field and in the typed
                // field.
                baseViewModel = ViewModelProviders.of(this).get(CameraPermissionViewModel::class.java)
                viewModel = baseViewModel as CameraPermissionViewModel
                viewModel.init(
                    app,
                    ServiceRegistry.resolve(207200) as Dispatcher55,
                    ClarityApiClient(account = (app.dispatch(103601) as Invoker29).dispatch(170673) as ClarityAccount)
                )
                setObservers()
                // WebView
                val view = os[0] as View
                mainLayout = view.findViewById(R.id.profile_walgreens_rx_refill_main_layout)
                webView = view.findViewById(R.id.profile_walgreens_rx_refill_web_view) as AssetWebView
                webView.setWebViewClient(PageWebViewClient(viewModel))
                webView.setWebChromeClient(AlertWebChromeClient())
                webView.featureEnabled = false
                val webSettings = webView.getSettings()
                webSettings.setJavaScriptEnabled(true)

                // Set Number Text
                val editText = view.findViewById(R.id.profile_walgreens_rx_refill_number_edit_text) as EditText
                editText.setOnEditorActionListener(
                    EditorActionHandler(
                        this,
                        editText
                    )
                )
                // Pushes the field's starting text once before the change listener is attached;
                // later edits arrive through TextChangeForwarder2.
                viewModel.dispatch(314641, editText.getText().toString(), 0, 0)
                editText.addTextChangedListener(TextChangeForwarder2(this))
                // Observers are bound to the view lifecycle, so they drop off when the view is
                // destroyed, even if the fragment lives on.
                viewModel.numberInput.observe(getViewLifecycleOwner(), TextInputBinder(editText))
                viewModel.keyboardVisible.observe(getViewLifecycleOwner(), KeyboardVisibilityObserver(this, editText, view))

                // Scan RX Bottle
                val scanButton = view.findViewById(R.id.profile_walgreens_rx_refill_scan_button) as ImageView
                scanButton.setOnClickListener(ButtonClickListener(this))
                viewModel.scanState.observe(getViewLifecycleOwner(), BooleanObserver(this))

                // Scan Rx Bottle (ZXing)
                scanView = view.findViewById(R.id.profile_walgreens_rx_refill_zxing_scan) as CameraPreviewView
                // Hands this fragment to the preview view so it can call back with results.
                scanView.dispatch(268612, this)
                viewModel.barcodeFormats.observe(getViewLifecycleOwner(), ListObserver(this))
                viewModel.scannerStatus.observe(getViewLifecycleOwner(), StateObserver(this))


                // Bottom refill button
                val refillButton = view.findViewById(R.id.profile_walgreens_rx_refill_refill_button) as Button
                refillButton.setOnClickListener(EditTextClickListener(this, editText))
                viewModel.refillEnabled.observe(getViewLifecycleOwner(), ButtonEnabler2(refillButton))

                viewModel.activityResult.observe(getViewLifecycleOwner(), ActivityResultObserver(this))
                val slayout = view.findViewById(R.id.profile_walgreens_scanner_layout) as ViewGroup
                viewModel.scannerVisibility.observe(getViewLifecycleOwner(), VisibilityObserver(this, slayout))
                viewModel.pageUrl.observe(getViewLifecycleOwner(), UrlLoader(this))

                viewModel.getLoadingIndicator().observe(getViewLifecycleOwner(), LoadingIndicatorObserver(this))

                // These initial values are posted after every observer is registered, so each
                // observer receives them on the main thread. For example,
                // ViewVisibilities(VISIBLE, GONE, GONE) shows only the first of the three areas.
                viewModel.keyboardVisible.postValue(false)
                viewModel.scannerVisibility.postValue(ViewVisibilities(View.VISIBLE, View.GONE, View.GONE))
                // The scanner is limited to these three code types.
                viewModel.barcodeFormats.postValue(CollectionUtils.listOfItems(
                    CodeType.PRIMARY,
                    CodeType.SECONDARY,
                    CodeType.TERTIARY
                ))
            }
            // The analytics event fires before the null check, so it is logged even when the
            // result is null.
            608 -> {
                val model = viewModel
                model.getAnalyticsDelegate().dispatch(146258, AnalyticsEvent.SCAN_RESULT)
                val result = os[0] as ScanResult?
                val tag = ""
                Log.log(11514, tag, "" + result) as Int
                if (result != null) {
                    val rawResult = result.text
                    val format = result.format
                    Log.log(11514, tag, StringBuilder().append("").append(rawResult).append("").append(format).toString()) as Int
                    // This restores the same visibility triple as the initial state. The raw text
                    // is then turned into a prescription number by the view model, shown in the
                    // field, and passed on.
                    model.scannerVisibility.postValue(ViewVisibilities(View.VISIBLE, View.GONE, View.GONE))
                    val prescriptionNumber = model.dispatch(318473, rawResult) as String
                    model.numberInput.postValue(ResourceKey(prescriptionNumber, 0))
                    model.dispatch(249411, prescriptionNumber)
                }
            }
            217 -> {
                val viewModel = viewModel
                val permissionChecker: PermissionChecker = FragmentPermissionChecker(this)
                val permissionRequester: PermissionRequester = FragmentPermissionRequester(this)
                val permission = ""
                // A check result of 0 lets the view model go on; anything else issues the request
                if ((permissionChecker.dispatch(354302, permission) as Number).toInt() == 0) {
                    viewModel.dispatch(92089)
                } else {
                    permissionRequester.invoke(arrayOf(permission), 1)
                }
            }

            else -> return super.dispatch(code, *os)
        }
        return null
    }

    @JvmField
    val layoutResId = R.layout.profile_walgreens_rx_refill_fragment

    /**
     * Every external dispatch goes straight into the local routing.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchLocal(i, *os)
    }

    /**
     * Each override below sends a fixed constant. The casts on the returned value throw if the
     * chosen branch returns null or a different type.
     */
    override fun getLayoutId() : Int {
                return dispatchLocal(368373) as Int
            }

    @Keep2
    override fun getNavId() : String {
                return dispatchLocal(15352) as String
            }

    /**
     * The detach, pause and resume overrides do not call super here; the branch they reach calls
     * it.
     */
    override fun onDetach() {
                dispatchLocal(42304)
            }

    override fun onPause() {
                dispatchLocal(333924)
            }

    override fun onResume() {
                dispatchLocal(122894)
            }

    /**
     * The view and the saved state travel as os[0] and os[1].
     */
    override fun onViewCreated(@Keep2 view: View, @Keep2 savedInstanceState: Bundle?) {
                dispatchLocal(360792, view, savedInstanceState)
            }

    /**
     * The new value arrives as os[0], which the matching branch stores in currentNavId.
     */
    override fun setNavId(@Keep2 value: String) {
                dispatchLocal(72920, value)
            }
}
