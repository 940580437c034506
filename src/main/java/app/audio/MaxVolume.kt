package app.audio

import androidx.fragment.app.FragmentActivity

/** The highest music stream volume on this activity's device; see AudioVolumeHelper. */
fun FragmentActivity.getMaxVolume(): Int = AudioVolumeHelper.getMaxVolume(this)
