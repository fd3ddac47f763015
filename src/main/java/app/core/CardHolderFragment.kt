package app.core

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer

/**
 * The base of the screens that show a list of cards (summary, reports, profile pages). A subclass
 * names itself ([navId]), gives its tool bar ([toolBarContents]), sets [baseViewModel] in
 * onViewCreated and then calls [setObservers]; the screen's view model reaches the fragment through
 * the events it posts. [handleSwipeToRefresh] is where a screen answers a swipe.
 */
abstract class CardHolderFragment : ActivityHost() {
    lateinit var app: MainApplication
    lateinit var baseViewModel: MobileSettingsViewModel

    abstract var navId: String

    abstract val toolBarContents: IconDescriptor

    override fun onAttach(context: Context) {
        super.onAttach(context)
        app = requireActivity().getApplication() as MainApplication
    }

    open fun onBackPressed() {
        baseViewModel.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        baseViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        baseViewModel.onResume()
    }

    open fun setObservers() {
        baseViewModel.getLaunchActivityIntent()
            .observe(getViewLifecycleOwner(), Observer<Intent> { startActivity(it) })
        baseViewModel.getPopBackStack()
            .observe(getViewLifecycleOwner(), Observer<Int> { getParentFragmentManager().popBackStack() })
    }

    open fun handleSwipeToRefresh() {
    }

    open operator fun invoke(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
