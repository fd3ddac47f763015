/*
 * A LiveData Observer whose onChanged treats each new value as a URL and loads it into the
 * AssetWebView that it obtains from the holder fragment.
 */
package app.core

import androidx.lifecycle.Observer

@Keep
class UrlLoader<T>(@JvmField val holder: RxRefillFragment) : Observer<Any?> {
    // The selector is reduced by a runtime key before it picks a branch.
    private fun handleChange(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor Constants3.key())) {
            2723 -> {
                // A null or non-String value fails this cast before anything is loaded.
                val url = args[0] as String
                // The web view is fetched again on every change rather than cached, so it follows
                // whatever the fragment currently holds.
                val webView = RxRefillFragment.dispatchStatic5(322496, holder) as AssetWebView
                webView.loadUrl(url)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handleChange(selector, *args)

    override fun onChanged(value: Any?) {
        handleChange(102485, value)
    }
}
