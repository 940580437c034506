package editorial.model;

public final class ChannelListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps ChannelDto's serializer. Every other value returns lr.t_2.b.
        switch (this.variant) {
            case 0:
                return new kr.f_2(ChannelDto.Serializer.INSTANCE);
            default:
                return lr.t_2.b;
        }
    }

    public ChannelListProvider(int i) {
        this.variant = i;
    }
}
