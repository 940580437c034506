/*
 * Adapter for programme-guide rows. Each created row view gets the shared RTL layout manager, and
 * each bound row receives its EPGData together with the adapter's single selection LiveData.
 */
package tv.jalvatec.adapter.main.player

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.api.main.response.model.EPGData
import tv.jalvatec.databinding.EpgItemBinding
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

class EPGAdapter(
    private val requestManager: RequestManager,

    ) :
    AdapterBase<EPGData, EPGViewHolder>() {
    /**
     * Must be assigned before the first onCreateViewHolder call, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var baseRTLLayoutManager: AdvancedRTLLinearLayoutManager

    // Java-style setter, for callers that set the layout manager by call.
    @JvmName("setBaseRTLLayoutManagerByCall")
    fun setBaseRTLLayoutManager(baseRTLLayoutManager: AdvancedRTLLinearLayoutManager) {
        this.baseRTLLayoutManager = baseRTLLayoutManager
    }
    /**
     * A single instance is shared by every row this adapter binds.
     */
    val selectObserver = MutableLiveData<EPGData>()
    override fun onBindViewHolder(holder: EPGViewHolder, position: Int) {

        holder.bind(
            getItem(position),
            selectObserver
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EPGViewHolder {
        val binding = EpgItemBinding.inflate(
            parent.context.getLayoutInflater(),
            parent, false
        )
        binding.root.run {
            this.setLayoutManager(baseRTLLayoutManager)
        }
        return EPGViewHolder(
            binding,
            requestManager
        )
    }
}
