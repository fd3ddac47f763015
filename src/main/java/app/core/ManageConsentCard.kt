/*
 * A profile card that shows the manage-consent header and body text, logs a view event, and on a
 * click decides how to open consent management from the stored UAM id token. If no token is
 * stored, it posts the username with an id token taken from the navigator. If the token is
 * expired, it requests a new one. Otherwise it dispatches a further key. Every key, including the
 * web view listener callbacks, goes through handleEvent, which can open the consent web dialog,
 * log errors, toggle the spinner or hand refreshed tokens to the account store.
 */
package app.core

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.fendaria.dxoauthlibrary.OAuthConnectionSettings
import java.util.Locale

/**
 * When no tokenStore is passed, the constructor fetches one from ServiceLocator and casts it to
 * Dispatcher55, so a wrong registration fails here at construction.
 */
class ManageConsentCard(
    host: ViewHost2,
    accountStore: ClarityAccountModule,
    navigator: FormState = FormState(),
    tokenStore: Dispatcher55 = ServiceLocator.get(207200) as Dispatcher55
) : BaseStatusViewModel(
    R.id.card_id_manage_consent_card
), AuthListener {

    var host: ViewHost2 = host
    val accountStore: ClarityAccountModule = accountStore
    val navigator: FormState = navigator
    private val tokenStore: Dispatcher55 = tokenStore
    val usernameData = LiveEvent<UsernameArgs>()
    val tokenData = LiveEvent<StringPair>()
    /**
     * Holds the id token most recently read from the navigator, either by the token-posting branch
     * or by getManageConsent.
     */
    private var idToken: String = ""

    /**
     * Kept so a sign-in failure can dismiss the dialog that is currently open.
     */
    private var dialog: BaseDialogFragment? = null

    companion object {
        const val CARD_TAG: String = ""
        const val CARD_KEY: String = ""
    }

    /**
     * Function to initialize the data and card.
     */
    override fun initData() {
        // Retrieve copy from string resources
        val header = host.viewContext.getString(R.string.profile_manageConsent_header)
        val body = host.viewContext.getString(R.string.profile_manageConsent_body)
        getHeaderBodyArgs().postValue(StringPair4(header, body))
        // Logged on every initData call, including calls that come through handleEvent.
        tokenStore.dispatch(265205, AnalyticsEvent.MANAGE_CONSENT_VIEWED)
    }

    override fun onClickAction() {
        getManageConsent()
    }

    /**
     * External callers and this class's own callbacks share one routing table through this method.
     */
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handleEvent(key, *args)
    }

    // The key is reduced to a local handler index; unknown indexes go to the base class
    private fun handleEvent(acc: Int, vararg args: Any?): Any? = when (val index = acc % (0x4f9f5f50 xor RuntimeKeys.current())) {
        3 -> {
            initData()
            null
        }
        // Posts the current UAM id token together with the stored id token
        6 -> {
            idToken = navigator.dispatch(268594) as String
            val uamIdToken = (accountStore.dispatch(220554) as ClarityAccount).uamIdToken
            // A null UAM token becomes an empty string, so the posted pair never holds null.
            tokenData.postValue(StringPair(uamIdToken ?: "", idToken))
            null
        }
        7 -> accountStore
        // Opens the consent web dialog for the given token
        8 -> {
            val token = args[0] as String?
            val userSettings = host.appDataStore?.settingsStore?.dispatch(157323) as UserSettings?
            if (userSettings != null) {
                val settings = ServerEnvironment.shared.dispatch(
                    310798,
                    host.viewContext,
                    userSettings.dispatch(302665) as ServerEnvironment
                ) as OAuthConnectionSettings
                val webClient = OAuthWebClient(settings, this, false, null)
                val consentDialog = webClient.dispatch(245576) as ConsentWebDialog
                dialog = consentDialog
                val fragmentActivity = host.fragmentActivity
                // The dialog is stored before this check, so with no activity it is kept and still
                // given a URL but never shown.
                if (fragmentActivity != null) {
                    consentDialog.show(fragmentActivity.supportFragmentManager, "")
                }
                // These fields are set before the URL is built because the builder reads them back
                // from webClient.
                webClient.consentMode = true
                val userKey = userSettings.dispatch(360998) as String?
                webClient.userKey = userKey ?: ""
                webClient.idToken = token
                // A null URL from the builder is passed to the dialog as an empty string.
                val url = OAuthUrlBuilder.build(
                    134303,
                    OAuthWebClient.urlBuilder,
                    webClient.connectionSettings,
                    webClient.idToken,
                    webClient.consentMode,
                    webClient.userKey,
                    Locale.getDefault().toLanguageTag(),
                    null,
                    32,
                    null
                ) as String?
                consentDialog.dispatch(249407, url ?: "")
            }
            null
        }
        9 -> navigator
        10 -> {
            host = args[0] as ViewHost2
            null
        }
        // Requests a new UAM id token from the account repository
        14 -> {
            val authService = args[0] as UamAuthService?
            AccountCalls.call(310799, accountStore, authService, null, null, UamTokenHandler(this), 6, null)
            null
        }
        29 -> {
            getManageConsent()
            null
        }
        2920 -> {
            val webView = args[0] as ClarityWebView
            val errorCode = args[1] as Int
            val errorMsg = args[2] as String
            // The log line joins the error code and the message with no separator between them.
            val message = "" + "$errorCode" + "" + "$errorMsg"
            LogWriter.write(353009, "", message)
            null
        }
        3102 -> {
            val webView = args[0] as ClarityWebView
            // Here errorMsg is the string that describes the error
            val errorMsg = args[1] as String
            LogWriter.write(353009, "", "" + "$errorMsg")
            null
        }
        // When the auth tokens are refreshed
        3103 -> {
            val webView = args[0] as ClarityWebView
            val authTokens = args[1] as TokenData
            LogWriter.write(69078, "", "")
            // The refreshed tokens go to the account store together with an adapter that wraps
            // this card.
            accountStore.dispatch(184842, authTokens, ListCollectionAdapter(this))
            null
        }
        3307 -> {
            val shouldShow = args[0] as Boolean
            // If baseViewModel or its loadingIndicator is null, the spinner request does nothing.
            if (shouldShow) {
                // Setting the true flag will show the progress spinner
                baseViewModel?.apply {
                    loadingIndicator?.postValue(LiveValue.SHOW)
                }
            } else {
                // Setting the false flag will hide the progress spinner
                baseViewModel?.apply {
                    loadingIndicator?.postValue(LiveValue.HIDE)
                }
            }
            null
        }
        3314 -> {
            val webView = args[0] as ClarityWebView
            val errorMsg = args[1] as String
            val errorCode = args[2] as Int?
            val message = "" + "$errorCode" + "" + "$errorMsg"
            LogWriter.write(353009, "", message)
            // Close the Consent Web page
            dialog?.dismiss()
            // Clearing the field after dismissing stops a later failure from dismissing the same
            // dialog again.
            dialog = null
            // The retry passes a new UamAuthService only when AuthSession.dummy(true, true) is
            // true; otherwise the retry passes null.
            val authService = if (AuthSession.dummy(true, true)) UamAuthService() else null
            handleEvent(349181, authService)
            null
        }
        3315 -> {
            val webView = args[0] as ClarityWebView
            val authTokens = args[1] as TokenData
            LogWriter.write(360685, "", "")
            null
        }
        else -> super.dispatch(index, *args)
    }

    /**
     * Reads the UAM token once. The first matching branch returns, so only one of the three
     * actions runs.
     */
    private fun getManageConsent() {
        val authService = UamAuthService()
        val uamIdToken = accountStore.dispatch(183238) as String?

        if (uamIdToken.isNullOrEmpty()) {
            // A null or empty token takes this path and never reaches the expiry check.
            idToken = navigator.dispatch(145810) as String
            val username = (accountStore.dispatch(40215) as ClarityAccount).username ?: ""
            usernameData.postValue(UsernameArgs(username, idToken))
            return
        }

        // The expiry check reads the account again instead of reusing the token read above.
        if ((accountStore.dispatch(189858) as ClarityAccount).isUamTokenExpired()) {
            handleEvent(349181, authService)
            return
        }
        // Routed through dispatch, so the key is reduced like any external key.
        dispatch(249411)
    }

    /**
     * Each listener callback only forwards its arguments to handleEvent under its own key.
     */
    override fun signInSuccess(webView: ClarityWebView, authTokens: TokenData) {
        handleEvent(248883, webView, authTokens)
    }

    override fun signInFailed(webView: ClarityWebView, errorMsg: String, errorCode: Int?) {
        handleEvent(72380, webView, errorMsg, errorCode)
    }

    /**
     * When the auth tokens are refreshed successfully
     */
    override fun refreshTokenSuccess(webView: ClarityWebView, authTokens: TokenData) {
        handleEvent(260182, webView, authTokens)
    }

    /**
     * When the auth token refresh fails
     */
    override fun refreshTokenFailed(webView: ClarityWebView, s: String) {
        handleEvent(52983, webView, s)
    }

    override fun pageLoadError(webView: ClarityWebView, code: Int, s: String) {
        handleEvent(60475, webView, code, s)
    }

    /**
     * The visibility flag is forwarded unchanged; the spinner branch maps true to SHOW and false
     * to HIDE.
     */
    override fun shouldShowProgressSpinner(visibility: Boolean) {
        handleEvent(34003, visibility)
    }

}
