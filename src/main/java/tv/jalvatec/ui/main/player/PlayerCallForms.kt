/*
 * Gives the player fragments property and call syntax over getters, setters and constructors that
 * are declared elsewhere. Each member only forwards. The read-only extension properties call the
 * matching get method, and the setter-style functions assign the property. The two factory
 * functions map their positional parameter names onto the model constructors' named ones. Nothing
 * is cached, so every property read calls the getter again.
 */
package tv.jalvatec.ui.main.player

import androidx.lifecycle.LiveData
import app.network.APIs
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.video.VideoSize
import tv.jalvatec.adapter.main.player.MenuType
import tv.jalvatec.adapter.main.player.PanelItem
import tv.jalvatec.adapter.main.player.QualityPanelItem
import tv.jalvatec.tools.player.PlayerNetworkTypeView
import tv.jalvatec.tools.player.listeners.TWPlayerAnalyticsListener
import tv.jalvatec.tools.player.listeners.TWPlayerListener
import tv.jalvatec.tools.player.listeners.realwatchlistener.NorriNoPlayerListener
import tv.jalvatec.ui.main.player.binding.PlayerViewBinding
import tv.jalvatec.utils.commons.addPlayerPrepareBreadcrumbs

// The player fragments read these through the names and call forms below.

internal val TWPlayerAnalyticsListener.playerVideoInputFormat: LiveData<Format>
    get() = getPlayerVideoInputFormat()

/**
 * Returns the listener's LiveData itself, so observers attached through this property see the same
 * stream as callers of the getter.
 */
internal val TWPlayerListener.playerPlaybackListener: LiveData<Float>
    get() = getPlayerPlaybackListener()

internal val TWPlayerListener.playerVideoSizeListener: LiveData<VideoSize>
    get() = getPlayerVideoSizeListener()

/**
 * Null passes through unchanged from getNorriNo.
 */
internal val PlayerFragment.norriNo: Long?
    get() = getNorriNo()

internal val PlayerFragment.currentQualityTitle: String?
    get() = getCurrentQualityTitle()

internal val PlayerFragment.screenContent: String
    get() = getScreenContent()

/**
 * Reads go straight to playerBinding, while writes go through setPlayerViewBinding rather than
 * assigning the field.
 */
internal var PlayerFragment.playerViewBinding: PlayerViewBinding
    get() = playerBinding
    set(value) = setPlayerViewBinding(value)

/** The live player's settings entry: upper text as the title, lower text as the subtitle. */
internal fun PanelItem(upperText: String, lowerText: String?, type: MenuType?): PanelItem =
    PanelItem(title = upperText, subtitle = lowerText, menuType = type)

internal val APIs.cdnaUrl: String
    get() = cdnAltUrl

/**
 * The receiver string becomes the breadcrumb argument, so "text".addPlayerPrepareBreadcrumbs()
 * equals addPlayerPrepareBreadcrumbs("text").
 */
internal fun String.addPlayerPrepareBreadcrumbs() = addPlayerPrepareBreadcrumbs(this)

/**
 * The listener receives a Boolean and an Int per state change, and its return value is typed Any.
 */
internal fun TWPlayerListener.setStateChangedListener(listener: (Boolean, Int) -> Any) {
    stateChangedListener = listener
}

internal val NorriNoPlayerListener.norriNoInMillis: Long?
    get() = getNorriNoInMillis()

/**
 * Null is accepted and clears the subtitle.
 */
internal fun PanelItem.setSubtitle(subtitle: String?) {
    this.subtitle = subtitle
}

internal fun PlayerNetworkTypeView.setText(text: String) {
    this.text = text
}

/** A quality entry as the quality menu builds it: the format height and the quality badge. */
internal fun QualityPanelItem(
    title: String,
    bitrate: Int?,
    QualityHeight: Int?,
    trackSelectionOverride: TrackSelectionOverride?,
    qualityIcon: Int?,
): QualityPanelItem = QualityPanelItem(
    title = title,
    bitrate = bitrate,
    resolution = QualityHeight,
    trackSelectionOverride = trackSelectionOverride,
    iconResId = qualityIcon,
)
