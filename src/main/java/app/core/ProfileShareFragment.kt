/*
 * Once the view exists, builds a ProfileShareViewModel through a factory and stores it as
 * baseViewModel, initialises it with the app and its repository, then registers observers and
 * hands its card adapter to the recycler.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

/**
 * Fragment that shows the profile share cards.
 */
class ProfileShareFragment : CardHolderFragment() {

    override var navId: String = ""

    override val toolBarContents = IconDescriptor(
        labelRes = R.string.profile_share_header,
        gravity = 8,
        padding = 0,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel = ViewModelProviders.of(this, GenericViewModelFactory { ProfileShareViewModel(app) }).get(ProfileShareViewModel::class.java)
        val viewModel = baseViewModel as ProfileShareViewModel
        viewModel.init(app, app.repository)
        super.setObservers()
        // With no item view cache, cards that leave the screen are rebound rather than kept.
        recycler.setItemViewCacheSize(0)
        recycler.addItemDecoration(ItemSpacingDecoration(75))
        recycler.adapter = viewModel.cardAdapter
    }

    companion object {
        const val EMPTY_LABEL = ""
    }
}
