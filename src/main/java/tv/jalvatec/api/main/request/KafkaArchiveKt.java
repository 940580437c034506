/*
 * Builds a KafkaArchive payload from playback details and a Client. It rejects null object
 * arguments, then flattens the client into six device, market and OS values. Everything is handed
 * to KafkaArchive.initializeKafkaArchive in that method's own argument order, which differs from
 * this method's.
 */
package tv.jalvatec.api.main.request;

import kotlin.jvm.internal.Intrinsics;

import tv.jalvatec.model.Client;

public final class KafkaArchiveKt {
    public static final KafkaArchive buildKafkaArchive(
            String authorization,
            String nId,
            String title,
            String duration,
            String channelId,
            String channelDescriptor,
            String channelTitle,
            int playPosition,
            String playSpeed,
            String resolution,
            String norriNo,
            String liveSessionUUID,
            Client client
    ) {
        // The twelve checks cover every reference parameter, while playPosition is a primitive int
        // and cannot be null. A null argument throws here, before any KafkaArchive is created.
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(nId, "nId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelDescriptor, "channelDescriptor");
        Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(playSpeed, "playSpeed");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(norriNo, "norriNo");
        Intrinsics.checkNotNullParameter(liveSessionUUID, "liveSessionUUID");
        Intrinsics.checkNotNullParameter(client, "client");
        // Session and client values come first and the program and channel fields last, so keep
        // the two argument lists aligned when adding a field. The market is passed as its
        // toString() form.
        return new tv.jalvatec.api.main.request.KafkaArchive().initializeKafkaArchive(
                authorization,
                playPosition,
                playSpeed,
                resolution,
                client.getDevice(),
                client.getMarket().toString(),
                client.getMarketVersion(),
                client.getOs(),
                client.getOsVersion(),
                client.getUserAgent(),
                norriNo,
                liveSessionUUID,
                nId,
                title,
                duration,
                channelId,
                channelDescriptor,
                channelTitle

        );
    }
}
