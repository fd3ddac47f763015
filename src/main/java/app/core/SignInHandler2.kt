/*
 * Drives a web-view OAuth sign-in and forwards its outcomes to two callbacks. `initialize` stores
 * the callbacks, builds `OAuthConnectionSettings` and an `AuthSession`, links the session to a new
 * `WebViewDialogFragment`, and places that fragment under a fixed tag in the host's fragment
 * manager. The web view then reports back through the listener methods: token-refresh results go
 * to `resultCallback` after the session is notified, and both sign-in success and sign-in failure
 * go to `errorCallback`. Every forward is null-safe, so nothing is delivered until `initialize`
 * (or, for results, `authorize`) has run. `dispatch` maps id remainders onto these same methods.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.fendaria.dxoauthlibrary.OAuthConnectionSettings

@KeepName
class SignInHandler : AuthCallback, AuthListener {
    /**
     * Receives sign-in success and failure, and page-load errors that pass the server-error check.
     */
    @JvmField
    @KeepName
    var errorCallback: Dispatchable16<in BaseHolder6, UnitValue>? = null

    /**
     * Set by `initialize`, and replaced whenever `authorize` is called.
     */
    @JvmField
    @KeepName
    var resultCallback: Dispatchable16<in SealedBase, UnitValue>? = null

    /**
     * Null until `initialize`, and while it is null the spinner, refresh, cancel and started
     * checks all do nothing or return false.
     */
    @JvmField
    var authSession: AuthSession? = null

    override fun shouldShowProgressSpinner(show: Boolean) {
        // The spinner change is posted to the dialog activity's UI thread. It is skipped if there
        // is no session, no dialog or no activity.
        authSession?.dialog?.let { dialog ->
            dialog.activity?.runOnUiThread(SpinnerVisibilityTask(dialog, show))
        }
    }

    override fun refreshTokenSuccess(webView: ClarityWebView, queryParams: QueryParams) {
        // The session is told about the result before the result callback hears of it.
        authSession?.dispatch(295453)
        resultCallback?.dispatch(58853, RefreshSucceeded(queryParams))
    }

    override fun refreshTokenFailed(
        webView: ClarityWebView,
        error: String
    ) {
        authSession?.dispatch(138136)
        resultCallback?.dispatch(342791, RefreshFailed(error))
    }

    override fun signInSuccess(webView: ClarityWebView, queryParams: QueryParams) {
        errorCallback?.dispatch(308258, SignInSucceeded(queryParams))
    }

    override fun signInFailed(
        webView: ClarityWebView,
        error: String,
        statusCode: Int?
    ) {
        // A missing status code is reported as 700.
        errorCallback?.dispatch(
            223844,
            BaseHolder6Value(
                statusCode ?: 700,
                error
            )
        )
    }

    @KeepName
    override fun authorize(
        connectionSettings: OAuthConnectionSettings,
        codeVerifier: String?,
        callback: Dispatchable16<in SealedBase, UnitValue>
    ) {
        // The callback is stored before launching, so the refresh results that follow reach it. A
        // null code verifier is passed on as an empty string, and `this` is passed as the
        // listener.
        resultCallback = callback
        AuthSession.launcher.dispatch(30698, connectionSettings, codeVerifier ?: "", this)
    }

    override fun pageLoadError(
        webView: ClarityWebView,
        errorCode: Int,
        description: String
    ) {
        // Decodes the prefix of the logged message.
        val prefixKey = (KeyProvider.key() xor 0x5a02).toShort()
        val prefixShift = (KeyProvider.key() xor 0x4240).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodeReader("")
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val code = prefixReader.read()
            val mapper = CharMapper.of(code)
            prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(code) - (prefixKey + prefixLength) - prefixShift)
            prefixLength++
        }
        // The message joins a decoded prefix, the description, a decoded separator and the numeric
        // error code.
        val message = StringBuilder()
            .append(String(prefixCodes, 0, prefixLength))
            .append(description)
            .append(
                PairDecoder.decode(
                    "",
                    (KeyProvider.key() xor 0x3e9d).toShort(),
                    (KeyProvider.key() xor 0x55b7).toShort()
                )
            )
            .append(errorCode)
            .toString()
        // The log call's Int result is cast and discarded.
        Log.log(69078,
            DualDecoder.decode(
                "",
                (MaskProvider.mask() xor 0x4b34).toShort(),
                (MaskProvider.mask() xor 0x526b).toShort()
            ),
            message
        ) as Int
        // Falls back to the description itself when there is no session or the session has no
        // host.
        val host = authSession?.connectionSettings?.host ?: description
        // Only codes of 500 or more whose description passes the `TextMatch` check against the
        // host are reported. For example, 503 can be forwarded, but 404 never is.
        if (errorCode >= 500 && TextMatch.dispatch(318562, description, host, false, 2, null) as Boolean) {
            errorCallback?.dispatch(212333, BaseHolder6Value(errorCode, message))
        }
    }

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyProvider.key())) {
                2 -> {
                    val value = args[0]
                    // A value that is a `MappedMarker` but not a `MutableSetMarker` goes to
                    // `CastErrors` first. Otherwise it goes straight to the `Set` conversion.
                    if (value is MappedMarker && value !is MutableSetMarker) {
                        CastErrors.callStatic(
                            341495,
                            value,
                            MessageDecoder.decode("", Mixer.mix(SaltProvider.salt(), -23425).toShort())
                        )
                    }
                    return Casts.callStatic(241735, value) as Set<*>
                }
                else -> return null
            }
        }
    }

    fun initialize(
        context: Context,
        authHost: ActivityHost,
        clarityAccount: ClarityAccount,
        secureMode: Boolean,
        authParameter: String?,
        onErrorCallback: Dispatchable16<in BaseHolder6, UnitValue>,
        onResultCallback: Dispatchable16<in SealedBase, UnitValue>?
    ) {
        // The callbacks are stored first, so they are in place before any session exists.
        this.errorCallback = onErrorCallback
        this.resultCallback = onResultCallback
        val helper = Environment2.helper
        val application = context.applicationContext as MainApplication
        val settings =
            helper.dispatch(
                3838,
                context,
                (application.dispatch(222552) as AppComponent).dispatch(14890) as Environment2
            ) as OAuthConnectionSettings
        // A fresh session replaces any earlier one, even when there is no fragment manager to show
        // it in.
        authSession = AuthSession(settings, this, false)
        authHost.fragmentManager?.let { fragmentManager ->
            authSession?.let { authSession ->
                val username = clarityAccount.username
                val tag = TagDecoder.decode("", (KeyProvider.key() xor 0x5305).toShort())
                // If a fragment already sits under this tag, it is handed to the same transaction
                // before the new dialog is placed.
                val existingFragment = fragmentManager.dispatch(180373, tag) as ActivityHost?
                val resizeTransaction = fragmentManager.dispatch(7680) as FragmentEdit
                if (existingFragment != null) {
                    resizeTransaction.dispatch(103629, existingFragment)
                }
                // The session fields are filled in before the dialog receives the session.
                authSession.username = username
                authSession.secureMode = secureMode
                authSession.authParameter = authParameter
                // The dialog and the session reference each other: the session holds the dialog,
                // and the dialog is given the session.
                WebViewDialogFragment().also {
                    authSession.dialog = it
                    it.dispatch(203364, authSession)
                }
                // The dialog goes into the `R.id.base` container under the shared tag, and the Int
                // result of the final call is discarded.
                authSession.dialog?.let { webViewDialogFragment ->
                    (resizeTransaction.dispatch(
                        84425,
                        R.id.base,
                        webViewDialogFragment,
                        tag
                    ) as FragmentEdit).dispatch(260936) as Int
                }
            }
        }
    }

    fun isSignInStarted(): Boolean {
        // Reports false when no session exists.
        return authSession?.let { it.dispatch(150845) as Boolean } ?: false
    }

    fun cancelSignIn() {
        authSession?.dispatch(4)
    }

    /**
     * Handlers that return nothing yield null, as do unlisted remainders, so only 1202 gives a
     * meaningful result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Routes a dispatch id to the handler it stands for.
        when (id % (0x4f9f5f50 xor KeyProvider.key())) {
            225 -> cancelSignIn()
            697 -> initialize(
                args[0] as Context,
                args[1] as ActivityHost,
                args[2] as ClarityAccount,
                args[3] as Boolean,
                args[4] as String?,
                args[5] as Dispatchable16<in BaseHolder6, UnitValue>,
                args[6] as Dispatchable16<in SealedBase, UnitValue>?
            )
            1202 -> return isSignInStarted()
            2222 -> authorize(
                args[0] as OAuthConnectionSettings,
                args[1] as String?,
                args[2] as Dispatchable16<in SealedBase, UnitValue>
            )
            2920 -> pageLoadError(args[0] as ClarityWebView, args[1] as Int, args[2] as String)
            3102 -> refreshTokenFailed(args[0] as ClarityWebView, args[1] as String)
            3103 -> refreshTokenSuccess(args[0] as ClarityWebView, args[1] as QueryParams)
            3307 -> shouldShowProgressSpinner(args[0] as Boolean)
            3314 -> signInFailed(args[0] as ClarityWebView, args[1] as String, args[2] as Int?)
            3315 -> signInSuccess(args[0] as ClarityWebView, args[1] as QueryParams)
            else -> return null
        }
        return null
    }
}
