/*
 * A dialog fragment that shows an AssetWebView filling the screen. Every lifecycle override
 * forwards to execute with a code, and executeAction dispatches on the reduced code; codes it does
 * not recognise go to BaseDialogFragment.execute with that reduced value. The started flag and
 * pendingUrl work together: a URL requested before the fragment starts, or while the web view is
 * absent, is stored and replayed from the start branch. The listener supplies the loading flag,
 * the initial URL and the page client. Views come from lazy providers and an id-keyed cache.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ProgressBar

@KeepMarker4
class WebViewDialogFragment : BaseDialogFragment() {

    /**
     * Set only in the start branch and never cleared here. After the first start, load requests
     * therefore go straight to the web view whenever it exists.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Holds only the latest early request, because a later call overwrites an earlier one.
     */
    @JvmField
    var pendingUrl: String? = null

    lateinit var rootView: ViewGroup

    /**
     * Created on first lookup and cleared when the view is destroyed. A null result is stored but
     * looked up again on the next call.
     */
    @JvmField
    var viewCache: HashMap<Int, View?>? = null

    @JvmField
    var listener: Invocable? = null

    /**
     * Both lazy values are built from providers given this fragment and are resolved on first
     * access.
     */
    @JvmField
    val webViewLazy: LazyValue<*> = LazyFactory.create(WebViewProvider(this))

    @JvmField
    val progressBarLazy: LazyValue<*> = LazyFactory.create(ProgressBarProvider(this))

    /**
     * Reads through accessView on each access. When it returns null, every webView?. call below
     * does nothing.
     */
    private val webView: AssetWebView?
        get() = accessView(49888, this) as AssetWebView?

    private fun executeAction(
        code: Int,
        vararg params: Any?
    ): Any? {
        // Action codes are reduced by the runtime seed before dispatch
        val reduced = code % (0x4f9f5f50 xor DispatchSeed.value())
        // The else branch passes this reduced value, not the original code, to the base class.
        when (reduced) {
            89 -> {
                super.onCreate(params[0] as Bundle?)
                // Style 1 is DialogFragment.STYLE_NO_TITLE.
                setStyle(1, StyleIds.dialogTheme)
                // Clears all cookies on every create. The flush then persists the emptied store.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                return null
            }
            93 -> {
                val inflater = params[0] as LayoutInflater
                val container = params[1] as ViewGroup?
                val savedInstanceState = params[2] as Bundle?

                rootView = inflater.inflate(LayoutIds.screenContentInclude, container, false) as ViewGroup

                val loadingView = webView
                if (loadingView != null) {
                    val current = listener
                    // Without a listener, the view starts in the not-loading state.
                    loadingView.isLoading = if (current != null) current.execute(69489) as Boolean else false
                }

                webView?.settings?.javaScriptEnabled = true
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE.
                webView?.settings?.cacheMode = 2

                listener?.let { l ->
                    val url = l.execute(146246, RuntimeState.current()) as String?

                    if (url != null) {
                        // The page client and the first load are set only when the listener
                        // returns a URL for RuntimeState.current().
                        webView?.webViewClient = PageWebViewClient(l)
                        webView?.loadUrl(url)
                    }
                }

                return rootView
            }
            96 -> {
                super.onDestroyView()
                // Prevents lookups in a new view hierarchy from returning views of the destroyed
                // one.
                viewCache?.clear()
                return null
            }
            97 -> {
                super.onDetach()
                webView?.clearCache(true)
                webView?.clearFormData()
                webView?.clearHistory()
                // Clears cache, form data and history before destroying the view, in that order.
                webView?.destroy()
                return null
            }
            110 -> {
                super.onResume()
                // Resume restarts timers before the view, and pause stops them in the reverse
                // order. pauseTimers affects every WebView in the process.
                webView?.resumeTimers()
                webView?.onResume()
                return null
            }
            105 -> {
                super.onPause()
                webView?.onPause()
                webView?.pauseTimers()
                return null
            }
            4 -> {
                val loading = params[0] as Boolean
                // Posts the change to the UI thread, so callers may run on any thread. With no
                // activity attached, the change is dropped.
                activity?.runOnUiThread(LoadingStateTask(this, loading))
                return null
            }
            3 -> {
                val l = params[0] as Invocable
                listener = l
                // Returns the fragment so the call can be chained.
                return this
            }
            1 -> {
                val id = params[0] as Int
                if (viewCache == null) viewCache = HashMap()
                var found = viewCache!![id]
                if (found == null) {
                    // With no view yet, returns null and caches nothing.
                    val root = view ?: return null
                    found = root.findViewById<View>(id)
                    viewCache!![id] = found
                }
                return found
            }
            5 -> {
                // Returns true only when the web history consumed the back step.
                return if (webView?.canGoBack() == true) {
                    webView?.goBack()
                    true
                } else {
                    false
                }
            }
            112 -> {
                // With no activity, this returns before the base onStart runs and before started
                // is set.
                activity ?: return null
                super.onStart()
                started = true
                if (dialog != null) {
                    if (dialog!!.window != null) {
                        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }

                // Replays the stored URL through execute and then clears it, so it is loaded at
                // most once.
                pendingUrl?.let {
                    execute(95927, it)
                    pendingUrl = null
                }

                return null
            }
            2 -> {
                val url = params[0] as String
                // Loads now only after start with a web view present; otherwise the URL waits in
                // pendingUrl.
                if (started && webView != null) {
                    webView?.loadUrl(url)
                } else {
                    pendingUrl = url
                }
                return null
            }
            else -> return super.execute(reduced, *params)
        }
    }

    override fun execute(code: Int, vararg params: Any?): Any? {
        return executeAction(code, *params)
    }

    override fun onCreate(@KeepMarker4 savedInstanceState: Bundle?) {
        execute(180428, savedInstanceState)
    }

    @KeepMarker4
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        @KeepMarker4 inflater: LayoutInflater,
        @KeepMarker4 container: ViewGroup?,
        @KeepMarker4 savedInstanceState: Bundle?
    ): View? {
        return execute(53811, inflater, container, savedInstanceState) as View?
    }

    override fun onDestroyView() {
        execute(368448)
    }

    override fun onDetach() {
        execute(368449)
    }

    override fun onPause() {
        execute(134400)
    }

    override fun onResume() {
        execute(130568)
    }

    override fun onStart() {
        execute(222658)
    }

    companion object {
        @JvmStatic
        fun accessView(code: Int, vararg params: Any?): Any? {
            var view: View? = null
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                7 -> view = (params[0] as WebViewDialogFragment).webViewLazy.getValue() as AssetWebView?
                8 -> view = (params[0] as WebViewDialogFragment).rootView
                9 -> view = (params[0] as WebViewDialogFragment).progressBarLazy.getValue() as ProgressBar?
                183 -> (params[0] as WebViewDialogFragment).rootView = params[1] as ViewGroup
                else -> return null
            }
            return view
        }
    }

}
