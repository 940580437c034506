/*
 * Turns TVLiveData items into TVLiveViewHolder rows. Every holder is bound with the same
 * focusLiveData instance, the current layout manager and its position. The listener is passed at
 * creation and set again at each bind, so a later setReference reaches rows as they rebind.
 * releaseResource nulls the layout manager and listener, so rows bound afterwards get null for
 * both.
 */
package tv.jalvatec.adapter.main.home

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.RequestManager
import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.player.TVLiveViewHolder
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.ItemTvLiveBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

open class TVLiveListAdapter internal constructor(
    internal val requestManager: RequestManager
) : AdapterBase<TVLiveData, TVLiveViewHolder>() {
    var contentClickListener: ContentClickListener? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    /**
     * Created once per adapter and never replaced, so everything bound to it shares one instance.
     */
    val focusLiveData: MutableLiveData<TVLiveData> = MutableLiveData<TVLiveData>()

    fun releaseResource() {
        baseRTLLayoutManager = null
        setReference(null)
    }

    fun setReference(contentClickListener: ContentClickListener?) {
        this.contentClickListener = contentClickListener
    }

    override fun onBindViewHolder(
        holder: TVLiveViewHolder,
        position: Int
    ) {
        holder.contentClickListener = contentClickListener
        holder.bind(getItem(position), focusLiveData, baseRTLLayoutManager, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVLiveViewHolder {

        val inflater = parent.context.getLayoutInflater()

        return TVLiveViewHolder(
            ItemTvLiveBinding.inflate(inflater, parent, false),
            requestManager,
            contentClickListener
        )

    }

}
