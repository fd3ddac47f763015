/*
 * Shows a full-screen, title-less dialog around a WebView that loads a page supplied by a
 * callback. onCreate clears all cookies. onCreateView enables JavaScript, turns off caching and,
 * when the callback yields a URL, installs a page client around the callback and loads that URL,
 * so setCallback must run before the view is created. The pause, resume and detach hooks pause or
 * resume WebView timers and wipe its cache, form data and history. findView memoizes view lookups
 * by id, and invoke routes numbered calls to these members.
 */
package app.core

import android.annotation.SuppressLint
import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import java.util.HashMap

@Keep2
class WebDialogFragment : DialogFragment(){
    /**
     * Kotlin lazy keeps its first result, null included, for the fragment's lifetime.
     */
    private val webView: Lazy<WebView?> = lazy(WebViewHolder(this))
    val progressBar: Lazy<ProgressBar?> = lazy(ProgressBarFinder(this))

    fun loadUrl(url: String) {
        if (webView.value != null) {
            webView.value?.loadUrl(url)
        }
    }

    lateinit var rootView: ViewGroup
    private var callback: WebDialogCallback? = null
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Returns the fragment so the call can be chained after construction.
     */
    fun setCallback(callback: WebDialogCallback): WebDialogFragment {
        this.callback = callback
        return this
    }

    fun runOnUi(arg: Boolean) {
        // When the fragment has no activity, the safe call skips the task entirely.
        activity?.runOnUiThread(ProgressVisibilityTask2(this, arg))
    }


    fun goBackIfPossible(): Boolean {
        return if (webView.value?.canGoBack() == true) {
            webView.value?.goBack()
            true
        } else {
            false
        }
    }

    fun findView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var found = cache[id]
        // A cached null counts as absent, so misses are looked up again on each call.
        if (found == null) {
            // Before the view exists nothing is cached and null is returned.
            val root = view ?: return null
            found = root.findViewById<View>(id)
            cache[id] = found
        }
        return found
    }

    // Routes numbered calls to the members of this fragment.
    fun invoke(id: Int, vararg args: Any?): Any? {
        // Codes without a return value and unknown codes both fall through to null.
        when (id % (0x4f9f5f50 xor Constants3.key())) {
            1 -> return findView(args[0] as Int)
            2 -> loadUrl(args[0] as String)
            3 -> return setCallback(args[0] as WebDialogCallback)
            4 -> runOnUi(args[0] as Boolean)
            5 -> return goBackIfPossible()
            11 -> onCreate(args[0] as Bundle?)
            12 -> return onCreateView(args[0] as LayoutInflater, args[1] as ViewGroup?, args[2] as Bundle?)
            13 -> onDestroyView()
            14 -> onDetach()
            15 -> onPause()
            16 -> onResume()
            17 -> onStart()
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, ResourceIds42.webDialogTheme)
        // Cookie removal runs with no completion callback; flush then writes the cookie store to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(LayoutIds5.oauthDialogContainer, container, false) as ViewGroup
        // Settings are applied before any URL is loaded so the first page uses them.
        webView.value?.settings?.javaScriptEnabled = true
        webView.value?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        (callback?.invoke(165431, DispatchArgs.none()) as String?)?.let { url ->
            webView.value?.webViewClient = PageWebViewClient2(callback!!)
            webView.value?.loadUrl(url)
        }
        // The root is returned even when the callback gives no URL and nothing is loaded.
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops findView from returning views of the destroyed hierarchy.
        viewCache?.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Passing true also deletes cached files on disk, not only memory.
        webView.value?.clearCache(true)
        webView.value?.clearFormData()
        webView.value?.clearHistory()
    }

    override fun onPause() {
        super.onPause()
        webView.value?.onPause()
        // pauseTimers pauses timers for every WebView in the process, not just this one; onResume
        // restarts them before resuming this view.
        webView.value?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView.value?.resumeTimers()
        webView.value?.onResume()
    }

    public override fun onStart() {
        // When detached, super.onStart is skipped along with the layout change.
        if (activity == null) return
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            // Stretches the dialog window to fill the screen in both directions.
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

}
