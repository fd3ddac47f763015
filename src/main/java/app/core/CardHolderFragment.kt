package app.core

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer

/**
 * The base of the screens that show a list of cards (summary, reports, profile pages). A subclass
 * names itself ([navId]), gives its tool bar ([toolBarContents]), sets [baseViewModel] in
 * onViewCreated and then calls [setObservers]; the screen's view model reaches the fragment through
 * the events it posts. [handleSwipeToRefresh] is where a screen answers a swipe. It is the
 * [ViewHost2] that the screen's view model and cards reach the view and the application through.
 */
abstract class CardHolderFragment : ActivityHost(), ViewHost2 {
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

    override val appGlucoseUnit: GlucoseUnit
        get() = GlucoseUnit.fromApplication(app)

    override fun inflateView(supertype: Int, parent: ViewGroup): View =
        getLayoutInflater().inflate(supertype, parent, false)

    override fun contextDependentOp(action: Dispatchable16<in Context, UnitValue>) {
        val context = getContext()
        if (context != null) {
            action.invoke(context)
        }
    }

    override fun locateLayoutId(supertype: Int): Boolean = getView()?.findViewById<View>(supertype) != null

    override val fragmentActivity: HostActivity?
        get() = getActivity() as HostActivity?

    override val viewContext: Context
        get() = requireContext()

    /** The application's shared data (its case 7). */
    override val appDataStore: AppDataStore?
        get() = app.dispatch(7) as AppDataStore?

    open operator fun invoke(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
