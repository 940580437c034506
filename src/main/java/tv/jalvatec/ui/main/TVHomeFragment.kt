package tv.jalvatec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.TVLiveListAdapter
import tv.jalvatec.databinding.FragmentTvLiveBinding
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

/**
 * Live TV: the channel list; a channel opens the live player.
 */
@MainScope
class TVHomeFragment
constructor(
    viewModelFactory: ViewModelProvider.Factory,
    val tvLiveListAdapter: TVLiveListAdapter,
) : BaseMainFragment(
    viewModelFactory,
    tvLiveListAdapter.requestManager
) {

    private var _binding: FragmentTvLiveBinding? = null
    val binding get() = _binding!!

    private fun getLoadingState(state: MainState?): Boolean {
        return state?.isLoadingTVLiveList ?: false
    }

    override fun initializeView() {
        initLiveListRecycleView()
        listenToViewModel()
    }

    private fun initLiveListRecycleView() {
        val layoutManager = AdvancedRTLLinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false,
            binding.recyclerViewLiveList
        )
        tvLiveListAdapter.baseRTLLayoutManager = layoutManager
        tvLiveListAdapter.setReference(object : ContentClickListener {
            override fun onClickItem(position: Int) {
                val channel = tvLiveListAdapter.getItem(position)
                openLivePlayerPage(channel.descriptor, channel.id, channel.name)
            }
        })
        binding.recyclerViewLiveList.layoutManager = layoutManager
        binding.recyclerViewLiveList.adapter = tvLiveListAdapter
    }

    fun listenToViewModel() {
        viewModel.observeTVLiveList().observe(viewLifecycleOwner) {
            if (it != null) tvLiveListAdapter.setList(it)
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
            onLoading(getLoadingState(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvLiveBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tvLiveListAdapter.releaseResource()
        _binding = null
    }

    fun onLoading(state: Boolean) {
        binding.loadingMain.visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        Analytics.getAnalyticsHelper().sendPageViewEvent(Analytics.Page.TV_LIVE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, so channels are fetched only while it is empty.
        if (tvLiveListAdapter.itemCount == 0)
            viewModel.getTVLiveListByRetry(requireContext(), viewLifecycleOwner)
    }
}
