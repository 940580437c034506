/*
 * Displays one login session: bind fills in the name, a Jalali-calendar date taken from the last
 * activity time and a device icon, then makes a click pass the item to the close listener. The
 * holder registers itself as the row's focus listener, so focus changes swap the close button and
 * row background between highlighted and normal colours.
 */
package tv.jalvatec.adapter.auth.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import date.JalaliDate
import tv.jalvatec.R
import tv.jalvatec.api.auth.response.SessionItem
import tv.jalvatec.databinding.ItemSessionBinding
import tv.jalvatec.utils.commons.getAttributeColor
import tv.jalvatec.utils.commons.getColor

class SessionItemViewHolder(
    val itemSessionBinding: ItemSessionBinding,
    sessionCloseListener: ((SessionItem) -> Unit)?
) :
    RecyclerView.ViewHolder(itemSessionBinding.root), View.OnFocusChangeListener {

    /**
     * When this is null, clicking the row does nothing.
     */
    val sessionCloseListener: ((SessionItem) -> Unit)? =
        sessionCloseListener

    /**
     * Passes the year, month and day as strings into the session_date resource.
     */
    private fun generateDate(context: Context, persianDate: JalaliDate): String {
        return context.getString(
            R.string.session_date,
            persianDate.year.toString(),
            persianDate.month.toString(),
            persianDate.day.toString()
        )
    }

    /**
     * Chooses the icon from the lowercased icon value; null or any value other than mobile, tv,
     * all or web falls back to the unknown-device image.
     */
    private fun setIcon(item: SessionItem) {
        if (item.icon == null)
            itemSessionBinding.icon.setImageResource(R.drawable.unknown_device_session)
        else {
            when (item.icon!!.lowercase()) {
                "mobile" -> itemSessionBinding.icon.setImageResource(R.drawable.mobile_session)
                "tv" -> itemSessionBinding.icon.setImageResource(R.drawable.tv_session)
                "all" -> itemSessionBinding.icon.setImageResource(R.drawable.all_device_session)
                "web" -> itemSessionBinding.icon.setImageResource(R.drawable.web_session)
                else -> {
                    itemSessionBinding.icon.setImageResource(R.drawable.unknown_device_session)
                }
            }
        }
    }

    fun bind(item: SessionItem, position: Int) {
        itemView.setOnFocusChangeListener(this)
        itemSessionBinding.sessionTitle.text = item.name
        // last_activity is in seconds, the date expects milliseconds
        itemSessionBinding.sessionDate.text =
            generateDate(itemView.context, JalaliDate(item.last_activity * 1000L))
        setIcon(item)
        // The click listener is set again on every bind, so a reused holder reports the item it
        // currently shows.
        itemView.setOnClickListener {
            sessionCloseListener?.invoke(item)
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // A null view leaves the colours unchanged. Gaining focus applies orange2 and
        // sessionItemBackground2, and losing it restores session_title_color and
        // sessionItemBackground.
        view?.let {
            if (hasFocus) {
                itemSessionBinding.closeSession.setBackgroundColor(
                    getColor(
                        itemView.context,
                        R.color.orange2
                    )
                )
                itemView.setBackgroundColor(
                    getAttributeColor(
                        itemView.context,
                        R.attr.sessionItemBackground2
                    )
                )
            } else {
                itemSessionBinding.closeSession.setBackgroundColor(
                    getColor(
                        itemView.context,
                        R.color.session_title_color
                    )
                )
                itemView.setBackgroundColor(
                    getAttributeColor(
                        itemView.context,
                        R.attr.sessionItemBackground
                    )
                )
            }
        }
    }
}
