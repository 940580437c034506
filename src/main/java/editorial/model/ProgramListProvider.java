/*
 * Returns a new list serializer for ProgramDto when variant is 0; any other variant returns the
 * shared lr.w_2.b value.
 */
package editorial.model;

public final class ProgramListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(ProgramDto.Serializer.INSTANCE);
            default:
                return lr.w_2.b;
        }
    }

    public ProgramListProvider(int i) {
        this.variant = i;
    }
}
