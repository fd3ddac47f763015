/*
 * Routes two WebView browser-UI callbacks through one dispatch method, which picks a case by the
 * remainder of its code after division by a value derived from KeySeed. JavaScript alerts become a
 * native dialog whose OK button settles the page's JsResult. Geolocation prompts are answered with
 * a grant for the requesting origin.
 */
package app.core

import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

@Retained
class AlertWebChromeClient : WebChromeClient() {

    /**
     * Arguments are read by position, so callers must pass them in the order of the matching
     * override: view, url, message, result for alerts, and origin, callback for geolocation.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeySeed.value())) {

            4 -> {
                val view = args[0] as WebView
                val message = args[2] as String
                val result = args[3] as JsResult
                val builder = DialogBuilder(view.context).dispatch(237905, message) as DialogBuilder
                val listener = JsConfirmListener(result)
                val params = builder.params
                params.positiveText = params.context.getText(android.R.string.ok)
                builder.params.positiveListener = listener
                ((builder.dispatch(126623, false) as DialogBuilder).dispatch(379864) as AppDialog).show()
                // True tells WebView the app handles the alert, so the page waits until the OK
                // listener settles the JsResult.
                true
            }

            3 -> {
                val origin = args[0] as String
                val callback = args[1] as GeolocationPermissions.Callback
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // Grants access for this origin with retain set to false, so the grant is not
                // remembered and the prompt returns on the next request.
                callback.invoke(origin, true, false)
                null
            }

            else -> null
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback,
    ) {
        dispatch(15351, origin, callback)
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult,
    ): Boolean {
        return dispatch(
            306964,
            view,
            url,
            message,
            result,
        ) as Boolean
    }
}
