/*
 * Returns a newly built list serializer whose element serializer depends on the variant stored at
 * construction: SliderDto for sliders, StringSerializer for plain strings.
 */
package editorial.model;

import kotlinx.serialization.internal.StringSerializer;

public final class SliderOrStringListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps SliderDto's serializer. Every other value wraps StringSerializer.INSTANCE.
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(SliderDto.Serializer.INSTANCE);
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }

    /**
     * Any int is accepted; no range check is made.
     */
    public SliderOrStringListProvider(int i) {
        this.variant = i;
    }
}
