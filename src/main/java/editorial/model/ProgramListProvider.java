package editorial.model;

public final class ProgramListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps ProgramDto's serializer. All other values return lr.w_2.b.
        switch (this.variant) {
            case 0:
                return new kr.f_2(ProgramDto.Serializer.INSTANCE);
            default:
                return lr.w_2.b;
        }
    }

    public ProgramListProvider(int i) {
        this.variant = i;
    }
}
