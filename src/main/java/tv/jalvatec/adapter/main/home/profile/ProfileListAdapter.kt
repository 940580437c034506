/*
 * Adapter for profile rows: it inflates each row, gives the shared RTL layout manager to rows that
 * are AdvancedFocusableView, and passes the Glide request manager and the selection callback to
 * each ProfileViewHolder.
 */
package tv.jalvatec.adapter.main.home.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager

import tv.jalvatec.R
import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.home.viewHolder.profile.ProfileViewHolder
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.states.state.Profile
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

open class ProfileListAdapter(private val requestManager: RequestManager) :
    AdapterBase<Profile, ProfileViewHolder>() {

    /**
     * Read only when the inflated row is an AdvancedFocusableView, because the safe call skips the
     * argument otherwise; it must be set before such a row is created.
     */
    lateinit var baseRTLLayoutManager: AdvancedRTLLinearLayoutManager

    /**
     * Captured when a holder is created, so a later assignment reaches only holders created after
     * it.
     */
    var profileSelectListener: ((Profile) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_item, parent, false)
        (view as? AdvancedFocusableView)?.setLayoutManager(baseRTLLayoutManager)
        return ProfileViewHolder(view, requestManager, profileSelectListener)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    fun areItemsTheSame(oldItem: Profile, newItem: Profile): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Content equality compares only id, so a profile whose other fields changed still counts as
     * unchanged.
     */
    fun areContentsTheSame(oldItem: Profile, newItem: Profile): Boolean {
        return oldItem.id == newItem.id
    }

}
