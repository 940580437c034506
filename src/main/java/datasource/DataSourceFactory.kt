package datasource

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import network.RequestConfig
import remote.RemoteApiClient

/**
 * The player's data source factory (playerModule): Media3's default data source for the app's
 * context, which reads http(s), file, asset and content URIs.
 */
suspend fun createDataSourceFactory(
    settingsSource: SettingsSource,
    remoteApiClient: RemoteApiClient,
    context: Context,
    requestConfig: RequestConfig
): DataSource.Factory = DefaultDataSource.Factory(context)
