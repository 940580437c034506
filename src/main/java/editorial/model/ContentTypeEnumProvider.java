package editorial.model;

public final class ContentTypeEnumProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        // The serial name is a string literal, so it stays the same if ContentType is moved or
        // renamed.
        return kr.i0_2.d("com.jalvatec.kmp.editorial.data.model.ContentType", ContentType.values());
    }
}
