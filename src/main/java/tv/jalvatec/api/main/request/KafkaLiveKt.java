/*
 * Builds a KafkaLive payload for a live channel from request values and a Client, following the
 * same steps as the archive builder but with channel position numbers in place of program and
 * playback data.
 */
package tv.jalvatec.api.main.request;

import kotlin.jvm.internal.Intrinsics;

import tv.jalvatec.model.Client;

public final class KafkaLiveKt {
    public static final KafkaLive buildKafkaLive(
            String authorization,
            String channelId,
            String channelDescriptor,
            String channelTitle,
            int LCN,
            int indexOrder,
            String resolution,
            String norriNo,
            String liveSessionUUID,
            Client client
    ) {
        // There are eight checks, one per reference parameter; LCN and indexOrder are primitive
        // ints and need none.
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelDescriptor, "channelDescriptor");
        Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(norriNo, "norriNo");
        Intrinsics.checkNotNullParameter(liveSessionUUID, "liveSessionUUID");
        Intrinsics.checkNotNullParameter(client, "client");
        // The client is flattened into device, market via toString(), market version, OS, OS
        // version and user agent, and LCN and indexOrder go last, after the channel strings.
        return new tv.jalvatec.api.main.request.KafkaLive().initializeKafkaLive(
                authorization,
                resolution,
                client.getDevice(),
                client.getMarket().toString(),
                client.getMarketVersion(),
                client.getOs(),
                client.getOsVersion(),
                client.getUserAgent(),
                norriNo,
                liveSessionUUID,
                channelId,
                channelDescriptor,
                channelTitle,
                LCN,
                indexOrder
        );
    }
}
