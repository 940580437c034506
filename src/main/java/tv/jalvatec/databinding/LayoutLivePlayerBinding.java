/*
 * Binds the live player controller layout. inflate builds R.layout.layout_live_player and bind
 * resolves fifteen child views by id, storing them with the ConstraintLayout root as a sixteenth
 * public field. The children are the content frame, subtitles and time bar, the duration and
 * live-time labels, the title texts, the pause and fast-forward images, the speed view, the
 * channel-change, go-live and settings buttons, a nested time-bar container and a title spacer.
 * Every child is required: bind stops at the first absent id and throws, so a returned holder
 * carries no null fields.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.player.PlayerButton;
import tv.jalvatec.tools.player.PlayerSettingButton;
import tv.jalvatec.tools.player.PlayerSpeedView;
import tv.jalvatec.tools.player.customTimeBar.CustomDefaultTimeBar;

public final class LayoutLivePlayerBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; this is the same object that is exposed publicly as layoutLivePlayer.
     */
    private final ConstraintLayout rootView;
    
    public final PlayerSettingButton btnPlayerControllerSetting;
    
    public final AspectRatioFrameLayout exoContentFrame;
    
    public final TextView exoDuration;
    
    /**
     * Typed as the app's CustomDefaultTimeBar, so the exo_progress view in the layout must be that
     * class or a subclass, or the cast in bind fails.
     */
    public final CustomDefaultTimeBar exoProgress;
    
    public final SubtitleView exoSubtitles;
    
    public final ImageView imgFastForward;
    
    public final ImageView imgPause;
    
    /**
     * Not a child lookup: bind casts the root itself into this field, so it always equals
     * rootView.
     */
    public final ConstraintLayout layoutLivePlayer;
    
    public final TextView liveTime;
    
    public final PlayerButton playerControllerChannelChange;
    
    public final PlayerButton playerControllerGoLive;
    
    public final TextView playerControllerTitle;
    
    public final TextView playerControllerTitleDetail;
    
    /**
     * A ConstraintLayout nested inside the root; it is resolved by id like the leaf views and must
     * be present for bind to succeed.
     */
    public final ConstraintLayout playerControllerViewTimeBarControl;
    
    /**
     * A Space draws nothing but is still required: taking space_title out of the layout makes bind
     * throw, like any other missing child.
     */
    public final Space spaceTitle;
    
    public final PlayerSpeedView viewPlayerSpeed;

    private LayoutLivePlayerBinding(ConstraintLayout rootView,
            PlayerSettingButton btnPlayerControllerSetting,
            AspectRatioFrameLayout exoContentFrame, TextView exoDuration,
            CustomDefaultTimeBar exoProgress, SubtitleView exoSubtitles, ImageView imgFastForward,
            ImageView imgPause, ConstraintLayout layoutLivePlayer, TextView liveTime,
            PlayerButton playerControllerChannelChange, PlayerButton playerControllerGoLive,
            TextView playerControllerTitle, TextView playerControllerTitleDetail,
            ConstraintLayout playerControllerViewTimeBarControl, Space spaceTitle,
            PlayerSpeedView viewPlayerSpeed) {
        this.rootView = rootView;
        this.btnPlayerControllerSetting = btnPlayerControllerSetting;
        this.exoContentFrame = exoContentFrame;
        this.exoDuration = exoDuration;
        this.exoProgress = exoProgress;
        this.exoSubtitles = exoSubtitles;
        this.imgFastForward = imgFastForward;
        this.imgPause = imgPause;
        this.layoutLivePlayer = layoutLivePlayer;
        this.liveTime = liveTime;
        this.playerControllerChannelChange = playerControllerChannelChange;
        this.playerControllerGoLive = playerControllerGoLive;
        this.playerControllerTitle = playerControllerTitle;
        this.playerControllerTitleDetail = playerControllerTitleDetail;
        this.playerControllerViewTimeBarControl = playerControllerViewTimeBarControl;
        this.spaceTitle = spaceTitle;
        this.viewPlayerSpeed = viewPlayerSpeed;
    }

    /**
     * Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The fifteen lookups run in the same order as the fields, which is alphabetical by name, and
     * the first failure decides the message. For example, a layout missing both live_time and
     * view_player_speed is reported as missing live_time, because the break happens while id still
     * holds R.id.live_time.
     */
    public static LayoutLivePlayerBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.btn_playerController_setting;
            PlayerSettingButton btnPlayerControllerSetting = (PlayerSettingButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPlayerControllerSetting == null) {
                break missingId;
            }

            id = R.id.exo_content_frame;
            AspectRatioFrameLayout exoContentFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoContentFrame == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            CustomDefaultTimeBar exoProgress = (CustomDefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.exo_subtitles;
            SubtitleView exoSubtitles = (SubtitleView) ViewBindings.findChildViewById(rootView, id);
            if (exoSubtitles == null) {
                break missingId;
            }

            id = R.id.img_fast_forward;
            ImageView imgFastForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFastForward == null) {
                break missingId;
            }

            id = R.id.img_pause;
            ImageView imgPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPause == null) {
                break missingId;
            }

            // This root cast does not touch id and sits between the lookups. If the root is not a
            // ConstraintLayout, ClassCastException is thrown here after the first seven lookups
            // pass, and any missing view later in the order goes unreported.
            ConstraintLayout layoutLivePlayer = (ConstraintLayout) rootView;

            id = R.id.live_time;
            TextView liveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveTime == null) {
                break missingId;
            }

            // The two PlayerButton children are looked up separately, and each must exist on its
            // own; neither is optional.
            id = R.id.playerController_channelChange;
            PlayerButton playerControllerChannelChange = (PlayerButton) ViewBindings.findChildViewById(rootView, id);
            if (playerControllerChannelChange == null) {
                break missingId;
            }

            id = R.id.playerController_goLive;
            PlayerButton playerControllerGoLive = (PlayerButton) ViewBindings.findChildViewById(rootView, id);
            if (playerControllerGoLive == null) {
                break missingId;
            }

            id = R.id.playerController_title;
            TextView playerControllerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playerControllerTitle == null) {
                break missingId;
            }

            id = R.id.playerController_title_detail;
            TextView playerControllerTitleDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playerControllerTitleDetail == null) {
                break missingId;
            }

            id = R.id.playerController_viewTimeBarControl;
            ConstraintLayout playerControllerViewTimeBarControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerControllerViewTimeBarControl == null) {
                break missingId;
            }

            id = R.id.space_title;
            Space spaceTitle = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceTitle == null) {
                break missingId;
            }

            id = R.id.view_player_speed;
            PlayerSpeedView viewPlayerSpeed = (PlayerSpeedView) ViewBindings.findChildViewById(rootView, id);
            if (viewPlayerSpeed == null) {
                break missingId;
            }

            // The root is cast again for rootView; both casts yield the same object as
            // layoutLivePlayer.
            return new LayoutLivePlayerBinding((ConstraintLayout) rootView,
                    btnPlayerControllerSetting, exoContentFrame, exoDuration, exoProgress,
                    exoSubtitles, imgFastForward, imgPause, layoutLivePlayer, liveTime,
                    playerControllerChannelChange, playerControllerGoLive,
                    playerControllerTitle, playerControllerTitleDetail,
                    playerControllerViewTimeBarControl, spaceTitle, viewPlayerSpeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutLivePlayerBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root's own layout attributes are not applied
        // until the caller places it in a container.
        return inflate(inflater, null, false);
    }

    public static LayoutLivePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout params during inflation; the view is added to it in
        // the next step and only when attachToParent is true, so that flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_live_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
