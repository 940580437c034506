/*
 * Returns a newly built list serializer whose element serializer depends on the variant fixed at
 * construction: VodContentDto's for 0 and plain strings for everything else.
 */
package editorial.model;

import kotlinx.serialization.internal.StringSerializer;

public final class VodContentOrStringListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps VodContentDto's serializer. Any other value wraps StringSerializer.INSTANCE instead.
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(VodContentDto.Serializer.INSTANCE);
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }

    /**
     * The variant is final, so one instance always yields the same kind of serializer.
     */
    public VodContentOrStringListProvider(int i) {
        this.variant = i;
    }
}
