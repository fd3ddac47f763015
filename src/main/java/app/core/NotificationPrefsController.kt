package app.core

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.text.Spanned
import com.fendaria.clarity.mobile.Configuration
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Subscriptions
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog
import java.util.Locale

/**
 * Listens for notification preference changes, pushes changed e-mail subscriptions to the
 * settings fetcher and asks for the e-mail summary terms before the weekly report is enabled.
 */
@Preserved
internal class NotificationPrefsController(
    @JvmField @Preserved val host: MainApplication,
    @JvmField @Preserved val prefs: SharedPreferences) :
        SharedPreferences.OnSharedPreferenceChangeListener, Dispatcher {

    companion object {
        private val blankText = ""
        private val decodedText =
            StringCipher.decode("", ShortMixer.mix(StringSeed.value(), -21489).toShort())
    }

    /**
     * Optional receiver for subscription changes; while it is null, case 2843 builds the settings
     * but the safe call drops them without sending.
     */
    @JvmField
    var settingsListener: SettingsFetcher? = null

    @JvmField
    var router: Router? = null

    /**
     * Holds the terms dialog opened from case 3721. The WhatsNewDialog argument in that branch is
     * a separate local that shadows this field, so only the write through this.dialog reaches it.
     */
    @JvmField
    var dialog: Dialog? = null

    @JvmField
    @Preserved
    val pendingChanges = ListenerBroadcaster()

    /**
     * Both observers are built with this controller, so whatever they observe can call back into
     * dispatch on the same instance.
     */
    @JvmField
    @Preserved
    val settingsState: ResultObserver<MobileSettings> = NotificationSettingsPresenter(this)

    @JvmField
    @Preserved
    val accountState: ResultObserver<SettingsResult> = AccountDispatcher(this)

    /**
     * Secondary constructor that obtains the SharedPreferences through PreferencesBridge using the
     * application context, and casts the result.
     */
    constructor(host: MainApplication) :
            this(host, (PreferencesBridge.call(172687, host.applicationContext) as SharedPreferences))

    /**
     * Public entry for Dispatcher callers. The spread keeps every argument at the position the
     * selected branch reads it from.
     */
    override fun dispatch(i: Int, vararg objects: Any?): Any? {
        return handleEvent(i, *objects)
    }

    /**
     * Registered listener callback. It forwards the preferences and the changed key to handleEvent
     * and ignores the result.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences,
                                           key: String) {
        handleEvent(286781, prefs, key)
    }

    /**
     * Runs the operation selected by [i]; the arguments of each operation are passed in [objects].
     */
    private fun handleEvent(i: Int,
                            vararg objects: Any?): Any? {
        // The branch is chosen by the remainder of i divided by a value derived from KeySeed, so
        // callers pass encoded selectors, not the case labels. A remainder matching no label
        // returns null.
        when (i % (0x4f9f5f50 xor KeySeed.value())) {
            1 -> {
                // Shows the e-mail summary terms dialog and hands the answer to the callback.
                val context = objects[0] as Context
                val callback = objects[1] as TermsCallback
                val title = context.getString(R.string.profile_notifications_emailSummary_terms_modalTitle)
                // The terms and privacy links are built from the current account and inserted into
                // the localized template. The HTML result is used as a Spanned so the links keep
                // their markup.
                val message = HtmlBridge.call(
                    99764,
                    context.getString(R.string.profile_notifications_emailSummary_terms_content,
                        Configuration.getFendariaTermsUri((host.invoke(11513) as ClarityAccountModule).dispatch(251250) as ClarityAccount),
                        Configuration.getFendariaPrivacyUri((host.invoke(291614) as ClarityAccountModule).dispatch(32541) as ClarityAccount)
                    ), 0
                ) as Spanned
                val termsDialog = InfoDialogHandler.showInfoDialog(
                    15350,
                    context,
                    null,
                    title,
                    message,
                    context.getString(R.string.profile_notifications_emailSummary_terms_acceptButton),
                    context.getString(R.string.buttons_cancel),
                    WeeklyReportPrompt(this, context, callback)) as Dialog
                // This is the only branch that returns a dialog; it returns the one already shown,
                // so the caller can keep or dismiss it.
                termsDialog.show()
                return termsDialog
            }
            6 -> {
                // Reads the stored flag when the changed key is the preference key of the given resource.
                val key = objects[0] as String?
                val register = objects[1] as Int
                // Turns the resource id into the preference key. A key that does not match, or a
                // null key, yields null, and a match yields the stored flag with false as the
                // default.
                val paramName = host.getString(register)
                val value = when (key) {
                    paramName -> prefs.getBoolean(paramName, false)
                    else -> null
                }
                return value
            }
            521 -> {
                val key = objects[0] as String?
                val message = String.format(Locale.getDefault(), "", key)
                // Logs the key and sends it as a single-key analytics event. The Log result is
                // cast and discarded.
                Log.log(360685, "", message) as Int
                (ServiceLocator.get(207200) as AnalyticsTracker)
                    .dispatch(269194, AnalyticsEvent.keyEvent, key)
            }
            1264 -> {
                val key = objects[0] as String?
                val str = objects[1] as String?
                val message = String.format(Locale.getDefault(), "", key, str)
                // Same as the single-key branch, but it carries a second string and uses the
                // key-pair event.
                Log.log(360685, "", message) as Int
                (ServiceLocator.get(207200) as AnalyticsTracker)
                    .dispatch(276188, AnalyticsEvent.keyPairEvent, key, str)
            }
            1306 -> {
                val key = objects[0] as String?
                val message = String.format(Locale.getDefault(), "", key)
                Log.log(360685, TagCipher.decode("", (KeySeed.value() xor 9702).toShort()), message) as Int
                (ServiceLocator.get(207200) as AnalyticsTracker)
                    .dispatch(250009, AnalyticsEvent.keyStatusEvent, key)
            }
            2123 -> {
                val key = objects[0] as String?
                val str = objects[1] as String?
                val message = String.format(Locale.getDefault(), "", key, str)
                Log.log(360685, "", message) as Int
                (ServiceLocator.get(207200) as AnalyticsTracker)
                    .dispatch(61316, AnalyticsEvent.keyPairStatusEvent, key, str)
            }
            2234 -> {
                val dialog = objects[0] as WhatsNewDialog
                val event = objects[1] as String?
                val key = objects[2] as String?
                val all = prefs.all
                // Reads through a snapshot of all stored entries. Null comes back both when the
                // key is absent and when its stored value is null.
                return if (all.containsKey(key)) all[key] else null
            }
            2353 -> {
                val key = objects[0] as String?
                val str = objects[1] as String?
                (host.invoke(118953) as AccountSession).dispatch(155163, key ?: "")
                val message = String.format(Locale.getDefault(), "", key, str)
                Log.log(360685, "", message) as Int
                (ServiceLocator.get(207200) as AnalyticsTracker)
                    .dispatch(100104, key, str)
            }
            2843 -> {
                val changedPrefs = objects[0] as SharedPreferences
                val key = objects[1] as String
                // If the account module reports false, the change is ignored and nothing is sent.
                if (!((host.invoke(237896) as ClarityAccountModule).dispatch(375144) as Boolean)) {
                    return null
                }
                // Each of the five lookups compares the changed key with one preference key. Only
                // matching lookups produce a value, so the Subscriptions built below carry just
                // the changed flags and leave the rest null.
                val weeklyReportOn = handleEvent(145812, key, R.string.pref_weekly_report_key) as Boolean?
                val timeInRangeOn = handleEvent(145812, key, R.string.pref_time_in_range_key) as Boolean?
                val receivePatternsOn = handleEvent(145812, key, R.string.pref_patterns_key) as Boolean?
                val goalTimeInRangeOn = handleEvent(145812, key, R.string.pref_goal_time_in_range_key) as Boolean?
                val bestDayOn = handleEvent(145812, key, R.string.pref_best_day_key) as Boolean?
                if (weeklyReportOn != null || timeInRangeOn != null || receivePatternsOn != null || goalTimeInRangeOn != null || bestDayOn != null) {
                    // Example: only the first lookup returns true, which gives
                    // MobileSettings(null, null, Subscriptions(true, null, null, null, null)). If
                    // all five are null, no settings are built or sent.
                    val newSettings = MobileSettings(
                        null, null,
                        Subscriptions(
                            weeklyReportOn,
                            timeInRangeOn,
                            receivePatternsOn,
                            goalTimeInRangeOn,
                            bestDayOn))
                    // The account to update comes from the session at the moment of the change and
                    // is passed together with the partial settings.
                    settingsListener?.dispatch(
                        318473, (host.invoke(329988) as AccountSession)
                            .dispatch(874) as ClarityAccount, newSettings)
                }
            }
            3721 -> {
                val dialog = objects[0] as WhatsNewDialog
                val event = objects[1] as String?
                val key = objects[2] as String?
                val value = objects[3]
                // A null value becomes the text "null" through Kotlin's nullable toString, so
                // logging never throws here.
                val message = String.format(Locale.getDefault(), "", key, value.toString(), event)
                Log.log(360685, LabelCipher.decode("", KeyMixer.mix(TextSeed.value(), 13871).toShort()), message) as Int
                (ServiceLocator.get(207200) as AnalyticsTracker)
                    .dispatch(171754, event, key, value)

                // Defaults to writing the value at once. Only the weekly-report opt-in clears this
                // flag, so the write is held back for the terms dialog.
                var shouldPersistOverride = true
                val editor = prefs.edit()

                // Non-Boolean values are logged and tracked but never written to preferences.
                if (value is Boolean) {
                    val applicationContext = host.applicationContext
                    val wnKey = applicationContext.getString(R.string.pref_weekly_report_key)
                    // Turning the weekly report off is stored directly, and only turning it on
                    // needs consent. For example, a value of false for the weekly key skips this
                    // block and is written below, while true opens the dialog instead.
                    if ((key == wnKey) && value) {
                        // The weekly report is only stored once the user accepts the terms.
                        val callback = WhatsNewCallback(this, dialog, key)
                        val optOutDialog = InfoDialogHandler.showInfoDialog(
                            15350,
                            applicationContext,
                            null,
                            applicationContext.getString(R.string.profile_notifications_emailSummary_terms_modalTitle),
                            HtmlBridge.call(
                                99764,
                                applicationContext.getString(R.string.profile_notifications_emailSummary_terms_content,
                                    Configuration.getFendariaTermsUri((host.invoke(333821) as ClarityAccountModule).dispatch(113118) as ClarityAccount),
                                    Configuration.getFendariaPrivacyUri((host.invoke(65231) as ClarityAccountModule).dispatch(212880) as ClarityAccount)
                                ), 0
                            ) as Spanned,
                            applicationContext.getString(R.string.profile_notifications_emailSummary_terms_acceptButton),
                            applicationContext.getString(R.string.buttons_cancel),
                            WeeklyReportPrompt(
                                this,
                                applicationContext,
                                callback)) as Dialog
                        optOutDialog.show()

                        // Keeps the open dialog in the field. The cancel listener gets the
                        // WhatsNewDialog and key so it can respond when the user dismisses without
                        // accepting.
                        this.dialog = optOutDialog
                        optOutDialog.setOnCancelListener(
                            WhatsNewCancelListener(this, dialog, key))
                        shouldPersistOverride = false
                    }
                    if (shouldPersistOverride) {
                        // apply updates the in-memory preferences at once and writes to disk
                        // asynchronously. This also notifies registered change listeners,
                        // including this controller.
                        editor.putBoolean(key, value)
                        editor.apply()
                    }
                }
            }
            else -> return null
        }
        // Every branch that does not return explicitly ends here with null.
        return null
    }
}
