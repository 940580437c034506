package tv.jalvatec.utils.commons;

import on.DefinitionLambda;

public final class NetworkErrorFunction implements DefinitionLambda {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are passed in reverse order: the second becomes the Integer and the first
        // the String.
        return NetworkErrorFunctionalityKt.isServerReachable((Integer) obj2, (String) obj);
    }
}
