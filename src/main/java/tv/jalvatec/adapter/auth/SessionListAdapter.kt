/*
 * Binds SessionItem records to SessionItemViewHolder rows. Callers must assign the RTL layout
 * manager before the first row is created, because onCreateViewHolder reads the lateinit field.
 * The close listener in place at that moment is captured by each holder it creates.
 */
package tv.jalvatec.adapter.auth

import android.view.ViewGroup
import tv.jalvatec.adapter.auth.viewHolder.SessionItemViewHolder
import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.api.auth.response.SessionItem
import tv.jalvatec.databinding.ItemSessionBinding
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

open class SessionListAdapter() : AdapterBase<SessionItem, SessionItemViewHolder>() {
    lateinit var baseRTLLayoutManager: AdvancedRTLLinearLayoutManager
    var sessionCloseListener: ((SessionItem) -> Unit)? = null

    @JvmName("assignBaseRTLLayoutManager")
    fun setBaseRTLLayoutManager(layoutManager: AdvancedRTLLinearLayoutManager) {
        baseRTLLayoutManager = layoutManager
    }

    @JvmName("assignSessionCloseListener")
    fun setSessionCloseListener(listener: ((SessionItem) -> Unit)?) {
        sessionCloseListener = listener
    }


    override fun onBindViewHolder(holder: SessionItemViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionItemViewHolder {
        val binding = ItemSessionBinding.inflate(getLayoutInflater(parent.context),parent, false)
        // Every row's root receives this same layout manager instance.
        binding.root.layoutManager = baseRTLLayoutManager
        // Changing the listener later does not reach holders already created.
        return SessionItemViewHolder(binding, sessionCloseListener)
    }

}
