/*
 * Binds one live TV channel row in a player panel and keeps its selected mark in step with a
 * shared MutableLiveData. bind sets the name and icon, and shows the select icon when the shared
 * value's descriptor matches this channel. It re-checks that match on every change by observing
 * the shared value. A click posts this channel into the shared value, which in turn updates every
 * observing row. Focus switches the row between a black-tinted highlighted look and a plain white
 * look.
 */
package tv.jalvatec.adapter.main.player

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.ChannelPanelItemBinding
import tv.jalvatec.utils.commons.getColor
import tv.jalvatec.utils.tools.setColorFilterSrcIn

class ChannelViewHolder(
    val channelPanelItemBinding: ChannelPanelItemBinding,
    private val requestManager: RequestManager,

    ) : BaseViewHolder<TVLiveData>(channelPanelItemBinding.root) {

    /**
     * Loads the channel image through Glide only when imageLink is non-null; with a null link no
     * request is made and the preview is left as it is.
     */
    private fun initChannelIcon(itemView: View, tvLiveData: TVLiveData) {
        tvLiveData.imageLink?.let {
            requestManager.load(it).into(channelPanelItemBinding.channelPreview)
        }
    }

    private fun initSelectView(
        imageViewSelectIcon: View,
        selectObserver: LiveData<TVLiveData>,
        tvLiveData: TVLiveData
    ) {
        // The match is by descriptor, not by object equality, so a different TVLiveData instance
        // with the same descriptor still counts as selected.
        imageViewSelectIcon.visibility =
            if (selectObserver.value?.descriptor == tvLiveData.descriptor) View.VISIBLE else View.GONE

    }

    private fun mangeFocusChange(itemView: View, hasFocus: Boolean) {
        val viewFocus = channelPanelItemBinding.viewFocus
        val channelName = channelPanelItemBinding.channelName
        val channelPreview = channelPanelItemBinding.channelPreview
        val imageViewSelectIcon = channelPanelItemBinding.imageViewSelectIcon

        // Focused rows show the focus view and tint the name, preview and select icon black;
        // unfocused rows hide the focus view and turn all three white.
        if (hasFocus) {
            viewFocus.visibility = View.VISIBLE
            channelName.setTextColor(getColor(itemView.context, R.color.black))
            channelPreview.setColorFilterSrcIn(R.color.black)
            imageViewSelectIcon.setColorFilterSrcIn(R.color.black)
        } else {
            viewFocus.visibility = View.GONE
            channelName.setTextColor(getColor(itemView.context, R.color.white))
            channelPreview.setColorFilterSrcIn(R.color.white)
            imageViewSelectIcon.setColorFilterSrcIn(R.color.white)
        }

    }

    fun bind(tvLiveData: TVLiveData, selectObserver: MutableLiveData<TVLiveData>) {
        super.bind(tvLiveData)
        itemView.setOnFocusChangeListener { view, hasFocus ->
            mangeFocusChange(channelPanelItemBinding.channelPreview, hasFocus)
        }

        channelPanelItemBinding.channelName.text = tvLiveData.name
        initChannelIcon(itemView, tvLiveData)

        initSelectView(
            channelPanelItemBinding.imageViewSelectIcon,
            selectObserver,
            tvLiveData
        )

        // Re-runs the descriptor check whenever the shared selection changes, so a click on
        // another row hides this row's icon and shows it on the new one.
        selectObserver.observe(this, {
            initSelectView(
                channelPanelItemBinding.imageViewSelectIcon,
                selectObserver,
                tvLiveData
            )
        })
        // Select this channel on click unless it is already the selected one
        itemView.setOnClickListener {
            // This uses TVLiveData equality, unlike the descriptor check above; postValue delivers
            // the value on the main thread later, so the observers run after this listener
            // returns.
            if (selectObserver.value != tvLiveData) {
                selectObserver.postValue(tvLiveData)
            }
        }

        // Moves focus to the row bound with the current selection, so focus lands on the selected
        // channel when its row binds.
        if (selectObserver.value == tvLiveData)
            itemView.requestFocus()
    }

}
