/*
 * Binds one About.Data entry to a row: the row shows its title text, and a click sends the entry's
 * type to the listener.
 */
package tv.jalvatec.ui.setting.presentation.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.ui.setting.data.models.about.About
import tv.jalvatec.ui.setting.presentation.listener.AboutListener

class AboutViewHolder(
    private val view: View,
    private val listener: AboutListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: About.Data) {
        // binding the text part
        view.findViewById<TextView>(R.id.about_title).text =
            if (data.description == "") {
                data.title
            } else {
                // A non-empty description is appended after a dash, e.g. title Version and
                // description 2 read "Version - 2".
                data.title + " - " + data.description
            }

        view.findViewById<ConstraintLayout>(R.id.about_view).setOnClickListener {
            listener.onClickPerType(data.type)
        }
    }
}
