/*
 * Builds this fragment's card list once its view exists, and answers integer codes for its own
 * properties. In onViewCreated it makes a CardListFragmentTwo through GenericViewModelFactory and
 * stores it as baseViewModel. It then initialises that model and passes the model's cardAdapter to
 * the recycler. The dispatch override reduces its code by the same key-derived modulus. It reads
 * or sets navId, replays onViewCreated or returns toolBarContents, and passes any other index to
 * the superclass.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

@Keep2
class ClarityProfileFragment : CardHolderFragment() {

    @Keep2
    override var navId = ""

    companion object {

        @Keep2
        const val TAG = ""
    }

    override fun onViewCreated(@Keep2 view: View, @Keep2 savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileViewModel = ViewModelProviders.of(this, GenericViewModelFactory(ActivityHostAdapter(this))).get(CardListFragmentTwo::class.java)
        this.baseViewModel = profileViewModel
        val baseViewModel = this.baseViewModel as CardListFragmentTwo
        // The object from app.dispatch must be a Dispatcher55, or this cast throws a
        // ClassCastException.
        baseViewModel.init(app, app.dispatch(218712) as Dispatcher55)
        super.setObservers()

        val nestedScrollableHost = this.recycler
        val adapter = baseViewModel.cardAdapter
        nestedScrollableHost.dispatch(95994, adapter)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Unmatched cases pass this reduced index to super.dispatch, not the raw code i.
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            4 -> return navId
            17 -> navId = os[0] as String
            114 -> onViewCreated(os[0] as View, os[1] as Bundle?)
            185 -> return toolBarContents
            else -> return super.dispatch(index, *os)
        }
        return null
    }

    @Keep2
    override val toolBarContents = IconDescriptor(labelRes = R.string.profile_share_header, gravity = 8, padding = 0)
}
