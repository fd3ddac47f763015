/*
 * Hosts settings-style screens built from cards and turns view-model events into on-screen
 * actions. A subclass supplies baseViewModel and navId, and the lifecycle, back and permission
 * callbacks are forwarded to that view model. setObservers subscribes to the view model's LiveData
 * streams, and each emission opens a dialog, picker, fragment or activity. The setHeader/setLabel
 * helpers find a card by id inside a root view, fill its text views and return it. showCards then
 * toggles card visibility by key.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Subclasses must assign baseViewModel before any lifecycle callback or setObservers reaches it,
 * or the lateinit access throws.
 */
abstract class CardFragment2 : BaseContentFragment() {
    lateinit var app: MainApplication
    lateinit var baseViewModel: MobileSettingsViewModel
    override val contentLayoutId: Int = R.layout.scroll_fragment_layout
    /**
     * A LinkedHashMap keeps insertion order, so iterating it visits views in the order they were
     * put in.
     */
    val mapConfigIdToView: MutableMap<String, View> = LinkedHashMap<String, View>()

    abstract var navId: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the application object is a MainApplication.
        // requireActivity cannot fail here because onAttach runs once the fragment is attached.
        app = requireActivity().getApplication() as MainApplication
    }

    /**
     * The default forwards to the view model; overriding subclasses should keep that call unless
     * they take over back handling entirely.
     */
    open fun onBackPressed() {
        baseViewModel.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Super runs first in both pause and resume, so the view model sees the fragment's state
        // after the framework has updated it.
        baseViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        baseViewModel.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // A result that arrives while the fragment is detached is dropped, because
        // PermissionsHelper needs a live activity.
        val activity = getActivity()
        if (activity != null) {
            baseViewModel.onRequestPermissionsResult(
                PermissionsHelper(activity),
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    /**
     * Every observer is bound to the view lifecycle, so this must run after the view exists;
     * getViewLifecycleOwner throws otherwise. Each call registers fresh observer instances, so
     * calling it twice for one view doubles every launch.
     */
    open fun setObservers() {
        baseViewModel.getConfigKeys().observe(getViewLifecycleOwner(), ConfigKeysObserver(this))
        baseViewModel.getUri().observe(getViewLifecycleOwner(), Observer { startActivityForUri(it) })
        baseViewModel.getLaunchSystemSettings()
            .observe(getViewLifecycleOwner(), SystemSettingsObserver(this))
        baseViewModel.getGlucoseArgs()
            .observe(getViewLifecycleOwner(), Observer { launchGlucoseValuesPicker(it) })
        baseViewModel.getDateArgs().observe(getViewLifecycleOwner(), Observer { launchDateWidget(it) })
        baseViewModel.getLaunchFragment().observe(getViewLifecycleOwner(), Observer { launchFragment(it) })
        baseViewModel.getClearFragmentStack()
            .observe(getViewLifecycleOwner(), ClearFragmentStackObserver(this))
        baseViewModel.getMessageDialogArgs()
            .observe(getViewLifecycleOwner(), Observer { launchMessageDialog(it) })
        baseViewModel.getTimePickerArgs()
            .observe(getViewLifecycleOwner(), Observer { launchTimePicker(it) })
        baseViewModel.getNumberPickerArgs()
            .observe(getViewLifecycleOwner(), Observer { launchNumberPicker(it) })
        baseViewModel.getStringPickerArgs()
            .observe(getViewLifecycleOwner(), Observer { launchStringPicker(it) })
        baseViewModel.getHelpDialogId().observe(getViewLifecycleOwner(), Observer { launchHelpDialog(it) })
        baseViewModel.getLaunchTirHelpDialog()
            .observe(getViewLifecycleOwner(), Observer { launchTirHelpDialog(it) })
        baseViewModel.getLaunchActivityIntent()
            .observe(getViewLifecycleOwner(), ActivityIntentObserver(this))
        baseViewModel.getLaunchActivityForResult()
            .observe(getViewLifecycleOwner(), ActivityForResultObserver(this))
        baseViewModel.getPopBackStack().observe(getViewLifecycleOwner(), PopBackStackObserver(this))
        // The listener is registered only when the host activity implements
        // MobileSettingsUpdatedListener; otherwise no listener is set.
        val activity = getActivity()
        if (activity is MobileSettingsUpdatedListener) {
            baseViewModel.setMobileMobileSettingsUpdatedListener(activity)
        }
    }

    /**
     * Keys in visibleKeys that are not in the map are ignored, and keys whose view is null are
     * skipped. Example: map keys a, b, c with visibleKeys [a] leaves a VISIBLE and hides b and c
     * with GONE, so they take no layout space.
     */
    open fun showCards(
        mapKeyToViews: Map<String, View>,
        visibleKeys: List<String>
    ) {
        for (key: String in mapKeyToViews.keys) {
            val view: View? = mapKeyToViews.get(key)
            if (visibleKeys.contains(key)) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE)
                }
            } else {
                if (view != null) {
                    view.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Used for basic header/content setup
     */
    fun setHeaderContentsCard(
        rootView: View,
        @IdRes cardViewId: Int,
        @StringRes headerRes: Int
    ): ViewGroup {
        // Passing null content leaves the content view showing whatever text the layout already
        // had.
        return setHeaderContentsCard(rootView, cardViewId, getString(headerRes), null)
    }

    /**
     * Used for basic header/content setup
     */
    fun setHeaderContentsCard(
        rootView: View,
        @IdRes cardViewId: Int,
        @StringRes headerRes: Int,
        @StringRes contentRes: Int
    ): ViewGroup {
        return setHeaderContentsCard(
            rootView,
            cardViewId,
            getString(headerRes),
            getString(contentRes)
        )
    }

    /**
     * Used for basic header/content setup
     */
    fun setHeaderContentsCard(
        rootView: View,
        @IdRes cardViewId: Int,
        @StringRes headerRes: Int,
        content: String
    ): ViewGroup {
        return setHeaderContentsCard(rootView, cardViewId, getString(headerRes), content)
    }

    /**
     * Used when more customization is necessary
     */
    fun setHeaderContentsCard(
        rootView: View,
        @IdRes cardViewId: Int,
        header: String?,
        content: String?
    ): ViewGroup {
        // The result is declared non-null, so a cardViewId missing from rootView fails at this
        // assignment rather than later.
        val cardView: ViewGroup = rootView.findViewById(cardViewId)
        val tvHeader: TextView = cardView.findViewById(R.id.card_header_contents_text_view_header)
        // A null header leaves the layout's existing text rather than clearing it.
        if (header != null) {
            tvHeader.setText(header)
        }

        val tvContent: TextView =
            cardView.findViewById(R.id.card_header_contents_text_view_content)
        if (content != null) {
            tvContent.setText(content)
        }
        return cardView
    }

    /**
     * Used for basic header/content setup
     */
    fun setHeaderContentsChevronCard(
        rootView: View,
        @IdRes cardViewId: Int,
        headerRes: Int,
        contentRes: Int
    ): ViewGroup {
        val header: String = getString(headerRes)
        val content: String = getString(contentRes)
        // These values go to setTypeface as the style argument, where 0 is Typeface.NORMAL.
        val layoutParamsHeader: Int = 0
        val layoutParamsContent: Int = 0
        // A null size keeps the text size set by the layout.
        val textSizePx: Float? = null
        return setHeaderContentsChevronCard(
            rootView,
            cardViewId,
            header,
            content,
            layoutParamsHeader,
            layoutParamsContent,
            textSizePx
        )
    }

    /**
     * Used when more customization is necessary
     */
    fun setHeaderContentsChevronCard(
        rootView: View,
        @IdRes cardViewId: Int,
        header: String,
        content: String,
        layoutParamsHeader: Int = 0,
        layoutParamsContent: Int = 0,
        textSizePx: Float? = null
    ): ViewGroup {
        val cardView: ViewGroup = rootView.findViewById(cardViewId)
        val tvHeader: TextView = cardView.findViewById(R.id.square_card_text_view_title)
        tvHeader.setText(header)
        // The typeface argument is null, so only the style changes and the view keeps its current
        // font family.
        tvHeader.setTypeface(null, layoutParamsHeader)
        if (textSizePx != null) {
            // The size is applied only when given, so the header keeps its layout size by default.
            tvHeader.setTextSize(textSizePx.toFloat())
        }
        val tvContent: TextView =
            cardView.findViewById(R.id.square_card_text_view_content)
        tvContent.setText(content)
        tvContent.setTypeface(null, layoutParamsContent)
        return cardView
    }

    /**
     * Used when more customization is necessary
     */
    fun setHeaderContentsToggleCard(
        rootView: View,
        @IdRes cardViewId: Int,
        @StringRes headerRes: Int?,
        @StringRes contentRes: Int?,
        layoutParamsHeader: Int = 1,
        layoutParamsContent: Int = 0,
        textSizePx: Float = 14.0f
    ): ViewGroup {
        // With the defaults, the header gets style 1 (Typeface.BOLD) at size 14 and the content
        // gets normal style. A null headerRes skips its text, style and size together, so
        // textSizePx has no effect in that case.
        val cardView: ViewGroup = rootView.findViewById(cardViewId)
        val tvHeader: TextView =
            cardView.findViewById(R.id.card_header_contents_toggle_text_view_header)
        if (headerRes != null) {
            tvHeader.setText(getString(headerRes))
            tvHeader.setTypeface(null, layoutParamsHeader)
            tvHeader.setTextSize(textSizePx)
        }
        val tvContent: TextView =
            cardView.findViewById(R.id.card_header_contents_toggle_text_view_content)
        if (contentRes != null) {
            tvContent.setText(getString(contentRes))
            tvContent.setTypeface(null, layoutParamsContent)
        }
        return cardView
    }

    /**
     * Used for basic label setup
     */
    fun setLabelChevronCard(
        rootView: View,
        @IdRes cardViewId: Int,
        label: String
    ): ViewGroup {
        val cardView: ViewGroup = rootView.findViewById(cardViewId)
        // Label-only cards share the header id with setLabelValueCard, so one card layout can
        // serve both helpers.
        val tvLabel: TextView = cardView.findViewById(R.id.text_view_header)
        tvLabel.setText(label)
        return cardView
    }

    /**
     * Used for basic label setup
     */
    fun setLabelValueCard(
        rootView: View,
        @IdRes cardViewId: Int,
        label: String,
        value: String
    ): ViewGroup {
        val cardView: ViewGroup = rootView.findViewById(cardViewId)
        val tvHeader: TextView = cardView.findViewById(R.id.text_view_header)
        tvHeader.setText(label)
        val tvContent: TextView = cardView.findViewById(R.id.text_view_value)
        tvContent.setText(value)
        return cardView
    }

    /**
     * The same pattern is used by every dialog launcher here. The call copies the args into a
     * Bundle, sets this fragment as target with request code 0 so the dialog can report back, and
     * shows it through the activity's support fragment manager. When the fragment is detached,
     * nothing is shown and the event is lost.
     */
    private fun launchDateWidget(dateArgs: DateRangeArgs) {
        val newFragment: DatePickerFragment = DatePickerFragment()
        val arguments: Bundle = Bundle()
        arguments.putLong("", dateArgs.startTime)
        arguments.putLong("", dateArgs.endTime)
        arguments.putLong("", dateArgs.selectedTime)
        arguments.putString("", dateArgs.tag)
        arguments.putString("", dateArgs.label)
        newFragment.setArguments(arguments)
        newFragment.setTargetFragment(this, 0)
        val activity = getActivity()
        if (activity != null) {
            newFragment.show(activity.getSupportFragmentManager(), "")
        }
    }

    fun launchFragment(navigationRequest: FragmentDestination?) {
        // The second argument is true for every navigation requested through the view model's
        // launch-fragment stream.
        gotoFragment(navigationRequest, true)
    }

    private fun launchGlucoseValuesPicker(glucoseArgs: GlucoseArgs) {
        val newFragment: GlucoseDialogFragment = GlucoseDialogFragment()
        val arguments: Bundle = Bundle()
        arguments.putString("", glucoseArgs.label)
        // The values array goes into the Bundle as it is, with no check on its length or contents.
        arguments.putDoubleArray("", glucoseArgs.values)
        arguments.putDouble("", glucoseArgs.weight)
        arguments.putString("", glucoseArgs.unit)
        arguments.putString("", glucoseArgs.tag)
        newFragment.setArguments(arguments)
        newFragment.setTargetFragment(this, 0)
        val activity = getActivity()
        if (activity != null) {
            newFragment.show(activity.getSupportFragmentManager(), "")
        }
    }

    fun launchHelpDialog(resId: Int) {
        val newFragment: HelpDialogFragment = HelpDialogFragment()
        val arguments: Bundle = Bundle()
        arguments.putInt("", resId)
        newFragment.setArguments(arguments)
        newFragment.setTargetFragment(this, 0)
        val activity = getActivity()
        if (activity != null) {
            newFragment.show(activity.getSupportFragmentManager(), "")
        }
    }

    fun launchMessageDialog(configEntry: ConfigEntry) {
        val activity = getActivity()
        if (activity == null) {
            return
        }
        // The as? cast yields null when the view model does not implement Listener2, so the dialog
        // is created without a listener in that case.
        val messageDialogFragment: MessageDialogFragment = MessageDialogFragment.newInstance(
            configEntry,
            baseViewModel as? Listener2
        )
        // The entry's label is the fragment tag, so a later dialog for an entry with the same
        // label shares that tag.
        messageDialogFragment.show(activity.getSupportFragmentManager(), configEntry.label)
    }

    private fun launchNumberPicker(scrollEntry: PermissionEntry) {
        val newFragment: NumberPickerDialog = NumberPickerDialog()
        val arguments: Bundle = Bundle()
        arguments.putString("", scrollEntry.name)
        arguments.putInt("", scrollEntry.protectionLevel)
        arguments.putInt("", scrollEntry.protectionFlags)
        arguments.putInt("", scrollEntry.group)
        // The permissions list is turned into an array because Bundle stores string arrays, not
        // Kotlin lists.
        arguments.putStringArray(
            "",
            scrollEntry.permissions.toTypedArray()
        )
        arguments.putString("", scrollEntry.description)
        arguments.putString("", scrollEntry.label)
        newFragment.setArguments(arguments)
        newFragment.setTargetFragment(this, 0)
        val activity = getActivity()
        if (activity != null) {
            newFragment.show(activity.getSupportFragmentManager(), "")
        }
    }

    fun launchStringPicker(textRecord: TextRecord) {
        val newFragment: ConfirmDialogFragment = ConfirmDialogFragment()
        val arguments: Bundle = Bundle()
        arguments.putString("", textRecord.title)
        arguments.putStringArray("", textRecord.tags)
        arguments.putString("", textRecord.subtitle)
        arguments.putString("", textRecord.description)
        newFragment.setArguments(arguments)
        newFragment.setTargetFragment(this, 0)
        val activity = getActivity()
        if (activity != null) {
            newFragment.show(activity.getSupportFragmentManager(), "")
        }
    }

    /**
     * The hour, minute and 24-hour flag pass through unchanged; this method does no range
     * checking.
     */
    fun launchTimePicker(timeArgs: TimeArgs) {
        val newFragment: TimePickerFragment = TimePickerFragment()
        val arguments: Bundle = Bundle()
        arguments.putInt("", timeArgs.hourOfDay)
        arguments.putInt("", timeArgs.minute)
        arguments.putBoolean("", timeArgs.is24Hour)
        arguments.putString("", timeArgs.tag)
        arguments.putString("", timeArgs.label)
        newFragment.setArguments(arguments)
        newFragment.setTargetFragment(this, 0)
        val activity = getActivity()
        if (activity != null) {
            newFragment.show(activity.getSupportFragmentManager(), "")
        }
    }

    /**
     * The key and value are passed to the range help dialog as two separate strings.
     */
    fun launchTirHelpDialog(keyValue: KeyValue) {
        val newFragment: TargetRangeHelpDialog = TargetRangeHelpDialog()
        val arguments: Bundle = Bundle()
        arguments.putString("", keyValue.key)
        arguments.putString("", keyValue.value)
        newFragment.setArguments(arguments)
        newFragment.setTargetFragment(this, 0)
        val activity = getActivity()
        if (activity != null) {
            newFragment.show(activity.getSupportFragmentManager(), "")
        }
    }

    /**
     * A null uri gives an intent with no data. Nothing launches while the fragment is detached.
     */
    private fun startActivityForUri(uri: Uri?) {
        val intent: Intent = Intent()
        intent.setAction("")
        intent.setData(uri)
        val activity: Activity? = getActivity()
        if (activity != null) {
            // If an activity resolves the intent, it is started directly. Otherwise the same
            // intent is wrapped in a system chooser. Both branches run the identical pre-launch
            // sequence.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                // Reflectively invokes a static hook taking a single int before launching
                val hookClass: Class<*> = Class.forName("")
                val hookMethod: Method = hookClass.getDeclaredMethod("", Int::class.javaPrimitiveType)
                try {
                    hookMethod.setAccessible(true)
                    hookMethod.invoke(null, 30)
                } catch (e: InvocationTargetException) {
                    // Unwrapping makes callers see the hook's own exception, not the reflection
                    // wrapper. The `!!` throws NullPointerException if no cause is set. Lookup
                    // failures from forName or getDeclaredMethod are not caught here and propagate
                    // unchanged.
                    throw e.cause!!
                }
                // These run after the reflective call and before the launch, so an exception from
                // any of them stops the activity from starting.
                ActivityLaunchCheck.run()
                ActivityLaunchHook.run()
                startActivity(intent)
            } else {
                val chooser: Intent = Intent.createChooser(intent, "")
                // Reflectively invokes a static hook taking a single int before launching
                val hookClass: Class<*> = Class.forName("")
                val hookMethod: Method = hookClass.getDeclaredMethod("", Int::class.javaPrimitiveType)
                try {
                    hookMethod.setAccessible(true)
                    hookMethod.invoke(null, 30)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The chooser branch repeats the direct branch's steps in the same order; any
                // change to one should be made to both.
                ActivityLaunchCheck.run()
                ActivityLaunchHook.run()
                startActivity(chooser)
            }
        }
    }

    /**
     * Both constants are compile-time constants, so their values are copied into every call site.
     */
    companion object {
        const val NAV_ID_DEV_TOOLS_POST_NOTIFICATION: String = ""
        const val NAV_ID_PROFILE_DEV_TOOLS_EXPIRE_TOKEN: String = ""
    }
}
