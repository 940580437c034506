/*
 * For variant 0, returns a new list serializer for SocialNetworkDto; for any other variant,
 * returns whatever ArchiveTvChannelContainerViewHolder.getFocusToken() gives, calling it again on
 * each invoke.
 */
package editorial.model;

import tv.jalvatec.adapter.main.archive.rowContainer.tvchannel.ArchiveTvChannelContainerViewHolder;

public final class SocialNetworkListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(SocialNetworkDto.Serializer.INSTANCE);
            default:
                return ArchiveTvChannelContainerViewHolder.getFocusToken();
        }
    }

    public SocialNetworkListProvider(int i) {
        this.variant = i;
    }
}
