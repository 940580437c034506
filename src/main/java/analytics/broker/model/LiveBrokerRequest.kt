@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package analytics.broker.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public class LiveBrokerRequest {
  /**
   * authentication value sent with the request
   */
  @get:JvmName(name = "authentication")
  @SerialName(value = "ath")
  public val authentication: String

  /**
   * version of the app that client uses
   */
  @get:JvmName(name = "appVersion")
  @SerialName(value = "av")
  public val appVersion: String

  /**
   * the name of channel user is currently in
   */
  @get:JvmName(name = "channelDescriptor")
  @SerialName(value = "chdc")
  public val channelDescriptor: String

  /**
   * the channel id that user is currently in
   */
  @get:JvmName(name = "channelId")
  @SerialName(value = "chid")
  public val channelId: String

  /**
   * the name of app/platform that user accessed the service through
   */
  @get:JvmName(name = "client")
  @SerialName(value = "ci")
  public val client: String

  /**
   * the title of program/event that user is currently watching
   */
  @get:JvmName(name = "contentTitle")
  @SerialName(value = "coti")
  public val contentTitle: String

  /**
   * name of the device user is using to access broker service
   */
  @get:JvmName(name = "device")
  @SerialName(value = "dv")
  public val device: String

  /**
   * fraud detection
   */
  @get:JvmName(name = "fraudDetection")
  @SerialName(value = "fd")
  public val fraudDetection: String

  /**
   * the name of market that user belong to
   */
  @get:JvmName(name = "market")
  @SerialName(value = "mk")
  public val market: String

  /**
   * minute to now
   */
  @get:JvmName(name = "minToNow")
  @SerialName(value = "mtn")
  public val minToNow: Int

  /**
   * operating system
   */
  @get:JvmName(name = "operatingSystem")
  @SerialName(value = "os")
  public val operatingSystem: String

  /**
   * osVersion
   */
  @get:JvmName(name = "osVersion")
  @SerialName(value = "ov")
  public val osVersion: String

  /**
   * player state
   */
  @get:JvmName(name = "playerState")
  @SerialName(value = "ps")
  public val playerState: String

  /**
   * video quality
   */
  @get:JvmName(name = "quality")
  @SerialName(value = "ql")
  public val quality: String

  /**
   * resolution player
   */
  @get:JvmName(name = "resolution")
  @SerialName(value = "rs")
  public val resolution: String

  /**
   * user real watch time
   */
  @get:JvmName(name = "norriNoTime")
  @SerialName(value = "rwt")
  public val norriNoTime: Int

  /**
   * time of start to play
   */
  @get:JvmName(name = "startToPlay")
  @SerialName(value = "stp")
  public val startToPlay: Int

  /**
   * userAgent
   */
  @get:JvmName(name = "userAgent")
  @SerialName(value = "ua")
  public val userAgent: String

  /**
   * volume
   */
  @get:JvmName(name = "volume")
  @SerialName(value = "vl")
  public val volume: Int

  /**
   * speed
   */
  @get:JvmName(name = "speed")
  @SerialName(value = "sp")
  public val speed: String

  /**
   * live session
   */
  @get:JvmName(name = "xLiveSession")
  @SerialName(value = "xls")
  public val xLiveSession: String

  /**
   * activation frequency
   */
  @get:JvmName(name = "activationFrequency")
  @SerialName(value = "af")
  public val activationFrequency: Int

  /**
   * user status
   */
  @get:JvmName(name = "userStatus")
  @SerialName(value = "us")
  public val userStatus: String

  /**
   * pageLocation
   */
  @get:JvmName(name = "pageLocation")
  @SerialName(value = "dl")
  public val pageLocation: String

  /**
   * userPath
   */
  @get:JvmName(name = "userPath")
  @SerialName(value = "up")
  public val userPath: String

  /**
   * content Watch Count
   */
  @get:JvmName(name = "contentWatchCount")
  @SerialName(value = "wc")
  public val contentWatchCount: Int

  /**
   * Used by the serializer; [seen] holds one bit per decoded field.
   */
  public constructor(
    seen: Int,
    authentication: String?,
    appVersion: String?,
    channelDescriptor: String?,
    channelId: String?,
    client: String?,
    contentTitle: String?,
    device: String?,
    fraudDetection: String?,
    market: String?,
    minToNow: Int,
    operatingSystem: String?,
    osVersion: String?,
    playerState: String?,
    quality: String?,
    resolution: String?,
    norriNoTime: Int,
    startToPlay: Int,
    userAgent: String?,
    volume: Int,
    speed: String?,
    xLiveSession: String?,
    activationFrequency: Int,
    userStatus: String?,
    pageLocation: String?,
    userPath: String?,
    contentWatchCount: Int,
  ) {
    // 0x3FFFFFF is 2^26 - 1, so its low 26 bits are set, one per element in descriptor order. If
    // any element was never decoded, its bit is clear and the library reports the missing names
    // taken from the descriptor. For example, input without "wc" leaves `seen` at 0x1FFFFFF, which
    // lacks bit 0x2000000.
    if (0x3FFFFFF !=  (seen and 0x3FFFFFF)) {
      // Throws, so none of the assignments below run for incomplete input.
      throwMissingFieldException(seen, 0x3FFFFFF, LiveBrokerRequestSerializer.descriptor)
    }
    // These `!!` cannot fail once the mask check has passed. A set bit means `decodeStringElement`
    // already stored a non-null String in that parameter.
    this.authentication = authentication!!
    this.appVersion = appVersion!!
    this.channelDescriptor = channelDescriptor!!
    this.channelId = channelId!!
    this.client = client!!
    this.contentTitle = contentTitle!!
    this.device = device!!
    this.fraudDetection = fraudDetection!!
    this.market = market!!
    // Int fields are not nullable, so only the bit in `seen` tells a decoded 0 apart from the
    // caller's default of 0.
    this.minToNow = minToNow
    this.operatingSystem = operatingSystem!!
    this.osVersion = osVersion!!
    this.playerState = playerState!!
    this.quality = quality!!
    this.resolution = resolution!!
    this.norriNoTime = norriNoTime
    this.startToPlay = startToPlay
    this.userAgent = userAgent!!
    this.volume = volume
    this.speed = speed!!
    this.xLiveSession = xLiveSession!!
    this.activationFrequency = activationFrequency
    this.userStatus = userStatus!!
    this.pageLocation = pageLocation!!
    this.userPath = userPath!!
    this.contentWatchCount = contentWatchCount
  }

  /**
   * Constructor for application code. It does no validation: empty strings, and zero or negative
   * numbers, are stored as given.
   */
  public constructor(
    authentication: String,
    appVersion: String,
    channelDescriptor: String,
    channelId: String,
    client: String,
    contentTitle: String,
    device: String,
    fraudDetection: String,
    market: String,
    minToNow: Int,
    operatingSystem: String,
    osVersion: String,
    playerState: String,
    quality: String,
    resolution: String,
    norriNoTime: Int,
    startToPlay: Int,
    userAgent: String,
    volume: Int,
    speed: String,
    xLiveSession: String,
    activationFrequency: Int,
    userStatus: String,
    pageLocation: String,
    userPath: String,
    contentWatchCount: Int,
  ) {
    this.authentication = authentication
    this.appVersion = appVersion
    this.channelDescriptor = channelDescriptor
    this.channelId = channelId
    this.client = client
    this.contentTitle = contentTitle
    this.device = device
    this.fraudDetection = fraudDetection
    this.market = market
    this.minToNow = minToNow
    this.operatingSystem = operatingSystem
    this.osVersion = osVersion
    this.playerState = playerState
    this.quality = quality
    this.resolution = resolution
    this.norriNoTime = norriNoTime
    this.startToPlay = startToPlay
    this.userAgent = userAgent
    this.volume = volume
    this.speed = speed
    this.xLiveSession = xLiveSession
    this.activationFrequency = activationFrequency
    this.userStatus = userStatus
    this.pageLocation = pageLocation
    this.userPath = userPath
    this.contentWatchCount = contentWatchCount
  }

  /**
   * Compares all 26 properties, in the same set used by `hashCode`, so equal objects always hash
   * equally. Adding a property means updating both.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LiveBrokerRequest) return false
    if (authentication != other.authentication) return false
    if (appVersion != other.appVersion) return false
    if (channelDescriptor != other.channelDescriptor) return false
    if (channelId != other.channelId) return false
    if (client != other.client) return false
    if (contentTitle != other.contentTitle) return false
    if (device != other.device) return false
    if (fraudDetection != other.fraudDetection) return false
    if (market != other.market) return false
    if (minToNow != other.minToNow) return false
    if (operatingSystem != other.operatingSystem) return false
    if (osVersion != other.osVersion) return false
    if (playerState != other.playerState) return false
    if (quality != other.quality) return false
    if (resolution != other.resolution) return false
    if (norriNoTime != other.norriNoTime) return false
    if (startToPlay != other.startToPlay) return false
    if (userAgent != other.userAgent) return false
    if (volume != other.volume) return false
    if (speed != other.speed) return false
    if (xLiveSession != other.xLiveSession) return false
    if (activationFrequency != other.activationFrequency) return false
    if (userStatus != other.userStatus) return false
    if (pageLocation != other.pageLocation) return false
    if (userPath != other.userPath) return false
    if (contentWatchCount != other.contentWatchCount) return false
    return true
  }

  /**
   * Standard 31-multiplier fold over every property in declaration order. Int properties are added
   * directly, and overflow wraps silently, which is fine for a hash.
   */
  public override fun hashCode(): Int {
    var result = authentication.hashCode()
    result = 31 * result + appVersion.hashCode()
    result = 31 * result + channelDescriptor.hashCode()
    result = 31 * result + channelId.hashCode()
    result = 31 * result + client.hashCode()
    result = 31 * result + contentTitle.hashCode()
    result = 31 * result + device.hashCode()
    result = 31 * result + fraudDetection.hashCode()
    result = 31 * result + market.hashCode()
    result = 31 * result + minToNow
    result = 31 * result + operatingSystem.hashCode()
    result = 31 * result + osVersion.hashCode()
    result = 31 * result + playerState.hashCode()
    result = 31 * result + quality.hashCode()
    result = 31 * result + resolution.hashCode()
    result = 31 * result + norriNoTime
    result = 31 * result + startToPlay
    result = 31 * result + userAgent.hashCode()
    result = 31 * result + volume
    result = 31 * result + speed.hashCode()
    result = 31 * result + xLiveSession.hashCode()
    result = 31 * result + activationFrequency
    result = 31 * result + userStatus.hashCode()
    result = 31 * result + pageLocation.hashCode()
    result = 31 * result + userPath.hashCode()
    result = 31 * result + contentWatchCount
    return result
  }

  /**
   * Produces `LiveBrokerRequest(authentication=..., appVersion=..., ...)`. String values are
   * appended without quotes or escaping.
   */
  public override fun toString(): String = buildString {
    append("LiveBrokerRequest")
    append('(')
    append("authentication=")
    append(authentication)
    append(", ")
    append("appVersion=")
    append(appVersion)
    append(", ")
    append("channelDescriptor=")
    append(channelDescriptor)
    append(", ")
    append("channelId=")
    append(channelId)
    append(", ")
    append("client=")
    append(client)
    append(", ")
    append("contentTitle=")
    append(contentTitle)
    append(", ")
    append("device=")
    append(device)
    append(", ")
    append("fraudDetection=")
    append(fraudDetection)
    append(", ")
    append("market=")
    append(market)
    append(", ")
    append("minToNow=")
    append(minToNow)
    append(", ")
    append("operatingSystem=")
    append(operatingSystem)
    append(", ")
    append("osVersion=")
    append(osVersion)
    append(", ")
    append("playerState=")
    append(playerState)
    append(", ")
    append("quality=")
    append(quality)
    append(", ")
    append("resolution=")
    append(resolution)
    append(", ")
    append("norriNoTime=")
    append(norriNoTime)
    append(", ")
    append("startToPlay=")
    append(startToPlay)
    append(", ")
    append("userAgent=")
    append(userAgent)
    append(", ")
    append("volume=")
    append(volume)
    append(", ")
    append("speed=")
    append(speed)
    append(", ")
    append("xLiveSession=")
    append(xLiveSession)
    append(", ")
    append("activationFrequency=")
    append(activationFrequency)
    append(", ")
    append("userStatus=")
    append(userStatus)
    append(", ")
    append("pageLocation=")
    append(pageLocation)
    append(", ")
    append("userPath=")
    append(userPath)
    append(", ")
    append("contentWatchCount=")
    append(contentWatchCount)
    append(')')
  }

  /**
   * Singleton, so the descriptor is built once, in `init`, and shared by every encode and decode.
   */
  public object LiveBrokerRequestSerializer : GeneratedSerializer<LiveBrokerRequest> {
    override val descriptor: SerialDescriptor

    init {
      // The third argument, 26, is the element count. It must equal the number of `addElement`
      // calls and the width of the mask in the constructor.
      val serialDescriptor = PluginGeneratedSerialDescriptor(
        "com.jalvatec.kmp.analytics.broker.data.model.LiveBrokerRequest", this, 26)
      // The order of `addElement` calls fixes each element's index, 0 to 25. `deserialize`,
      // `serialize`, `childSerializers` and the `seen` bits all assume the same order, so
      // reordering or inserting here means changing all four. The `false` argument marks each
      // element as not optional.
      serialDescriptor.addElement("ath", false)
      serialDescriptor.addElement("av", false)
      serialDescriptor.addElement("chdc", false)
      serialDescriptor.addElement("chid", false)
      serialDescriptor.addElement("ci", false)
      serialDescriptor.addElement("coti", false)
      serialDescriptor.addElement("dv", false)
      serialDescriptor.addElement("fd", false)
      serialDescriptor.addElement("mk", false)
      serialDescriptor.addElement("mtn", false)
      serialDescriptor.addElement("os", false)
      serialDescriptor.addElement("ov", false)
      serialDescriptor.addElement("ps", false)
      serialDescriptor.addElement("ql", false)
      serialDescriptor.addElement("rs", false)
      serialDescriptor.addElement("rwt", false)
      serialDescriptor.addElement("stp", false)
      serialDescriptor.addElement("ua", false)
      serialDescriptor.addElement("vl", false)
      serialDescriptor.addElement("sp", false)
      serialDescriptor.addElement("xls", false)
      serialDescriptor.addElement("af", false)
      serialDescriptor.addElement("us", false)
      serialDescriptor.addElement("dl", false)
      serialDescriptor.addElement("up", false)
      serialDescriptor.addElement("wc", false)
      descriptor = serialDescriptor
    }

    /**
     * The class has no type parameters, so there are no argument serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): LiveBrokerRequest {
      val descriptor = this.descriptor
      val input = decoder.beginStructure(descriptor)
      var authentication: String? = null
      var appVersion: String? = null
      var channelDescriptor: String? = null
      var channelId: String? = null
      var client: String? = null
      var contentTitle: String? = null
      var device: String? = null
      var fraudDetection: String? = null
      var market: String? = null
      var operatingSystem: String? = null
      var osVersion: String? = null
      var playerState: String? = null
      var quality: String? = null
      var resolution: String? = null
      var userAgent: String? = null
      var speed: String? = null
      var xLiveSession: String? = null
      var userStatus: String? = null
      var pageLocation: String? = null
      var userPath: String? = null
      // Loop flag; the loop ends when the decoder reports `DECODE_DONE`.
      var readAll = true
      // Bit i records that element i was read. The bits are checked by the constructor, not here.
      var seen = 0
      // Placeholder 0s for Int fields. They are passed on unchanged if the element is absent, and
      // the constructor then rejects the result through the mask.
      var minToNow = 0
      var norriNoTime = 0
      var startToPlay = 0
      var volume = 0
      var activationFrequency = 0
      var contentWatchCount = 0
      while (readAll) {
        // Indices may arrive in any order the format chooses. If an index repeats, the later value
        // overwrites the earlier one, and its bit is already set. Any index other than 0 to 25 or
        // `DECODE_DONE` throws `UnknownFieldException`.
        when (val index = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> readAll = false
          0 -> {
            authentication = input.decodeStringElement(descriptor, 0)
            // Each branch sets the bit 1 shl index. For example, index 9, "mtn", gives 0x200, and
            // index 25, "wc", gives 0x2000000.
            seen = seen or 0x1
          }
          1 -> {
            appVersion = input.decodeStringElement(descriptor, 1)
            seen = seen or 0x2
          }
          2 -> {
            channelDescriptor = input.decodeStringElement(descriptor, 2)
            seen = seen or 0x4
          }
          3 -> {
            channelId = input.decodeStringElement(descriptor, 3)
            seen = seen or 0x8
          }
          4 -> {
            client = input.decodeStringElement(descriptor, 4)
            seen = seen or 0x10
          }
          5 -> {
            contentTitle = input.decodeStringElement(descriptor, 5)
            seen = seen or 0x20
          }
          6 -> {
            device = input.decodeStringElement(descriptor, 6)
            seen = seen or 0x40
          }
          7 -> {
            fraudDetection = input.decodeStringElement(descriptor, 7)
            seen = seen or 0x80
          }
          8 -> {
            market = input.decodeStringElement(descriptor, 8)
            seen = seen or 0x100
          }
          9 -> {
            minToNow = input.decodeIntElement(descriptor, 9)
            seen = seen or 0x200
          }
          10 -> {
            operatingSystem = input.decodeStringElement(descriptor, 10)
            seen = seen or 0x400
          }
          11 -> {
            osVersion = input.decodeStringElement(descriptor, 11)
            seen = seen or 0x800
          }
          12 -> {
            playerState = input.decodeStringElement(descriptor, 12)
            seen = seen or 0x1000
          }
          13 -> {
            quality = input.decodeStringElement(descriptor, 13)
            seen = seen or 0x2000
          }
          14 -> {
            resolution = input.decodeStringElement(descriptor, 14)
            seen = seen or 0x4000
          }
          15 -> {
            norriNoTime = input.decodeIntElement(descriptor, 15)
            seen = seen or 0x8000
          }
          16 -> {
            startToPlay = input.decodeIntElement(descriptor, 16)
            seen = seen or 0x10000
          }
          17 -> {
            userAgent = input.decodeStringElement(descriptor, 17)
            seen = seen or 0x20000
          }
          18 -> {
            volume = input.decodeIntElement(descriptor, 18)
            seen = seen or 0x40000
          }
          19 -> {
            speed = input.decodeStringElement(descriptor, 19)
            seen = seen or 0x80000
          }
          20 -> {
            xLiveSession = input.decodeStringElement(descriptor, 20)
            seen = seen or 0x100000
          }
          21 -> {
            activationFrequency = input.decodeIntElement(descriptor, 21)
            seen = seen or 0x200000
          }
          22 -> {
            userStatus = input.decodeStringElement(descriptor, 22)
            seen = seen or 0x400000
          }
          23 -> {
            pageLocation = input.decodeStringElement(descriptor, 23)
            seen = seen or 0x800000
          }
          24 -> {
            userPath = input.decodeStringElement(descriptor, 24)
            seen = seen or 0x1000000
          }
          25 -> {
            contentWatchCount = input.decodeIntElement(descriptor, 25)
            seen = seen or 0x2000000
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // The structure is closed before construction, so a missing-field error is raised only after
      // the whole input object has been consumed.
      input.endStructure(descriptor)
      // Goes through the `seen`-checking constructor so that absent elements fail here rather than
      // yielding defaults.
      return LiveBrokerRequest(seen, authentication, appVersion, channelDescriptor, channelId, client,
        contentTitle, device, fraudDetection, market, minToNow, operatingSystem, osVersion, playerState,
        quality, resolution, norriNoTime, startToPlay, userAgent, volume, speed, xLiveSession,
        activationFrequency, userStatus, pageLocation, userPath, contentWatchCount)
    }

    /**
     * Element serializers by index. Int appears at indices 9, 15, 16, 18, 21 and 25, matching the
     * Int properties; everything else is String. Keep this in step with the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
      val stringSerializer = StringSerializer
      val intSerializer = IntSerializer
      return arrayOf(
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        intSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        intSerializer,
        intSerializer,
        stringSerializer,
        intSerializer,
        stringSerializer,
        stringSerializer,
        intSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        intSerializer,
      )
    }

    /**
     * Always writes all 26 elements in index order, since none has a default that could be
     * skipped.
     */
    override fun serialize(encoder: Encoder, value: LiveBrokerRequest) {
      val descriptor = this.descriptor
      val output = encoder.beginStructure(descriptor)
      output.encodeStringElement(descriptor, 0, value.authentication)
      output.encodeStringElement(descriptor, 1, value.appVersion)
      output.encodeStringElement(descriptor, 2, value.channelDescriptor)
      output.encodeStringElement(descriptor, 3, value.channelId)
      output.encodeStringElement(descriptor, 4, value.client)
      output.encodeStringElement(descriptor, 5, value.contentTitle)
      output.encodeStringElement(descriptor, 6, value.device)
      output.encodeStringElement(descriptor, 7, value.fraudDetection)
      output.encodeStringElement(descriptor, 8, value.market)
      output.encodeIntElement(descriptor, 9, value.minToNow)
      output.encodeStringElement(descriptor, 10, value.operatingSystem)
      output.encodeStringElement(descriptor, 11, value.osVersion)
      output.encodeStringElement(descriptor, 12, value.playerState)
      output.encodeStringElement(descriptor, 13, value.quality)
      output.encodeStringElement(descriptor, 14, value.resolution)
      output.encodeIntElement(descriptor, 15, value.norriNoTime)
      output.encodeIntElement(descriptor, 16, value.startToPlay)
      output.encodeStringElement(descriptor, 17, value.userAgent)
      output.encodeIntElement(descriptor, 18, value.volume)
      output.encodeStringElement(descriptor, 19, value.speed)
      output.encodeStringElement(descriptor, 20, value.xLiveSession)
      output.encodeIntElement(descriptor, 21, value.activationFrequency)
      output.encodeStringElement(descriptor, 22, value.userStatus)
      output.encodeStringElement(descriptor, 23, value.pageLocation)
      output.encodeStringElement(descriptor, 24, value.userPath)
      output.encodeIntElement(descriptor, 25, value.contentWatchCount)
      output.endStructure(descriptor)
    }
  }

  /**
   * Entry point used by the serialization library to find this class's serializer. It always
   * returns the same singleton.
   */
  public companion object Companion {
    public fun serializer(): KSerializer<LiveBrokerRequest> = LiveBrokerRequestSerializer
  }
}
