/*
 * Shows category items in a four-column grid and opens the structure page of the item the user
 * clicks. onCreateView inflates the binding, and onViewCreated asks the view model for the list
 * only while the adapter is empty. initializeView sets up the grid, its click handling and the
 * view-model observers. Category lists fill the adapter, and the view state's category-loading
 * flag toggles the spinner. The binding exists only between onCreateView and onDestroyView, and
 * onDestroyView also detaches the layout manager from the adapter.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import tv.jalvatec.adapter.main.home.CategoryListAdapter
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.api.main.response.model.CategoryItem
import tv.jalvatec.databinding.FragmentCategoryBinding
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager
import java.util.Locale

@MainScope
class CategoryFragment
constructor(
    viewModelFactory: ViewModelProvider.Factory,
    val categoryListAdapter: CategoryListAdapter,
) : BaseMainFragment(
    viewModelFactory,
    categoryListAdapter.requestManager
) {

    private var _binding: FragmentCategoryBinding? = null
    // Throws if read outside the onCreateView to onDestroyView window, because _binding is null
    // there.
    val binding get() = _binding!!

    // A null state counts as not loading, so the spinner is hidden.
    private fun getLoadingState(state: MainState?): Boolean {
        return state?.isLoadingCategoryList ?: false
    }

    override fun initializeView() {
        initCategoryRecycleView()
        listenToViewModel()
    }

    fun initCategoryRecycleView() {

        val layoutManager: AdvancedGridLayoutManager

        // Four spans, vertical and not reversed; the adapter gets the same manager below, so both
        // refer to one instance.
        layoutManager =
            AdvancedGridLayoutManager(
                requireContext(), 4, GridLayoutManager.VERTICAL, false, binding.recyclerViewCategoryList
            )
        categoryListAdapter.setBaseRTLLayoutManager(layoutManager)
        categoryListAdapter.setReference(object : ContentClickListener {

            override fun onClickItem(position: Int) {
                // position is the adapter index, and card_number is one-based, so position 0 is
                // logged as "1".
                val text = categoryListAdapter.getItem(position)

                val iAnalyticsInstance = Analytics.iAnalyticsInstance
                iAnalyticsInstance.logEvent(
                    "banner_card_click",
                    "content_id" to text.contentMetaID,
                    "content_title" to text.title,
                    "card_number" to (position + 1).toString(),
                    "row_size" to "".lowercase(Locale.ROOT),
                    "row_title" to null,
                    "row_number" to "null"
                )

                // The hosting activity must be a MainActivity, or this cast throws.
                val activity = this@CategoryFragment.activity as MainActivity

                val referrerView: View? = activity.categoryNavBarButton
                // Focus moves to the category nav bar button before the structure page opens; if
                // that button is null, the step is skipped.
                referrerView?.requestFocus()

                openStructurePage(text.structureLink)
            }
        })

        binding.recyclerViewCategoryList.layoutManager = layoutManager
        binding.recyclerViewCategoryList.adapter = categoryListAdapter
        binding.recyclerViewCategoryList.setHasFixedSize(true)
    }

    fun listenToViewModel() {
        viewModel.observeCategoryList().observe(viewLifecycleOwner) {
            // A non-empty list replaces the adapter contents, while a null or empty one goes to
            // showContentEmpty.
            if (it.isNullOrEmpty().not()) {
                if (it != null) {
                    setCategoryList(it)
                }
            } else
                showContentEmpty()
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            onLoading(getLoadingState(it))
        }
    }

    private fun setCategoryList(categoryList: ArrayList<CategoryItem>) {
        binding.recyclerViewCategoryList.visibility = View.VISIBLE
        categoryListAdapter.setList(categoryList)
    }

    private fun showContentEmpty() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a constructor field kept across view recreations, so it must not keep the
        // manager of the destroyed RecyclerView.
        categoryListAdapter.setBaseRTLLayoutManager(null)
        _binding = null
    }

    fun onLoading(state: Boolean) {
        if (state) {
            binding.loadingMain.visibility = View.VISIBLE
        } else {
            binding.loadingMain.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.CATEGORY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view recreated with items already in the adapter reuses them instead of fetching
        // again.
        if (categoryListAdapter.itemCount == 0)
            viewModel.getCategoryListByRetry(requireContext(), viewLifecycleOwner)
    }

}

// The fragment sets the adapter's layout manager and reads the item's link in Java style.
private fun CategoryListAdapter.setBaseRTLLayoutManager(manager: BaseRTLLayoutManager?) {
    baseRTLLayoutManager = manager
}

/**
 * Reads the item's link through getStructureLink for use in openStructurePage.
 */
private val CategoryItem.structureLink: String
    get() = getStructureLink()
