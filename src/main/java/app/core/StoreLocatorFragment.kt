/*
 * Builds a store search screen. After the base setup it creates and initializes a
 * MessageViewModel, then connects the search field, the search button, the no-stores panel and the
 * recycler view to it through listeners and LiveData observers. Every observer is bound to
 * viewLifecycleOwner, so each one stops when the fragment's view is destroyed. showStores hands
 * the store list and the recycler to a DeferredViewSetup that runs on the UI thread.
 */
package app.core

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

class StoreLocatorFragment : CardFragment2() {
    override var navId = ""

    override val layoutId = R.layout.profile_walgreens_store_locator_fragment

    private lateinit var viewModel: MessageViewModel

    private lateinit var searchResultsView: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is assigned to baseViewModel before super.setObservers() is called below, and then
        // cast into the typed field that this class uses for its own calls.
        baseViewModel = ViewModelProviders.of(this).get(MessageViewModel::class.java)
        viewModel = baseViewModel as MessageViewModel
        // init gets the app, the ContentRepository instance and an API client built from the
        // session's account, and it runs before any text is pushed or any observer is attached.
        viewModel.init(app, ContentRepository.get(), ClarityApiClient(account = app.session.account))
        super.setObservers()

        val storeLocatorRecyclerView = view.findViewById<GroupView>(R.id.profile_walgreens_store_locator_recycler)
        // vertical orientation, not reversed
        storeLocatorRecyclerView.setLayoutManager(ListLayout(requireContext(), 1, false))

        searchResultsView = view.findViewById(R.id.profile_walgreens_store_locator_search_results)
        val searchButton = view.findViewById<Button>(R.id.profile_walgreens_store_locator_search_button)
        val searchEditText = view.findViewById<EditText>(R.id.profile_walgreens_store_locator_search_edit_text)
        // The field's current text goes into the view model once, before the watcher is added, so
        // the view model starts from any text already shown.
        viewModel.updateSearchText(searchEditText.text)
        searchEditText.addTextChangedListener(ContentChangeForwarder(this))
        searchButton.setOnClickListener(KeyboardDismissListener(this, view, searchEditText))
        viewModel.messageList.observe(viewLifecycleOwner, ButtonEnabler(searchButton))

        val noStoresLayout = view.findViewById<ViewGroup>(R.id.profile_walgreens_store_locator_no_stores)
        val noStoresTextView = noStoresLayout.findViewById<TextView>(R.id.profile_walgreens_store_locator_text_view_no_stores)
        viewModel.text.observe(viewLifecycleOwner, TextViewObserver4(noStoresLayout, noStoresTextView))

        viewModel.loadingIndicator.observe(viewLifecycleOwner, LoadingObserver2(this))
        viewModel.currentText.observe(viewLifecycleOwner, FragmentObserver2(this, storeLocatorRecyclerView))
    }

    fun showStores(stores: ArrayList<StoreLocation>, recycler: GroupView) {
        // If activity is null, as when the fragment is detached, the safe call skips the work and
        // no stores are shown.
        activity?.runOnUiThread(DeferredViewSetup(this, stores, recycler))
    }

    companion object {
        const val screenName = ""
    }
}
