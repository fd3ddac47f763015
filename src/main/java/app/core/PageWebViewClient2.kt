/*
 * Forwards WebView page events to a WebPageHost. Every WebViewClient override calls handle with a
 * fixed code, and handle picks a branch from that code reduced modulo a DispatchSeed-derived
 * value. Page start and finish switch the host's progress spinner on and off, load and HTTP errors
 * hide it and report to a listener, and URL loads are decided by matching the URL against a host
 * value. Each listener or helper is fetched from the host through its own dispatch code, so a null
 * listener just skips that step.
 */
package app.core

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

@Kept
class PageWebViewClient2(@param:Kept @field:Kept @JvmField val host: WebPageHost) : WebViewClient() {

    private fun handle(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Returns the host itself and involves no WebView callback.
            1 -> result = host
            3 -> {
                val view = args[0] as WebView
                val url = args[1] as String
                super.onPageFinished(view, url)
                val listener = host.dispatch(214053) as PageLoadListener?
                listener?.shouldShowProgressSpinner(false)
            }
            4 -> {
                val view = args[0] as WebView
                val url = args[1] as String
                val bitmap = args[2] as Bitmap?
                super.onPageStarted(view, url, bitmap)
                val listener = host.dispatch(210216) as PageLoadListener?
                listener?.shouldShowProgressSpinner(true)
            }
            5 -> {
                val view = args[0] as WebView
                val request = args[1] as WebResourceRequest
                val error = args[2] as WebResourceError
                super.onReceivedError(view, request, error)
                // The host's filter decides whether this resource error is reported. A false
                // answer leaves both the spinner and the error listener untouched.
                if ((host.dispatch(27435) as RequestErrorFilter).invoke(request, error) as Boolean) {
                    val listener = host.dispatch(206379) as PageLoadListener?
                    listener?.shouldShowProgressSpinner(false)
                    val errorListener = host.dispatch(217890) as PageLoadListener?
                    if (errorListener != null) {
                        val currentHost = host
                        // Offset and shift are derived from SecondarySeed and are used to build
                        // the message text that goes to PageLoadListenerDefaults along with the
                        // host.
                        val offset = KeyMixer.mix(SecondarySeed.value(), 30919).toShort().toInt()
                        val shift = KeyFolder.fold(SecondarySeed.value(), 31352).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val charCode = reader.next()
                            val codec = CharCodec.of(charCode)
                            codes[count] = codec.fromValue(
                                IntMath.add(codec.toValue(charCode) - ((offset and count) + (offset or count)), shift)
                            )
                            count = IntArith.add(count, 1)
                        }
                        PageLoadListenerDefaults.dispatchStatic(
                            222547, errorListener, currentHost, String(codes, 0, count), null, 4, null
                        )
                    }
                }
            }
            6 -> {
                val view = args[0] as WebView?
                val request = args[1] as WebResourceRequest?
                val response = args[2] as WebResourceResponse?
                super.onReceivedHttpError(view, request, response)
                val listener = host.dispatch(114291) as PageLoadListener?
                val noStatus = 0
                listener?.shouldShowProgressSpinner(false)
                // The status falls back to 0 when there is no response. With a null request the
                // URL becomes the text null, because Kotlin's toString on a null receiver returns
                // that.
                val errorListener = host.dispatch(114291) as PageLoadListener?
                errorListener?.pageLoadError(
                    host,
                    if (response != null) response.statusCode else noStatus,
                    (request?.url).toString()
                )
            }
            7 -> {
                val view = args[0] as WebView
                val request = args[1] as WebResourceRequest
                // The request overload reduces to the URL string and reuses the String overload,
                // so both overloads share one decision.
                val url = request.url.toString()
                result = shouldOverrideUrlLoading(view, url)
            }
            8 -> {
                val view = args[0] as WebView
                val url = args[1] as String
                // A URL that does not match the host's value gives false, and the WebView loads it
                // itself. A match lets the host's handler decide.
                result = if (TextMatch.dispatch(318562, url, host.dispatch(289024) as String?, false, 2, null) as Boolean)
                    (host.dispatch(148434) as Dispatchable16<*, *>).dispatch(204659, url) as Boolean
                else false
            }
            else -> return null
        }
        // Result stays null for the callbacks that return nothing. The shouldOverrideUrlLoading
        // overrides cast it to Boolean, so their codes must land on branch 7 or 8, or the cast
        // fails.
        return result
    }

    /**
     * Gives other code the same branches that the overrides use.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    /* override */
    override fun onPageFinished(@Kept view: WebView, @Kept url: String) {
        handle(226386, view, url)
    }

    /* override */
    override fun onPageStarted(@Kept view: WebView, @Kept url: String, @Kept bitmap: Bitmap?) {
        handle(287779, view, url, bitmap)
    }

    override fun onReceivedError(
        @Kept view: WebView,
        @Kept request: WebResourceRequest,
        @Kept error: WebResourceError
    ) {
        handle(141974, view, request, error)
    }

    /* override */
    override fun onReceivedHttpError(
        @Kept view: WebView?,
        @Kept request: WebResourceRequest?,
        @Kept response: WebResourceResponse?
    ) {
        handle(287781, view, request, response)
    }

    /* override */
    override fun shouldOverrideUrlLoading(@Kept view: WebView, @Kept request: WebResourceRequest): Boolean {
        return handle(38377, view, request) as Boolean
    }

    /* override */
    override fun shouldOverrideUrlLoading(@Kept view: WebView, @Kept url: String): Boolean {
        return handle(303131, view, url) as Boolean
    }
}
