/*
 * Provides the ObjectType for "ExcludePeriod", built straight from the builder with nothing else
 * set and cached statically for Companion.getType to return.
 */
package co.cytadex.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.apollographql.apollo3.api.ObjectType;

public final class ExcludePeriod {
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type = new ObjectType.Builder("ExcludePeriod").build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return ExcludePeriod.type;
        }
    }
}
