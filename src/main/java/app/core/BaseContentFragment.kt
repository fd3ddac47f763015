/*
 * Builds fragment screens from two layouts: a container layout is inflated first, and its
 * contentStub ViewStub is then replaced with the subclass's layoutId. Every lifecycle override and
 * helper forwards to dispatch with a numeric selector. dispatch reduces that selector modulo a
 * key-derived divisor, runs the matching branch, and passes any unmatched remainder to the parent.
 * Navigation, transitions and app notifications reach the hosting activity or application only
 * when these implement the expected dispatch interfaces. One loading dialog lives in the companion
 * object, so every instance shares it.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.CallSuper
import com.fendaria.clarity.mobile.R

/**
 * Base fragment that inflates a container layout and fills its content stub with the derived layout.
 */
@KeepMarker4
abstract class BaseContentFragment : ActivityHost() {

    /**
     * Assigned in branch 220. Branch 83 treats null as meaning the attach actions have not run
     * yet, and runs them from the current context.
     */
    var mHostContext: Context? = null

    /**
     * Subclasses may override this container layout. If it has no contentStub, or that view is not
     * a ViewStub, branch 114 inflates nothing.
     */
    protected open val contentLayoutId: Int = R.layout.rounded_rect_fragment_layout

    /**
     * Returns the layout ID for the specific content view.
     */
    abstract val layoutId: Int

    /**
     * Each selector is reduced modulo (0x4f9f5f50 xor DispatchKey.get()) before matching, so any
     * selector with the same remainder reaches the same branch. Branches without their own return
     * fall through to the final null.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            20 -> return this.contentLayoutId
            22 -> {
                val action = args[0] as FragmentDestination
                val show = args[1] as Boolean
                // The action is forwarded only while the fragment is added and only if the
                // activity implements Dispatchable28; otherwise the call does nothing.
                if (isAdded) {
                    (activity as? Dispatchable28)?.dispatch(175667, action)
                }
            }
            23 -> {
                if (isAdded) {
                    (activity as? Dispatchable28)?.dispatch(154804, TransitionAnimators())
                }
            }
            24 -> {
                val loading = args[0] as Boolean
                // When loading is true but a dialog already exists, this condition fails and the
                // else branch dismisses and clears that dialog.
                if (loading && loadingDialog == null) {
                    // show loading
                    activity?.let { hostActivity ->
                        val dialogBuilder = DialogBuilder(hostActivity)
                        dialogBuilder.dispatch(149645, false)
                        val params = dialogBuilder.params
                        // The dialog uses the progress layout, has no background colour and cannot
                        // be cancelled, so only a false call here closes it.
                        params.backgroundColorId = null
                        params.viewLayoutResId = R.layout.progress_loading_dialog
                        params.cancelable = false
                        val dialog = dialogBuilder.dispatch(222547) as AppDialog?
                        loadingDialog = dialog
                        dialog?.show()
                    }
                } else {
                    // remove loading
                    loadingDialog?.dismiss()
                    // Clearing the shared field lets the next true call build a fresh dialog.
                    loadingDialog = null
                }
            }
            83 -> {
                // The parent's handling runs first. The attach actions then serve as a fallback
                // when mHostContext was never set, and they are skipped when context is null.
                super.onActivityCreated(args[0] as Bundle?)
                // Perform the attach actions if they have not run yet
                if (mHostContext == null) {
                    context?.let { performAttachActions(it) }
                }
            }
            86 -> {
                super.onAttach(args[0] as Context)
                (activity?.application as? MainApplication)?.dispatch(107450)
            }
            93 -> {
                val inflater = args[0] as LayoutInflater
                val container = args[1] as ViewGroup?
                val savedInstanceState = args[2] as Bundle?
                return inflater.inflate(contentLayoutId, container, false)
            }
            114 -> {
                // Get the content child stub to the derived layout and fill it out.
                (args[0] as View).findViewById<View>(R.id.contentStub).run {
                    // A safe cast, so a missing or non-stub view is ignored rather than throwing.
                    // The resource must be set before inflate.
                    val stub = this as? ViewStub
                    stub?.layoutResource = this@BaseContentFragment.layoutId
                    stub?.inflate()
                }
            }
            // Stores the context; branch 83 uses it to decide whether attach actions still need to
            // run.
            220 -> mHostContext = args[0] as Context
            else -> return super.dispatch(code, *args)
        }
        return null
    }

    private fun performAttachActions(context: Context) {
        dispatch(207418, context)
    }

    /**
     * Passes the destination to the hosting activity while this fragment is added.
     */
    open fun gotoFragment(
        action: FragmentDestination,
        show: Boolean
    ) {
        dispatch(330004, action, show)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        dispatch(199607, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        dispatch(23108, context)
    }

    /**
     * Inflates the container layout given by [contentLayoutId].
     */
    @KeepMarker4
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = dispatch(34626, inflater, container, savedInstanceState) as View?

    @KeepMarker4
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatch(84528, view, savedInstanceState)
    }

    /**
     * Asks the hosting activity to pop this fragment from the stack.
     */
    protected fun popFragmentBackStack() {
        dispatch(353027)
    }

    /**
     * Shows or dismisses the shared loading dialog.
     */
    open fun updateLoadingIndicator(isLoading: Boolean) {
        dispatch(99786, isLoading)
    }

    /**
     * Static and shared, so a dialog opened through one fragment can be dismissed through another.
     */
    companion object {
        @JvmField
        var loadingDialog: AppDialog? = null
    }
}
