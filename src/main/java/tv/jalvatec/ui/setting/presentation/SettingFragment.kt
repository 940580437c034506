/*
 * Shows the settings screen and implements the settings, wifi and about listeners by forwarding
 * each to a top-level function in the functionality package, where shared state such as
 * mWifiManager, handler, runnable and mWifiScanReceiver lives. Lifecycle order matters:
 * onViewCreated requests location permissions and sets mWifiManager, and onResume renders, scans,
 * starts the runnable and registers the receiver. onPause then reverses the last two.
 */
package tv.jalvatec.ui.setting.presentation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Service
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import tv.jalvatec.R
import tv.jalvatec.ui.setting.data.models.about.About
import tv.jalvatec.ui.setting.data.models.settings.Settings
import tv.jalvatec.ui.setting.presentation.functionality.actionPerType
import tv.jalvatec.ui.setting.presentation.functionality.handleAddNetwork
import tv.jalvatec.ui.setting.presentation.functionality.handleClickWifi
import tv.jalvatec.ui.setting.presentation.functionality.handler
import tv.jalvatec.ui.setting.presentation.functionality.locationPermissionRequest
import tv.jalvatec.ui.setting.presentation.functionality.mWifiManager
import tv.jalvatec.ui.setting.presentation.functionality.mWifiScanReceiver
import tv.jalvatec.ui.setting.presentation.functionality.navigatePerType
import tv.jalvatec.ui.setting.presentation.functionality.registerWifiScanReceiver
import tv.jalvatec.ui.setting.presentation.functionality.render
import tv.jalvatec.ui.setting.presentation.functionality.runnable
import tv.jalvatec.ui.setting.presentation.functionality.startRunnable
import tv.jalvatec.ui.setting.presentation.listener.AboutListener
import tv.jalvatec.ui.setting.presentation.listener.SettingListener
import tv.jalvatec.ui.setting.presentation.listener.WifiListener

class SettingFragment : Fragment(), SettingListener, WifiListener, AboutListener {

	/**
	 * Outlives onDestroyView, so the same inflated hierarchy comes back whenever the view is
	 * recreated; it is null until the first onCreateView.
	 */
	private var rootView: View? = null

	// Inflates the layout once and reuses it, detaching it from any previous parent
	private fun getPersistentView(
		inflater: LayoutInflater?,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
		layoutResId: Int
	): View? {
		// A reused view that still has a parent must be removed first, because adding a child that
		// already has a parent throws IllegalStateException; with a null inflater the result stays
		// null.
		if (rootView == null) {
			rootView = inflater?.inflate(layoutResId, container, false)
		} else {
			(rootView?.parent as? ViewGroup)?.run { removeView(rootView) }
		}
		return rootView
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_setting)
	}

	override fun onResume() {
		super.onResume()
		render()
		// mWifiManager is set in onViewCreated, which runs before onResume, so it is ready here.
		mWifiManager.startScan()
		startRunnable()
		// Registers again the scan receiver that onPause unregistered. When the grant callback of a
		// new view registers it as well, it is the same instance, which one unregisterReceiver removes.
		if (ContextCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) ==
			PackageManager.PERMISSION_GRANTED
		) {
			registerWifiScanReceiver()
		}
	}

	override fun onPause() {
		super.onPause()
		// Removes pending posts of runnable so it does not run while the fragment is paused.
		handler.removeCallbacks(runnable)
		// unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
		// as when permission was missing in onResume; that case is only logged.
		try {
			requireActivity().unregisterReceiver(mWifiScanReceiver)
		} catch (e: IllegalArgumentException) {
			e.printStackTrace()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Asks for both location permissions on every view creation; the answer comes back through
		// locationPermissionRequest.
		locationPermissionRequest.launch(
			arrayOf(
				ACCESS_FINE_LOCATION,
				ACCESS_COARSE_LOCATION

			)
		)
		mWifiManager =
			requireActivity().getSystemService(Service.WIFI_SERVICE) as WifiManager
	}

	override fun navigate(type: Settings.Type) = navigatePerType(type)

	override fun onClickPerType(type: About.Type) = actionPerType(type)

	override fun onClickAddNetWork() = handleAddNetwork()

	override fun onClickWifi(scanResult: ScanResult) = handleClickWifi(scanResult)
}
