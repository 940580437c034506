/*
 * Returns one of two serializers, depending on the variant given at construction: the PageClass
 * enum serializer for variant 0, or a plain enum serializer for Market for any other variant. The
 * two write names differently. The PageClass serializer maps each constant by position to an
 * explicit serial name, while the Market serializer keeps the constants' own names without
 * renaming. The variant is final, so each instance stays on one branch.
 */
package app.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;
import network.client.Market;
import kotlin.jvm.functions.Function0;

public final class PageClassEnumProvider implements Function0 {
    public final int variant;

    public PageClassEnumProvider(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                // createSimpleEnumSerializer takes only a serial name and the constants, so each
                // Market value is encoded by its declared name.
                return EnumsKt.createSimpleEnumSerializer("com.jalvatec.kmp.network.client.Market", Market.values());
            }
            case 0: {
                // The 37 names here must stay aligned with PageClass.values(), one null annotation
                // row per constant. For example, index 0 is encoded as PAGE_TYPE_UNSPECIFIED and
                // the last constant as PAGE_TYPE_NO_REFERRER.
                return EnumsKt.createMarkedEnumSerializer("generated.common.PageClass", PageClass.values(), new String[]{"PAGE_TYPE_UNSPECIFIED", "PAGE_TYPE_OTHER", "PAGE_TYPE_LIVE_PLAYER", "PAGE_TYPE_ARCHIVE_PLAYER", "PAGE_TYPE_EPISODE_PLAYER", "PAGE_TYPE_VOD_PLAYER", "PAGE_TYPE_KIDS_PLAYER", "PAGE_TYPE_HOME", "PAGE_TYPE_SPORT_SPACE", "PAGE_TYPE_KIDS_SPACE", "PAGE_TYPE_VOD_SPACE", "PAGE_TYPE_ARCHIVE_SPACE", "PAGE_TYPE_CHOOSE_CHANNEL", "PAGE_TYPE_SEARCH", "PAGE_TYPE_KIDS_SEARCH", "PAGE_TYPE_PRODUCT", "PAGE_TYPE_PROGRAM", "PAGE_TYPE_PROGRAM_ARCHIVE", "PAGE_TYPE_LIVE_EVENT", "PAGE_TYPE_CHANNEL", "PAGE_TYPE_CHANNEL_ARCHIVE", "PAGE_TYPE_CHANNEL_PROGRAMS", "PAGE_TYPE_CREW_PAGE", "PAGE_TYPE_TAG", "PAGE_TYPE_TAG_PROGRAMS", "PAGE_TYPE_TAG_EPISODES", "PAGE_TYPE_SPECIAL_PAGE", "PAGE_TYPE_CAMPAIGNS", "PAGE_TYPE_UGC", "PAGE_TYPE_RULES", "PAGE_TYPE_PROFILE", "PAGE_TYPE_LOGIN", "PAGE_TYPE_FILTER", "PAGE_TYPE_TV_CATEGORY", "PAGE_TYPE_SEARCH_ENGINE", "PAGE_TYPE_REFERRER", "PAGE_TYPE_NO_REFERRER"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            }
        }
    }
}
