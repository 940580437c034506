/*
 * Shows one programme-guide entry: its name, a focus highlight while the row has focus, and a tick
 * plus a showing tag for live items.
 */
package tv.jalvatec.adapter.main.player

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.EPGData
import tv.jalvatec.databinding.EpgItemBinding

class EPGViewHolder(
    val epgItemBinding: EpgItemBinding,
    private val requestManager: RequestManager,

    ) : BaseViewHolder<EPGData>(epgItemBinding.root) {

    fun bind(epgData: EPGData, selectObserver: MutableLiveData<EPGData>) {
        super.bind(epgData)
        itemView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                epgItemBinding.focus.visibility = View.VISIBLE
            } else {
                epgItemBinding.focus.visibility = View.INVISIBLE
            }
        }

        epgItemBinding.epgName.text = epgData.nameItem

        // Only isLive == 1 marks an entry as live; null, 0 or any other value hides both markers.
        // INVISIBLE rather than GONE keeps their space, so the name does not shift.
        if (epgData.isLive != null && epgData.isLive == 1) {
            epgItemBinding.tick.visibility = View.VISIBLE
            epgItemBinding.showingTag.visibility = View.VISIBLE
        } else {
            epgItemBinding.tick.visibility = View.INVISIBLE
            epgItemBinding.showingTag.visibility = View.INVISIBLE
        }


    }


}
