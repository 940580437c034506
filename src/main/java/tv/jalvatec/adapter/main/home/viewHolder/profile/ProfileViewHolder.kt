/*
 * Binds one Profile to a RecyclerView row: it fills in the name, shows a lock icon when a password
 * is set and a kids badge for ages 1 to 9, loads the avatar, and passes clicks to the optional
 * select listener. The holder also listens for focus on its own item view, showing an avatar ring
 * and slightly enlarging the row while it is focused. LoadAvatarPicture lives in the companion so
 * it can be called without a holder. It either loads the image through Glide or resets the view to
 * the placeholder.
 */
package tv.jalvatec.adapter.main.home.viewHolder.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import tv.jalvatec.R
import tv.jalvatec.utils.states.state.Profile

class ProfileViewHolder(itemView: View, val requestManager: RequestManager, val profileSelectListener: ((Profile) -> Unit)?) :
    RecyclerView.ViewHolder(itemView), View.OnFocusChangeListener {

    fun bind(
        item: Profile,
        position: Int
    ) {
        itemView.apply {
            // Registering in each bind keeps the listener on recycled rows, and onFocusChange
            // receives this itemView as v.
            setOnFocusChangeListener(this@ProfileViewHolder)
            findViewById<AppCompatTextView>(R.id.title).text = item.name
            // A blank or missing password means the profile is not locked
            if (item.password.isNullOrBlank()) {
                findViewById<ImageView>(R.id.lockIcon).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.lockIcon).visibility = View.VISIBLE
            }
            // Only ages 1 through 9 show the kids icon and text, so age 0 or 10 hides both. Each
            // branch sets visibility explicitly so a recycled row never keeps the previous
            // profile's badge.
            if (item.age in 1..9) {
                findViewById<ImageView>(R.id.kidsIcon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.kidsText).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.kidsIcon).visibility = View.GONE
                findViewById<TextView>(R.id.kidsText).visibility = View.GONE
            }
            LoadAvatarPicture(item, findViewById<ImageView>(R.id.avatar))

            // The click lambda captures this bind's item, so rebinding a recycled row replaces it
            // with the new profile. If the listener is null, clicks do nothing.
            apply {
                setOnClickListener {
                    profileSelectListener?.invoke(item)
                }
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.apply {
            val avatarCircle = findViewById<ImageView>(R.id.avatarCircle)
            if (hasFocus) {
                // The visibility check means the animation runs only on a real focus change, so
                // repeated callbacks don't restart it.
                if (avatarCircle.visibility != View.VISIBLE) {
                    avatarCircle.visibility = View.VISIBLE
                    val animation = ViewCompat.animate(this)
                    animation.apply {
                        scaleX(1.05f)
                        scaleY(1.05f)
                        setDuration(100)
                        translationZ(1.0f)
                        start()
                    }
                }
            } else {
                // Reverses the focused state: the ring is hidden but keeps its layout space, and
                // the row animates back to normal scale and zero elevation.
                if (avatarCircle.visibility != View.INVISIBLE) {
                    avatarCircle.visibility = View.INVISIBLE
                    val animation = ViewCompat.animate(this)
                    animation.apply {
                        scaleX(1.0f)
                        scaleY(1.0f)
                        setDuration(100)
                        translationZ(0.0f)
                        start()
                    }
                }
            }
        }
    }

    companion object {
        fun LoadAvatarPicture(
            item: Profile,
            avatar: ImageView?
        ) {
            // With an avatar value, Glide loads it and shows the placeholder while loading and on
            // error. With none, any pending Glide request is cleared so a recycled view can't
            // later show an old image, and then the placeholder is set directly.
            item.avatar?.let { url ->
                if (avatar != null) {
                    Glide.with(avatar)
                        .load("https://gateway.media.example/avatar/image/$url")
                        .placeholder(R.drawable.profile_place_holder)
                        .error(R.drawable.profile_place_holder)
                        .centerCrop()
                        .into(avatar)
                }
            } ?: avatar?.let {
                Glide.with(it).clear(it)
                it.setImageResource(R.drawable.profile_place_holder)
            }
        }
    }
}
