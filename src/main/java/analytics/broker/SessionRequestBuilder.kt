/*
 * Turns player and startup event parameters into broker request objects and hands each one to a
 * RequestSender. Each entry point gathers a BrokerSharedData snapshot through fetchSharedData
 * (client config, live session id, user status, activation and watch counts, tracking flag) and an
 * auth token. It then encodes a fraud-detection payload with BrokerTransformer and replaces
 * nullable parameters with non-null defaults before building the request. The live, archive and
 * VOD paths send nothing while the flag is off, and they read the snapshot a second time after
 * fetching the token. The startup path skips the flag check and stamps the current time instead.
 * Nothing is cached between calls, so every send re-reads the token and the stores.
 */
package analytics.broker

import analytics.AnalyticsTracker
import analytics.broker.model.ArchiveBrokerRequest
import analytics.broker.model.LiveBrokerRequest
import analytics.broker.model.StartupBrokerRequest
import analytics.broker.model.VODBrokerRequest
import analytics.broker.model2.ArchiveBrokerParam
import analytics.broker.model2.BrokerSharedData
import analytics.broker.model2.LiveBrokerParam
import analytics.broker.model2.StartupBrokerParam
import analytics.broker.model2.VodBrokerParam
import analytics2.AnalyticsConfigProvider
import app.calendar.PersianDateFormatter
import app.fraud.FraudDetectionData
import app.remote.api.DataFetcher
import app.remote.api.LiveSessionSource as SessionProvider
import app.retention.RetentionTracker
import app.transform.BrokerTransformer
import formatting.BrokerFormatter
import network.client.Client2
import time.TimeSource

/**
 * Holds only read-only references; every value it sends is read fresh from the injected sources on
 * each call, and results leave only through sender.
 */
