/*
 * Puts the on-demand and live player fragment bindings behind one ViewBinding, so player code can
 * read shared views without knowing which screen it is on. Each getter tries the on-demand binding
 * first and falls back to the live one, and a view that only one layout has reads as null on the
 * other. Controller views come from nested layouts that are found by id inside playerView and
 * bound lazily the first time they are used.
 */
package tv.jalvatec.ui.main.player.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.SubtitleView
import tv.jalvatec.R
import tv.jalvatec.databinding.FragmentLivePlayerBinding
import tv.jalvatec.databinding.FragmentPlayerBinding
import tv.jalvatec.databinding.LayoutLivePlayerBinding
import tv.jalvatec.databinding.LayoutPlayerBinding
import tv.jalvatec.tools.player.CountDownView
import tv.jalvatec.tools.player.PlayerButton
import tv.jalvatec.tools.player.PlayerNetworkTypeView
import tv.jalvatec.tools.player.PlayerSettingButton
import tv.jalvatec.tools.player.PlayerSpeedView
import tv.jalvatec.tools.player.customTimeBar.CustomDefaultTimeBar

/**
 * Because the constructor is private, instances come only from the two factories, each of which
 * sets exactly one binding.
 */
class PlayerViewBinding private constructor(
  private val fragmentPlayerBinding: FragmentPlayerBinding? = null,
  private val fragmentLivePlayerBinding: FragmentLivePlayerBinding? = null,
) : ViewBinding {

  companion object {
    fun getPlayerViewBinding(fragmentPlayerBinding: FragmentPlayerBinding)
      = PlayerViewBinding(fragmentPlayerBinding = fragmentPlayerBinding)

    fun getPlayerViewBinding(fragmentLivePlayerBinding: FragmentLivePlayerBinding)
            = PlayerViewBinding(fragmentLivePlayerBinding = fragmentLivePlayerBinding)
  }

  /**
   * The non-null assertion holds because the factories always supply one binding, so when the
   * on-demand binding is absent the live one is set.
   */
  override fun getRoot() = fragmentPlayerBinding?.root ?: fragmentLivePlayerBinding!!.root

  /**
   * by lazy caches the first outcome, null included, so reading a controller view before
   * playerView contains layout_player leaves this null for the rest of the binding's life.
   */
  private val layoutPlayerBinding: LayoutPlayerBinding? by lazy {
    playerView
      ?.findViewById<View?>(R.id.layout_player)
      ?.let { LayoutPlayerBinding.bind(it) }
  }
  /**
   * Same lazy lookup for layout_live_player, which likewise keeps a null first result.
   */
  private val layoutLivePlayerBinding: LayoutLivePlayerBinding? by lazy {
    playerView
      ?.findViewById<View?>(R.id.layout_live_player)
      ?.let { LayoutLivePlayerBinding.bind(it) }
  }

  val playerLoading: ProgressBar?
    get() = fragmentPlayerBinding?.playerLoading
      ?: fragmentLivePlayerBinding?.playerLoading

  /**
   * Read only from the on-demand controller layout, so it is null whenever that layout is not
   * bound.
   */
  val playerControllerNextEpisode: PlayerButton?
    get() = layoutPlayerBinding?.playerControllerNextEpisode

  val playerControllerTitle: TextView?
    get() = layoutPlayerBinding?.playerControllerTitle
      ?: layoutLivePlayerBinding?.playerControllerTitle

  val playerControllerTitleDetail: TextView?
    get() = layoutPlayerBinding?.playerControllerTitleDetail
      ?: layoutLivePlayerBinding?.playerControllerTitleDetail

  val txtRemainingTime: TextView?
    get() = layoutPlayerBinding?.txtRemainingTime

  val ekranCountDown: CountDownView?
    get() = layoutPlayerBinding?.ekranCountDown

  val playerControllerEpisodes: PlayerButton?
    get() = layoutPlayerBinding?.playerControllerEpisodes

  /**
   * Live-only control that is null whenever the live controller layout is not bound.
   */
  val playerControllerChannelChange: PlayerButton?
    get() = layoutLivePlayerBinding?.playerControllerChannelChange

  val liveTime: TextView?
    get() = layoutLivePlayerBinding?.liveTime

  val playerControllerGoLive: PlayerButton?
    get() = layoutLivePlayerBinding?.playerControllerGoLive

  val btnPlayerControllerSetting: PlayerSettingButton?
    get() = layoutPlayerBinding?.btnPlayerControllerSetting
      ?: layoutLivePlayerBinding?.btnPlayerControllerSetting

  val imgFastForward: ImageView?
    get() = layoutPlayerBinding?.imgFastForward
      ?: layoutLivePlayerBinding?.imgFastForward

  val imgPause: ImageView?
    get() = layoutPlayerBinding?.imgPause
      ?: layoutLivePlayerBinding?.imgPause

  /**
   * Both nested layout lookups start from this view, so whether it is present decides whether any
   * controller view can be found.
   */
  val playerView: StyledPlayerView?
    get() = fragmentPlayerBinding?.playerView
      ?: fragmentLivePlayerBinding?.playerView

  val playerPoster: ImageView?
    get() = fragmentPlayerBinding?.playerPoster
      ?: fragmentLivePlayerBinding?.playerPoster

  val viewNetworkType: PlayerNetworkTypeView?
    get() = fragmentPlayerBinding?.viewNetworkType
      ?: fragmentLivePlayerBinding?.viewNetworkType

  val exoSubtitles: SubtitleView?
    get() = layoutPlayerBinding?.exoSubtitles
      ?: layoutLivePlayerBinding?.exoSubtitles

  val exoProgress: CustomDefaultTimeBar?
    get() = layoutPlayerBinding?.exoProgress
      ?: layoutLivePlayerBinding?.exoProgress

  val viewPlayerSpeed: PlayerSpeedView?
    get() = layoutPlayerBinding?.viewPlayerSpeed
      ?: layoutLivePlayerBinding?.viewPlayerSpeed

  /**
   * Like the next-episode and episodes buttons, this is read only from the on-demand controller
   * layout.
   */
  val playerControllerSkipTitration: PlayerButton?
    get() = layoutPlayerBinding?.playerControllerSkipTitration
}
