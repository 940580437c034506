package editorial.model;

import tv.jalvatec.adapter.main.archive.rowContainer.tvchannel.ArchiveTvChannelContainerViewHolder;

public final class SocialNetworkListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kr.f_2(SocialNetworkDto.Serializer.INSTANCE);
            default:
                // Nonzero variants call ArchiveTvChannelContainerViewHolder.getFocusToken on every
                // invoke. Variant 0 wraps SocialNetworkDto's serializer instead.
                return ArchiveTvChannelContainerViewHolder.getFocusToken();
        }
    }

    public SocialNetworkListProvider(int i) {
        this.variant = i;
    }
}
