/*
 * Converts each general component into its Kids counterpart and collects the results in input
 * order. The when expression yields null for ads banners, manual channels, programs and any
 * unlisted type. Those nulls are skipped before adding, so the output can be shorter than the
 * input but holds no nulls.
 */
package app.editorial.usecase

import app.component.Component
import app.component.ComponentAdsBanner
import app.component.ComponentBannerCircle
import app.component.ComponentBannerLarge
import app.component.ComponentBannerNormal
import app.component.ComponentBannerTitleInside
import app.component.ComponentChannelManual
import app.component.ComponentEpisodeLarge
import app.component.ComponentEpisodeNormal
import app.component.ComponentProgram
import app.component.ComponentSlider
import app.component.ComponentVodEpisodeLarge
import app.component.ComponentVodEpisodeNormal
import app.component.ComponentWatchedVideos
import app.component.KidsComponentBannerCircle
import app.component.KidsComponentBannerLarge
import app.component.KidsComponentBannerNormal
import app.component.KidsComponentBannerTitleInside
import app.component.KidsComponentEpisodeLarge
import app.component.KidsComponentEpisodeNormal
import app.component.KidsComponentSlider
import app.component.KidsComponentVodEpisodeLarge
import app.component.KidsComponentVodEpisodeNormal
import app.component.KidsComponentWatchedVideos
import com.google.android.gms.internal.pal.i5_2

/**
 * Keeps no state, so one instance can convert any number of lists.
 */
class ComponentMapperImpl :
    ComponentMapper {
    /**
     * For each of the ten handled types, the Kids object gets the component's list plus
     * componentId and label. showAllUri is carried for every type except the title-inside banner
     * and the slider, and only the normal banner also carries type. For example, [BannerLarge,
     * Program, Slider] yields [KidsComponentBannerLarge, KidsComponentSlider].
     */
    override fun convert(components: List<Component>): ArrayList<i5_2> {
        val mapped = arrayListOf<i5_2>()
        // Unlike the filter, this mapping applies no date check and no row numbering, so a
        // component with an empty banner or episode list is still converted.
        components.forEach { component ->
            val result : i5_2? = when (component) {
                is ComponentBannerCircle -> KidsComponentBannerCircle(
                    banners = component.banners,
                    componentId = component.componentId,
                    label = component.label,
                    showAllUri = component.showAllUri,
                )
                is ComponentBannerLarge ->  KidsComponentBannerLarge(
                    showAllUri = component.showAllUri,
                    componentId = component.componentId,
                    label = component.label,
                    banners = component.banners
                )
                is ComponentBannerNormal -> KidsComponentBannerNormal(
                    banners = component.banners,
                    type = component.type,
                    componentId = component.componentId,
                    label = component.label,
                    showAllUri = component.showAllUri
                )
                is ComponentBannerTitleInside -> KidsComponentBannerTitleInside(
                    componentId = component.componentId,
                    label = component.label,
                    banners = component.banners
                )
                is ComponentEpisodeLarge -> KidsComponentEpisodeLarge(
                    editorialEpisodes = component.editorialEpisodes,
                    showAllUri = component.showAllUri,
                    componentId = component.componentId,
                    label = component.label
                )
                is ComponentEpisodeNormal -> KidsComponentEpisodeNormal(
                    editorialEpisodes = component.editorialEpisodes,
                    showAllUri = component.showAllUri,
                    componentId = component.componentId,
                    label = component.label
                )
                is ComponentSlider -> KidsComponentSlider(
                    sliders = component.sliders,
                    componentId = component.componentId,
                    label = component.label
                )
                is ComponentVodEpisodeLarge -> KidsComponentVodEpisodeLarge(
                    vodEpisodes = component.vodEpisodes,
                    showAllUri = component.showAllUri,
                    componentId = component.componentId,
                    label = component.label
                )
                is ComponentVodEpisodeNormal -> KidsComponentVodEpisodeNormal(
                    vodEpisodes = component.vodEpisodes,
                    showAllUri = component.showAllUri,
                    componentId = component.componentId,
                    label = component.label
                )
                is ComponentWatchedVideos -> KidsComponentWatchedVideos(
                    watchedVideos = component.watchedVideos,
                    showAllUri = component.showAllUri,
                    componentId = component.componentId,
                    label = component.label
                )
                is ComponentAdsBanner, is ComponentChannelManual, is ComponentProgram -> null
                else -> null
            }
            // A null result means the component type has no Kids form, and it is left out.
            if (result != null) {
                mapped.add(result)
            }
        }
        // An empty input returns an empty list.
        return mapped
    }
}
