package app.common;

public final class MarketTypeSerializerProvider implements app.functions.NoArgFunction {
    @Override
    public final Object invoke() {
        // Uses the companion's serializer instead of building one here.
        return MarketType.Companion.serializer();
    }
}
