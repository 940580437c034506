/*
 * Reports the music stream's maximum volume index, or 0 when the activity cannot supply an
 * AudioManager.
 */
package app.audio

import android.media.AudioManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object AudioVolumeHelper
{
    @JvmStatic
    fun getMaxVolume(activity: FragmentActivity): Int {
        val audioManager = ContextCompat.getSystemService(activity, AudioManager::class.java) ?: return 0
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }
}
