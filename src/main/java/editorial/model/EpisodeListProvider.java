package editorial.model;

public final class EpisodeListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps EditorialEpisode's serializer. Any other value returns lr.z_2.b.
        switch (this.variant) {
            case 0:
                return new kr.f_2(EditorialEpisode.Serializer.INSTANCE);
            default:
                return lr.z_2.b;
        }
    }

    public EpisodeListProvider(int i) {
        this.variant = i;
    }
}
