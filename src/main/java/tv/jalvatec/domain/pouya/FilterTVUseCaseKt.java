/*
 * Reports whether a content type counts as a serial, meaning either SERIAL or SERIALPARTS.
 */
package tv.jalvatec.domain.pouya;

import p6.ContentType;

public final class FilterTVUseCaseKt {
    static final boolean isSerial(ContentType contentType) {
        return contentType == ContentType.SERIAL || contentType == ContentType.SERIALPARTS;
    }
}
