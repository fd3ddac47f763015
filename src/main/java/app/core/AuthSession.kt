/*
 * Runs one OAuth sign-in session: it shows a WebViewDialogFragment configured with this session,
 * and it sends code, redirect-result and refresh-token requests through ApiRequestTask. Every
 * request carries a basic authorization header built from the client id and secret. startSession
 * stores the state and the dialog that stopSession later closes. The shown flag decides how
 * stopSession closes the dialog.
 */
package app.core

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

import androidx.fragment.app.FragmentManager

import app.core.MediaType.Companion.toMediaType

import com.fendaria.dxoauthlibrary.OAuthConnectionSettings

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale

class AuthSession(val connectionSettings: OAuthConnectionSettings, val callback: AuthListener?, var secureMode: Boolean = false, private val listener: Interceptor? = null) {

    var promptLogin = false
        private set
    private var pending = false
    /**
     * Set by startSession; stopSession reads it to choose between dismiss and removal through the
     * activity.
     */
    var shown = false
    var dialog: WebViewDialogFragment? = null
    var url: String? = null
        private set
    var state: String? = null
        private set
    private val label = ""
    val urlInterceptor: BinaryOp<WebResourceRequest, WebResourceError, Boolean> = ErrorLogger
    /**
     * The handler is given this session when the session is constructed.
     */
    val redirectChecker: Dispatchable16<String, Boolean> = SignInHandler(this)
    val cache: MediaType = "".toMediaType()

    // Only a secure session hands its listener on to the HTTP client.
    val callbackInterceptor: Interceptor?
        get() = if (secureMode) listener else null

    /**
     * Reads false when there is no dialog, for example after stopSession.
     */
    val isDialogActive: Boolean
        get() = dialog?.isActive() ?: false

    val redirectUri: String?
        get() = connectionSettings.redirectUri

    val tokenRefreshUrl: String?
        get() = connectionSettings.tokenRefreshUrl

    /**
     * Recomputed from the connection settings on every read, so changed settings take effect on
     * the next request.
     */
    val authorizationHeader: String?
        get() = basicAuth(connectionSettings.uamClientId, connectionSettings.secret)

    // Base64-encodes the client credentials for the authorization header.
    fun basicAuth(username: String, password: String): String {
        try {
            val credentials = username + "" + password
            val bytes = credentials.toByteArray(Charset.forName(""))
            val encoded = EncodedBytes.of(*bytes).base64()
            return "" + encoded
        } catch (e: UnsupportedEncodingException) {
            // The checked encoding failure surfaces as an unchecked AssertionError, so callers see
            // no declared exception.
            throw AssertionError()
        }
    }

    /**
     * Returns a new configured dialog but does not store it in dialog or show it, so stopSession
     * cannot close it.
     */
    fun createDialog(): WebViewDialogFragment = WebViewDialogFragment().configure(this)

    fun authorizationUrl(params: Map<String, String>): String? =
        buildAuthorizationUrl(connectionSettings, state, promptLogin, url, Locale.getDefault().toLanguageTag())

    /**
     * Each call replaces the stored dialog reference with a new one.
     */
    fun startSession(fragmentManager: FragmentManager, state: String?) {
        this.state = state
        dialog = WebViewDialogFragment()
        dialog?.configure(this)
        // Set before show, so a stopSession after this point takes the dismiss branch.
        shown = true
        dialog?.show(fragmentManager, "")
    }

    fun stopSession() {
        if (shown) {
            dialog?.dismiss()
        } else {
            // A dialog that was not shown here is removed through its activity.
            dialog?.let { it.activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commit() }
        }
        // Cleared in both branches, so isDialogActive reads false afterwards.
        dialog = null
    }

    fun requestToken(code: String) {
        // A null header is sent as an empty value, so the header key is always in the map.
        val headers = mapOf("" to (authorizationHeader ?: ""))
        val params = mapOf("" to "", "" to code, "" to redirectUri)
        // Each request builds its own ApiClient; the task is given this session.
        ApiRequestTask(this, ApiClient(callbackInterceptor)).execute(headers, params)
    }

    fun refreshToken(token: String) {
        val headers = mapOf("" to (authorizationHeader ?: ""))
        // The same name is sent as a value and as the key of the token.
        val key = ""
        val params = mapOf("" to key, key to token)
        ApiRequestTask(this, ApiClient(callbackInterceptor)).execute(headers, params)
    }

    fun handleRedirect(result: RedirectResult) {
        val headers = mapOf("" to (authorizationHeader ?: ""))
        // A missing result parameter is sent as an empty value rather than null.
        val params = mapOf("" to "", "" to (result.parameter(ResultParam) ?: ""), "" to redirectUri)
        ApiRequestTask(this, ApiClient(callbackInterceptor)).execute(headers, params)
    }

    companion object {
        /**
         * The two factories differ only in secureMode, which controls whether the listener reaches
         * ApiClient.
         */
        @JvmStatic
        fun newSession(connectionSettings: OAuthConnectionSettings, state: String, callback: AuthListener?): AuthSession =
            AuthSession(connectionSettings, callback).apply { this.state = state }

        @JvmStatic
        fun newSecureSession(connectionSettings: OAuthConnectionSettings, state: String, callback: AuthListener?): AuthSession =
            AuthSession(connectionSettings, callback, true).apply { this.state = state }

        @JvmStatic
        fun buildAuthorizationUrl(connectionSettings: OAuthConnectionSettings, state: String?, promptLogin: Boolean, url: String?, languageTag: String?, responseType: String = ""): String? {
            // Without a base URL no query is built and the result is null.
            if (url == null) return null
            val builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("", connectionSettings.uamClientId)
                .appendQueryParameter("", connectionSettings.redirectUri)
                .appendQueryParameter("", responseType)
            // Each of these three parameters is appended only when it applies; for example, a null
            // state adds no state parameter.
            if (state != null) builder.appendQueryParameter("", state)
            if (promptLogin) builder.appendQueryParameter("", "")
            if (languageTag != null) builder.appendQueryParameter("", languageTag)
            return builder.build().toString()
        }
    }
}