internal class SessionRequestBuilder(
    val sender: RequestSender,
    val tokenSource: DataFetcher<String>,
    val sessionSource: SessionProvider,
    val config: Client2,
    dateFormatter: PersianDateFormatter,
    val store: RetentionTracker,
    val clock: AnalyticsTracker,
    val flags: AnalyticsConfigProvider
) : BrokerAnalytics {


    /**
     * Builds and sends one live-playback event; when the flag is off it returns without fetching a
     * token or calling the sender.
     */
    override suspend fun sendLiveBroker(param: LiveBrokerParam) {
        // This first snapshot is used only for the flag check.
        val sharedData = fetchSharedData()
        
        // Nothing is sent while broker events are switched off
        if (sharedData.isBrokerEventsActive) {
            // A null token is replaced with an empty string, so the request is still built and
            // sent.
            val token = tokenSource.fetch()
            val resolvedToken = token.orEmpty()
            // A second snapshot is read here, after the token fetch, and it (not sharedData) feeds
            // every field of the request, so stores that change between the two reads show their
            // later values.
            val data = fetchSharedData()
            val client = data.client
            
            // Only an explicit true becomes 1; false and null both become 0.
            val booleanAsInt = if (param.startToPlay == true) 1 else 0
            // Remaining stream length in milliseconds, with each missing side counted as 0. For
            // example, duration 600000 and position 150000 give 450000 before
            // BrokerFormatter.toInt converts it, and the result is sent as minToNow.
            val realDuration = BrokerFormatter.toInt(
                (param.durationMillisecond ?: 0L) - (param.currentPositionMilliSecond ?: 0L)
            )
            
            // The fraud payload is derived from the same snapshot and the raw param, tagged LIVE,
            // and encoded by a new transformer on every call.
            val fraudBody = FraudDetectionData(data, param, BrokerTransformer.BrokerType.LIVE)
            val fraudPlain = BrokerTransformer().transform(fraudBody)
            
            // The page location is sent as a single value joined from its two parts.
            val safePageLoc = BrokerFormatter.joinLocation(
                param.pageLocationFirstPart, param.pageLocationSecondPart
            )
            val cInfo = BrokerFormatter.clientInfo(client)
            val cAppVer = client.marketVersion
            val cChannelDesc = param.channelDescriptor ?: ""
            val cChannelId = param.channelId ?: ""
            // Client name, market name and OS are lowercased, so the broker sees one casing
            // whatever the config holds.
            val cClientName = client.clientName.lowercase()
            val cContentTitle = param.contentTitle ?: ""
            val cMarket = client.market.name.lowercase()
            val cOs = client.os.lowercase()
            val cOsVer = client.osVersion
            val cPlayerState = param.playerState ?: ""
            // A quality of 720 is sent as 720p and a missing one as an empty string; speed follows
            // the same pattern with an x suffix, so 1.5 becomes 1.5x.
            val cQuality = param.quality?.let { "${it}p" } ?: ""
            val cResolution = client.resolution
            val cNorriNoTime = param.norriNoMillisecond?.let { 
                BrokerFormatter.toInt(it) 
            } ?: 0
            val cUserAgent = client.userAgent
            // Without a reported maximum, 15 is assumed, and the sent volume is what resolveInt
            // produces from that maximum and the raw volume.
            val cMaxVolume = param.maxVolume ?: 15
            val cVolume = BrokerFormatter.resolveInt(cMaxVolume, param.volume)
            val cSpeed = param.speed?.let { "${it}x" } ?: ""
            // Session id, activation frequency, user status and watch count come straight from the
            // snapshot, not from param.
            val cXSession = data.xLiveSession
            val cActivationFreq = data.activationFrequency
            val cUserStatus = data.userStatus
            val cUserPath = param.userPath ?: ""
            val cContentWatchCount = data.contentWatchCount


            // Named arguments map each local to its request field, and several names differ: the
            // client details go to device, the market version to appVersion and the duration
            // difference to minToNow.
            val request = LiveBrokerRequest(
                authentication = resolvedToken, 
                appVersion = cAppVer, 
                channelDescriptor = cChannelDesc, 
                channelId = cChannelId, 
                client = cClientName, 
                contentTitle = cContentTitle, 
                device = cInfo, 
                fraudDetection = fraudPlain, 
                market = cMarket, 
                minToNow = realDuration, 
                operatingSystem = cOs, 
                osVersion = cOsVer, 
                playerState = cPlayerState, 
                quality = cQuality, 
                resolution = cResolution, 
                norriNoTime = cNorriNoTime, 
                startToPlay = booleanAsInt, 
                userAgent = cUserAgent, 
                volume = cVolume, 
                speed = cSpeed, 
                xLiveSession = cXSession, 
                activationFrequency = cActivationFreq, 
                userStatus = cUserStatus, 
                pageLocation = safePageLoc, 
                userPath = cUserPath, 
                contentWatchCount = cContentWatchCount
            )
            
            sender.sendLiveRequest(request)
        }
    }

    /**
     * Follows the same gated flow as the live path, tagged ARCHIVE, adding episode and program
     * metadata whose list fields default to empty lists.
     */
    override suspend fun sendArchiveBroker(param: ArchiveBrokerParam) {
        val sharedData = fetchSharedData()
        
        if (sharedData.isBrokerEventsActive) {
            val token = tokenSource.fetch()
            val resolvedToken = token.orEmpty()
            val data = fetchSharedData()
            
            // As in the live path, only true maps to 1. The minute division that follows
            // truncates: 125 seconds give 2, 59 give 0, and a null duration gives 0.
            val booleanAsInt = if (param.startToPlay == true) 1 else 0
            // Seconds to whole minutes
            val realDuration = (param.durationSecond ?: 0) / 60
            
            val fraudBody = FraudDetectionData(data, param, BrokerTransformer.BrokerType.ARCHIVE)
            val fraudPlain = BrokerTransformer().transform(fraudBody)
            
            val safePageLoc = BrokerFormatter.joinLocation(
                param.pageLocationFirstPart, param.pageLocationSecondPart
            )
            val client = data.client
            val cInfo = BrokerFormatter.clientInfo(client)
            val cAppVer = client.marketVersion
            val cChannelDesc = param.channelDescriptor ?: ""
            val cChannelId = param.channelId ?: ""
            val cClient = client.clientName.lowercase()
            val cEpisodeId = param.episodeId ?: ""
            val cEpisodeTagIds = param.episodeTagIds ?: emptyList()
            val cEpisodeTitle = param.episodeTitle ?: ""
            // Missing clip and singleton flags are sent as false rather than left out.
            val cIsClip = param.isClip ?: false
            val cIsSingleton = param.isSingleton ?: false
            val cMarket = client.market.name.lowercase()
            val cOs = client.os.lowercase()
            val cOsVersion = client.osVersion
            val cProgramId = param.programId ?: ""
            val cProgramTagIds = param.programTagIds ?: emptyList()
            val cProgramTitle = param.programTitle ?: ""
            val cPlayerState = param.playerState ?: ""
            // Play time and the norriNoMillisecond value go through BrokerFormatter.toInt only
            // when present; otherwise 0 is sent.
            val cPlayTime = param.playTimeMillisecond?.let { 
                BrokerFormatter.toInt(it) 
            } ?: 0
            val cQuality = param.quality?.let { "${it}p" } ?: ""
            val cResolution = client.resolution
            val cNorriNoTime = param.norriNoMillisecond?.let { 
                BrokerFormatter.toInt(it) 
            } ?: 0
            val cSpeed = param.speed?.let { "${it}x" } ?: ""
            val cUserAgent = client.userAgent
            val cMaxVolume = param.maxVolume ?: 15
            val cVolume = BrokerFormatter.resolveInt(cMaxVolume, param.volume)
            val cXSession = data.xLiveSession
            val cActivationFrequency = data.activationFrequency
            val cUserStatus = data.userStatus
            val cUserPath = param.userPath ?: ""
            val cContentWatchFreq = data.contentWatchCount
            

            // Here the market version is sent under client and the lowercased client name under
            // clientName, unlike the live request's appVersion and client fields.
            val request = ArchiveBrokerRequest(
                authorization = resolvedToken,
                client = cAppVer,
                channelDescriptor = cChannelDesc,
                channelId = cChannelId,
                clientName = cClient,
                realDuration = realDuration,
                clientInformation = cInfo,
                episodeId = cEpisodeId,
                episodeTagIds = cEpisodeTagIds,
                episodeTitle = cEpisodeTitle,
                fraudDetectionInfo = fraudPlain,
                isClip = cIsClip,
                isSingleton = cIsSingleton,
                market = cMarket,
                os = cOs,
                osVersion = cOsVersion,
                programId = cProgramId,
                programTagIds = cProgramTagIds,
                programTitle = cProgramTitle,
                playerState = cPlayerState,
                playTime = cPlayTime,
                quality = cQuality,
                resolution = cResolution,
                norriNoTime = cNorriNoTime,
                speed = cSpeed,
                startToPlay = booleanAsInt,
                userAgent = cUserAgent,
                volume = cVolume,
                xliveSession = cXSession,
                activationFrequency = cActivationFrequency,
                userStatus = cUserStatus,
                pageLocation = safePageLoc,
                userPath = cUserPath,
                contentWatchFrequency = cContentWatchFreq
            )
            
            sender.sendArchiveRequest(request)
        }
    }

    /**
     * Follows the same gated flow for on-demand content, tagged VOD. The fraud payload is built
     * midway, but it reads only the snapshot and param, so its position does not change the
     * result.
     */
    override suspend fun sendVODBroker(param: VodBrokerParam) {
        val sharedData = fetchSharedData()
        
        if (sharedData.isBrokerEventsActive) {
            val token = tokenSource.fetch()
            val resolvedToken = token.orEmpty()
            val data = fetchSharedData()
            
            val booleanAsInt = if (param.startToPlay == true) 1 else 0
            
            val safePageLoc = BrokerFormatter.joinLocation(
                param.pageLocationFirstPart, param.pageLocationSecondPart
            )
            val client = data.client
            val cInfo = BrokerFormatter.clientInfo(client)
            // Numeric metadata such as age, duration in minutes, and episode and season numbers
            // default to 0, and id lists default to empty lists.
            val cAge = param.age ?: 0
            val cAppVer = client.marketVersion
            val cCatIds = param.categoryIds ?: emptyList()
            val cClient = client.clientName.lowercase()
            val cContentId = param.contentId ?: ""
            val cTitle = param.contentTitle ?: ""
            val cType = param.contentType ?: ""
            val cCountryIds = param.countryIds ?: emptyList()
            val cDuration = param.durationMinute ?: 0
            val cEpisodeNum = param.episodeNumber ?: 0
            
            val fraudBody = FraudDetectionData(data, param, BrokerTransformer.BrokerType.VOD)
            val fraudPlain = BrokerTransformer().transform(fraudBody)
            
            val cGenreIds = param.genreIds ?: emptyList()
            val cMarket = client.market.name.lowercase()
            val cOs = client.os.lowercase()
            val cOsVer = client.osVersion
            val cParentId = param.parentId ?: ""
            val cParentTitle = param.parentTitle ?: ""
            val cPlayerState = param.playerState ?: ""
            val cPlayTime = BrokerFormatter.toInt(param.playTimeMillisecond)
            val cQuality = param.quality?.let { "${it}p" } ?: ""
            
            val cNorriNo = param.norriNoMillisecond?.let { 
                BrokerFormatter.toInt(it) 
            } ?: 0
            
            val cSpeed = param.speed?.let { "${it}x" } ?: ""
            val cSeasonNum = param.seasonNumber ?: 0
            val cResolution = client.resolution
            val cUserAgent = client.userAgent
            val cVol = param.volume
            // Despite its name, this holds the resolved volume, computed as in the other paths
            // from the maximum (15 when missing) and the raw volume, and it is sent as volume.
            val cMaxVol = BrokerFormatter.resolveInt(param.maxVolume ?: 15, cVol)
            val cXSession = data.xLiveSession
            val cActFreq = data.activationFrequency
            val cUserStatus = data.userStatus
            val cUserPath = param.userPath ?: ""
            val cCollectionIds = param.collectionIds ?: emptyList()
            val cWatchFreq = data.contentWatchCount

            // As in the archive request, the market version travels as client and the joined
            // client details as clientInformation.
            val request = VODBrokerRequest(
                age = cAge, 
                authorization = resolvedToken, 
                client = cAppVer, 
                categoryIds = cCatIds, 
                clientName = cClient, 
                contentId = cContentId, 
                contentTitle = cTitle, 
                contentType = cType, 
                countryIds = cCountryIds, 
                duration = cDuration, 
                clientInformation = cInfo, 
                episodeNumber = cEpisodeNum, 
                fraudDetection = fraudPlain, 
                genreIds = cGenreIds, 
                market = cMarket, 
                os = cOs, 
                osVersion = cOsVer, 
                parentId = cParentId, 
                parentTitle = cParentTitle, 
                playerState = cPlayerState, 
                playTime = cPlayTime, 
                quality = cQuality, 
                resolution = cResolution, 
                norriNoTime = cNorriNo, 
                speed = cSpeed, 
                seasonNumber = cSeasonNum, 
                startToPlay = booleanAsInt, 
                userAgent = cUserAgent, 
                volume = cMaxVol, 
                xliveSession = cXSession, 
                activationFrequency = cActFreq, 
                pageLocation = safePageLoc, 
                userStatus = cUserStatus, 
                userPath = cUserPath, 
                collectionIds = cCollectionIds, 
                contentWatchFrequency = cWatchFreq
            )
            
            sender.sendVodRequest(request)
        }
    }

    /**
     * Sends the startup event unconditionally: unlike the three playback paths it never checks
     * isBrokerEventsActive, and it reads the snapshot only once, after the token.
     */
    override suspend fun startupBroker(param: StartupBrokerParam) {
        val token = tokenSource.fetch()
        val resolvedToken = token.orEmpty()
        val data = fetchSharedData()
        
        // Falls back to 0 when the current time cannot be read
        val timestamp = try {
            // Epoch milliseconds from the shared TimeSource instance; the same value feeds both
            // the fraud payload and startToRealTime.
            TimeSource.instance.now().toEpochMillis()
        } catch (ex: Exception) {
            0L
        }
        
        // A copy of the incoming param with timeStamp set, so the fraud payload carries the
        // capture time. The page fields pass through unchanged, and the original param is still
        // used for the joined locations below.
        val augmentedParam = StartupBrokerParam(
            param.pageLocationFirstPart, 
            param.pageLocationSecondPart, 
            param.pageReferrerFirstPart, 
            param.pageReferrerSecondPart, 
            param.pageTitle, 
            timeStamp = timestamp
        )
        
        val fraudBody = FraudDetectionData(data, augmentedParam, BrokerTransformer.BrokerType.STARTUP)
        val fraudPlain = BrokerTransformer().transform(fraudBody)
        
        val safePageLoc = BrokerFormatter.joinLocation(
            param.pageLocationFirstPart, param.pageLocationSecondPart
        )
        
        // The referrer is joined from its two parts in the same way as the page location.
        val safeReferrer = BrokerFormatter.joinLocation(
            param.pageReferrerFirstPart, param.pageReferrerSecondPart
        )
        
        val client = data.client
        val cInfo = BrokerFormatter.clientInfo(client)
        val cActivationFrequency = data.activationFrequency
        val cAppVer = client.marketVersion
        val cClient = client.clientName.lowercase()
        val cMarket = client.market.name.lowercase()
        val cOs = client.os.lowercase()
        val cOsVersion = client.osVersion
        val cResolution = client.resolution
        val cUserAgent = client.userAgent
        val cUserStatus = data.userStatus
        val cXSession = data.xLiveSession
        val cContentWatchFreq = data.contentWatchCount
        

        // The startup request carries no player fields; beyond the client and snapshot values it
        // sends only the two joined locations, the timestamp and the fraud payload.
        val request = StartupBrokerRequest(
            activationFrequency = cActivationFrequency,
            authorization = resolvedToken,
            client = cAppVer,
            clientName = cClient,
            pageLocation = safePageLoc,
            pageReferrer = safeReferrer,
            clientInformation = cInfo,
            fraudDetectionInfo = fraudPlain,
            market = cMarket,
            os = cOs,
            osVersion = cOsVersion,
            resolution = cResolution,
            startToRealTime = timestamp,
            userAgent = cUserAgent,
            userStatus = cUserStatus,
            xliveSession = cXSession,
            contentWatchFrequency = cContentWatchFreq
        )
        
        sender.sendStartupRequest(request)
    }

    /**
     * Reads each shared value fresh on every call. It takes the client config as injected, turns a
     * null live session id into an empty string, renders the user state with toString, takes both
     * counts from the retention store's repository, and exposes trackPageViews as
     * isBrokerEventsActive. Each playback send calls it twice, so these sources are queried twice
     * per event.
     */
    suspend fun fetchSharedData(): BrokerSharedData {
        return BrokerSharedData(
            client = config,
            xLiveSession = sessionSource.getXLiveSession().orEmpty(),
            userStatus = store.getUserState().toString(),
            activationFrequency = store.repository.getActivationFrequency(),
            contentWatchCount = store.repository.getContentWatchCount(),
            isBrokerEventsActive = flags.trackPageViews
        )
    }
}
