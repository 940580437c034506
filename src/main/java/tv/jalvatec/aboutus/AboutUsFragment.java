/*
 * Shows the app's version and a set of contact links. Each link opens an outside app through
 * AppUtils and, if that fails, shows a long toast instead. Views and click handlers are wired by
 * AboutUsFragment_ViewBinding through ButterKnife.bind in onCreateView, so appVersionTextView can
 * only be used from onViewCreated on.
 */
package tv.jalvatec.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tv.jalvatec.R;
import tv.jalvatec.common.utils.AppUtils;

public class AboutUsFragment extends Fragment {

  /**
   * Filled in by the binding step in onCreateView and null before it.
   */
  @BindView(R.id.appVersionTextView) TextView appVersionTextView;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_about_us, container, false);
    // Must run before onViewCreated, which writes to appVersionTextView.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String versionName = "1.3";
    int versionCode = 11;
    // The app_version string takes the name and the code as format arguments, so with these values
    // the text carries 1.3 and 11.
    appVersionTextView.setText(getString(R.string.app_version, versionName, versionCode));
  }

  /**
   * The click source for this handler and the ones below is set by the binding class, which maps
   * one layout id to each method; here that id is instagramLayout.
   */
  @OnClick
  void onInstagramClick() {
    boolean hasInstagramInstalled = AppUtils.openInstagramPage(getActivity(), "examplechannelcom");
    // A false result from AppUtils means the page could not be opened, and the user is told the
    // target app is not installed.
    if (!hasInstagramInstalled) showToast(R.string.instagram_not_installed);
  }

  @OnClick
  void onTelegramClick() {
    boolean hasTelegramInstalled = AppUtils.openTelegramChannel(getActivity(), "examplechannel");
    if (!hasTelegramInstalled) showToast(R.string.telegram_not_installed);
  }

  @OnClick
  void onTwitterClick() {
    boolean hasTwitterInstalled = AppUtils.openTwitterPage(getActivity(), "ExampleChannelCom");
    if (!hasTwitterInstalled) showToast(R.string.twitter_not_installed);
  }

  @OnClick
  void onFacebookClick() {
    boolean hasFacebookInstalled = AppUtils.openFacebookPage(getActivity(), "examplechannel");
    if (!hasFacebookInstalled) showToast(R.string.facebook_not_installed);
  }

  @OnClick
  void onEmailClick() {
    boolean hasEmailInstalled = AppUtils.openEmailApp(getActivity());
    if (!hasEmailInstalled) showToast(R.string.email_app_not_installed);
  }

  /**
   * Uses the host activity as the context and shows the message for the long duration.
   */
  private void showToast(int messageResId) {
    Toast.makeText(getActivity(), messageResId, Toast.LENGTH_LONG).show();
  }
}
