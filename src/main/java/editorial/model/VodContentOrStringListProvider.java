package editorial.model;

import kr.p2_2;

public final class VodContentOrStringListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps VodContentDto's serializer. Any other value wraps kr.p2_2.a instead.
        switch (this.variant) {
            case 0:
                return new kr.f_2(VodContentDto.Serializer.INSTANCE);
            default:
                return new kr.f_2(p2_2.a);
        }
    }

    public VodContentOrStringListProvider(int i) {
        this.variant = i;
    }
}
