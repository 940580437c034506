/*
 * Binds one season row and keeps its background in step with the shared selected-season LiveData.
 * Clicking the row, or giving it focus, reports its adapter position to the listener and posts its
 * season number. Every bound holder's observer then shows the selected or normal shape. Binding
 * hands the layout manager to the item view, which must be an `AdvancedFocusableView`, and focuses
 * the row of the selected season.
 */
package tv.jalvatec.adapter.main.player

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.databinding.ItemSeasonBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class SeasonsViewHolder(
    val itemSeasonBinding: ItemSeasonBinding,
    private val context: Context,
    var recyclerListener: RecyclerListener?,
    val selectedSeasonObserver: MutableLiveData<Int?>,
) : BaseViewHolder<Int>(itemSeasonBinding.root), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Null until the first bind; `onClick` posts a selection only once this is set.
     */
    var seasonNumber: Int? = null
    var position: Int? = null


    /**
     * Bind the season number and reflect whether it is the selected season
     */
    fun bind(item: Int, position: Int, baseRTLLayoutManager: BaseRTLLayoutManager?) {
        super.bind(item)

        (itemView as AdvancedFocusableView).setLayoutManager(baseRTLLayoutManager)

        seasonNumber = item

        val seasonString = itemView.context.getString(R.string.season)
        val seasonTitle = "$seasonString $item"
        itemSeasonBinding.seasonTextView.text = seasonTitle

        this.position = position


        itemView.setOnClickListener(this)
        itemView.onFocusChangeListener = this

        // Requesting focus here fires `onFocusChange`, then `onClick`, so the listener is called
        // and the same season number is posted again.
        val selectedSeason = selectedSeasonObserver.value
        if (selectedSeason != null && selectedSeason == item) {
            itemView.requestFocus()
        }

        selectedSeasonObserver.observe(this) { selected ->
            if (selected != null && selected == item) {
                setSelectedBakcground()
            } else {
                setNotSelectedBackground()
            }
        }
    }


    /**
     * Call this method when clicked on viewHolder
     */
    override fun onClick(v: View) {
        // Uses the live `adapterPosition`, not the stored `position` field, so the listener gets
        // the row's current place in the adapter.
        recyclerListener?.onClickSeason(adapterPosition)
        seasonNumber?.let {
            selectedSeasonObserver.postValue(it)
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Focus alone selects, so moving D-pad focus onto a row switches the season just as a
        // click does.
        if (hasFocus) {
            onClick(v)
        }
    }

    private fun setNotSelectedBackground() {
        itemView?.let {
            it.background = context.resources.getDrawable(R.drawable.shape_season_item, null)
        }
    }

    private fun setSelectedBakcground() {
        itemView?.let {
            it.background =
                context.resources.getDrawable(R.drawable.shape_focus_season_item, null)
        }
    }

}
