/*
 * Click listener that forwards each click to ChannelViewHolder.bind$lambda$1, together with the
 * TVLiveData and MutableLiveData captured when it was built.
 */
package tv.jalvatec.adapter.main.player;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import tv.jalvatec.api.main.response.model.TVLiveData;

public final class ChannelClickListener implements View.OnClickListener {
  public final MutableLiveData lifecycleOwner;
  public final TVLiveData liveData;

  public ChannelClickListener(TVLiveData liveData, MutableLiveData lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
    this.liveData = liveData;
  }

  @Override
  public final void onClick(View view) {
    ChannelViewHolder.bind$lambda$1(this.lifecycleOwner, this.liveData, view);
  }
}
