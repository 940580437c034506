package editorial.model;

import kr.p2_2;

public final class SliderOrStringListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps SliderDto's serializer. Every other value wraps kr.p2_2.a.
        switch (this.variant) {
            case 0:
                return new kr.f_2(SliderDto.Serializer.INSTANCE);
            default:
                return new kr.f_2(p2_2.a);
        }
    }

    public SliderOrStringListProvider(int i) {
        this.variant = i;
    }
}
