/*
 * Binds the player controller layout R.layout.layout_player. Next to the live layout in this
 * package, it has a position label and remaining-time text instead of duration and live-time
 * labels, a CountDownView, and episodes, next-episode and skip buttons instead of channel-change
 * and go-live. inflate builds the tree and passes it to bind, which resolves seventeen children by
 * id and stores the ConstraintLayout root as an eighteenth public field. Any absent child makes
 * bind throw NullPointerException naming it, so a returned holder never has null fields.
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
import tv.jalvatec.tools.player.CountDownView;
import tv.jalvatec.tools.player.PlayerButton;
import tv.jalvatec.tools.player.PlayerSettingButton;
import tv.jalvatec.tools.player.PlayerSpeedView;
import tv.jalvatec.tools.player.customTimeBar.CustomDefaultTimeBar;

public final class LayoutPlayerBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; it is the same object as the public layoutPlayer field.
     */
    private final ConstraintLayout rootView;
    
    public final PlayerSettingButton btnPlayerControllerSetting;
    
    /**
     * Typed as the app's CountDownView; the view with id ekranCountDown in the layout must be that
     * class or a subclass, or bind fails with ClassCastException.
     */
    public final CountDownView ekranCountDown;
    
    public final AspectRatioFrameLayout exoContentFrame;
    
    public final TextView exoPosition;
    
    /**
     * Like the live layout, this holder expects the custom time bar class at exo_progress, not a
     * stock time bar.
     */
    public final CustomDefaultTimeBar exoProgress;
    
    public final SubtitleView exoSubtitles;
    
    public final ImageView imgFastForward;
    
    public final ImageView imgPause;
    
    /**
     * Filled by casting the root, not by an id lookup, so it always equals rootView and can never
     * trigger the missing-view message.
     */
    public final ConstraintLayout layoutPlayer;
    
    public final PlayerButton playerControllerEpisodes;
    
    public final PlayerButton playerControllerNextEpisode;
    
    /**
     * Resolved from the id playerController_skip_titration; the field name drops the underscores,
     * but error messages use the id's name.
     */
    public final PlayerButton playerControllerSkipTitration;
    
    public final TextView playerControllerTitle;
    
    public final TextView playerControllerTitleDetail;
    
    /**
     * A nested ConstraintLayout inside the root, required like the leaf views even though it only
     * groups them.
     */
    public final ConstraintLayout playerControllerViewTimeBarControl;
    
    public final Space spaceTitle;
    
    /**
     * Text view for the remaining time; the binding only exposes it, and this class never sets its
     * text.
     */
    public final TextView txtRemainingTime;
    
    public final PlayerSpeedView viewPlayerSpeed;

    private LayoutPlayerBinding(ConstraintLayout rootView,
            PlayerSettingButton btnPlayerControllerSetting, CountDownView ekranCountDown,
            AspectRatioFrameLayout exoContentFrame, TextView exoPosition,
            CustomDefaultTimeBar exoProgress, SubtitleView exoSubtitles, ImageView imgFastForward,
            ImageView imgPause, ConstraintLayout layoutPlayer, PlayerButton playerControllerEpisodes,
            PlayerButton playerControllerNextEpisode, PlayerButton playerControllerSkipTitration,
            TextView playerControllerTitle, TextView playerControllerTitleDetail,
            ConstraintLayout playerControllerViewTimeBarControl, Space spaceTitle,
            TextView txtRemainingTime, PlayerSpeedView viewPlayerSpeed) {
        this.rootView = rootView;
        this.btnPlayerControllerSetting = btnPlayerControllerSetting;
        this.ekranCountDown = ekranCountDown;
        this.exoContentFrame = exoContentFrame;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoSubtitles = exoSubtitles;
        this.imgFastForward = imgFastForward;
        this.imgPause = imgPause;
        this.layoutPlayer = layoutPlayer;
        this.playerControllerEpisodes = playerControllerEpisodes;
        this.playerControllerNextEpisode = playerControllerNextEpisode;
        this.playerControllerSkipTitration = playerControllerSkipTitration;
        this.playerControllerTitle = playerControllerTitle;
        this.playerControllerTitleDetail = playerControllerTitleDetail;
        this.playerControllerViewTimeBarControl = playerControllerViewTimeBarControl;
        this.spaceTitle = spaceTitle;
        this.txtRemainingTime = txtRemainingTime;
        this.viewPlayerSpeed = viewPlayerSpeed;
    }

    /**
     * Narrows getRoot to ConstraintLayout so callers can use constraint APIs on the root without
     * casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The seventeen lookups follow field order, so the message names the earliest missing id. For
     * example, if only txt_remaining_time is absent, the first fifteen lookups pass, id becomes
     * R.id.txt_remaining_time and the exception names it. If exo_position and view_player_speed
     * are both absent, only exo_position is reported.
     */
    public static LayoutPlayerBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.btn_playerController_setting;
            PlayerSettingButton btnPlayerControllerSetting = (PlayerSettingButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPlayerControllerSetting == null) {
                break missingId;
            }

            id = R.id.ekranCountDown;
            CountDownView ekranCountDown = (CountDownView) ViewBindings.findChildViewById(rootView, id);
            if (ekranCountDown == null) {
                break missingId;
            }

            id = R.id.exo_content_frame;
            AspectRatioFrameLayout exoContentFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoContentFrame == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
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

            // This cast sits after the first eight lookups and does not update id. A root that is
            // not a ConstraintLayout throws ClassCastException here, so a missing
            // playerController_episodes or any later view would not be reported.
            ConstraintLayout layoutPlayer = (ConstraintLayout) rootView;

            // The three PlayerButton lookups for episodes, next episode and skip are separate
            // checks; each view must exist even if the caller never shows it.
            id = R.id.playerController_episodes;
            PlayerButton playerControllerEpisodes = (PlayerButton) ViewBindings.findChildViewById(rootView, id);
            if (playerControllerEpisodes == null) {
                break missingId;
            }

            id = R.id.playerController_next_episode;
            PlayerButton playerControllerNextEpisode = (PlayerButton) ViewBindings.findChildViewById(rootView, id);
            if (playerControllerNextEpisode == null) {
                break missingId;
            }

            id = R.id.playerController_skip_titration;
            PlayerButton playerControllerSkipTitration = (PlayerButton) ViewBindings.findChildViewById(rootView, id);
            if (playerControllerSkipTitration == null) {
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

            id = R.id.txt_remaining_time;
            TextView txtRemainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRemainingTime == null) {
                break missingId;
            }

            id = R.id.view_player_speed;
            PlayerSpeedView viewPlayerSpeed = (PlayerSpeedView) ViewBindings.findChildViewById(rootView, id);
            if (viewPlayerSpeed == null) {
                break missingId;
            }

            // rootView is cast a second time; it is the same object already stored as
            // layoutPlayer.
            return new LayoutPlayerBinding((ConstraintLayout) rootView, btnPlayerControllerSetting,
                    ekranCountDown, exoContentFrame, exoPosition, exoProgress, exoSubtitles,
                    imgFastForward, imgPause, layoutPlayer, playerControllerEpisodes,
                    playerControllerNextEpisode, playerControllerSkipTitration,
                    playerControllerTitle, playerControllerTitleDetail,
                    playerControllerViewTimeBarControl, spaceTitle, txtRemainingTime,
                    viewPlayerSpeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutPlayerBinding inflate(LayoutInflater inflater) {
        // The short form neither supplies a parent nor attaches, so the caller must add the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    public static LayoutPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards only on request; passing true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
