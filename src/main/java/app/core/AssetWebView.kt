/*
 * Subclasses WebView so that, once ready is true, loadUrl, postUrl and loadDataWithBaseURL first
 * try to serve the page from bundled assets and only fall back to the normal WebView load when
 * that fails. The asset path is cut out of the URL. Any pattern match found in the URL is written
 * over matching spans of the asset text before it is shown.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import java.io.IOException

@KeepMarker4
class AssetWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    /**
     * Until this is set to true, every load goes straight to the normal WebView path.
     */
    var ready = false

    // Serves matching URLs from the bundled assets instead of the network; returns true if it did.
    private fun loadFromAssets(url: String?): Boolean {
        if (ready && url != null && url.startsWith("")) {
            try {
                // Drops any query string, so for a URL with '?' at index 40 the asset path comes
                // from characters 32 to 40.
                val end = if (url.contains('?')) url.indexOfFirst { it == '?' } else url.length
                val assetPath = "" + url.substring(32, end) + ""
                val stream = context.assets.open(assetPath)
                var text = String(stream.readBytes(), Charsets.UTF_8)
                stream.close()
                val match = URL_PATTERN.find(url)
                if (match != null) {
                    text = URL_PATTERN.replace(text, match.value)
                }
                // Calls super directly so that this load does not come back through the override
                // and start asset handling again.
                super.loadDataWithBaseURL(null, text, "", "", null)
                return true
            } catch (e: IOException) {
                // Asset missing or unreadable: fall back to the normal load.
            }
        }
        return false
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        if (loadFromAssets(baseUrl)) return
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun postUrl(url: String, postData: ByteArray) {
        if (loadFromAssets(url)) return
        super.postUrl(url, postData)
    }

    override fun loadUrl(url: String) {
        if (loadFromAssets(url)) return
        super.loadUrl(url)
    }

    companion object {
        @KeepMarker4
        const val REPLACE_TOKEN = ""
        @KeepMarker4
        val URL_PATTERN = Regex("")
    }
}
