/*
 * Returns a new list serializer for EditorialEpisode when variant is 0; any other variant returns
 * the shared lr.z_2.b value.
 */
package editorial.model;

public final class EpisodeListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(EditorialEpisode.Serializer.INSTANCE);
            default:
                return lr.z_2.b;
        }
    }

    public EpisodeListProvider(int i) {
        this.variant = i;
    }
}
