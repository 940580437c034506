package app.common;

public final class ClientTypeSerializerProvider implements app.functions.NoArgFunction {
    @Override
    public final Object invoke() {
        // Uses the companion's serializer instead of building one here.
        return ClientType.Companion.serializer();
    }
}
