package policy

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * Media3's default retry policy; when a load fails, [onLoadError] (the ads loader's callback in
 * playerModule's LOAD_ERROR_POLICY_WITH_ADS_LOADER) is told first.
 */
class PlayerLoadErrorPolicy(private val onLoadError: (() -> Unit)?) : DefaultLoadErrorHandlingPolicy() {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        onLoadError?.invoke()
        return super.getRetryDelayMsFor(loadErrorInfo)
    }
}
