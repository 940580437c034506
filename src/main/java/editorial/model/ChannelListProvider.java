/*
 * Returns, for variant 0, a new list serializer over ChannelDto elements; any other variant
 * returns the shared lr.t_2.b value instead.
 */
package editorial.model;

public final class ChannelListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(ChannelDto.Serializer.INSTANCE);
            default:
                return lr.t_2.b;
        }
    }

    public ChannelListProvider(int i) {
        this.variant = i;
    }
}
