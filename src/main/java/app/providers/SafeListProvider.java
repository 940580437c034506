package app.providers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Wraps a delegate so that a peer-verification failure does not escape invoke().
 */
public final class SafeListProvider implements Function0<List<Object>> {

    public final Function0<List<Object>> delegate;

    public SafeListProvider(Function0<List<Object>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<Object> invoke() {
        try {
            // invoke() declares no checked exceptions; this keeps the catch below legal
            if (false) {
                throw new SSLPeerUnverifiedException(null);
            }
            // Any other exception from the delegate propagates unchanged.
            return delegate.invoke();
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer yields an empty list
            return CollectionsKt.emptyList();
        }
    }
}
