/*
 * Adapts a list of TVLiveData channels to ChannelViewHolder rows. Each new row root gets the
 * adapter's shared layout manager. Every bound holder receives the same selectObserver, so all
 * rows publish to one LiveData. baseRTLLayoutManager is lateinit and must be set before the first
 * onCreateViewHolder call, or that call throws.
 */
package tv.jalvatec.adapter.main.player

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.ChannelPanelItemBinding
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

class ChannelAdapter(
        private val requestManager: RequestManager
) : AdapterBase<TVLiveData, ChannelViewHolder>() {

    lateinit var baseRTLLayoutManager: AdvancedRTLLinearLayoutManager

    // Java-style setter, for callers that set the layout manager by call.
    @JvmName("setBaseRTLLayoutManagerByCall")
    fun setBaseRTLLayoutManager(baseRTLLayoutManager: AdvancedRTLLinearLayoutManager) {
        // The @JvmName rename is needed because the lateinit var already generates a JVM setter
        // with this name and parameter type, and the two signatures would clash.
        this.baseRTLLayoutManager = baseRTLLayoutManager
    }
    /**
     * This single instance is shared by every row, so observers see selections from any channel.
     */
    val selectObserver = MutableLiveData<TVLiveData>()

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(getItem(position),
                selectObserver
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        // The view is inflated with attachToParent set to false because RecyclerView attaches
        // holder views itself. The root is given the layout manager before the holder wraps it.
        return ChannelPanelItemBinding.inflate(
                getLayoutInflater(parent.context),
                parent,
                false
        )
                .let { binding ->
                    binding.root.setLayoutManager(baseRTLLayoutManager)
                    ChannelViewHolder(
                            binding,
                            requestManager
                    )
                }
    }
}
