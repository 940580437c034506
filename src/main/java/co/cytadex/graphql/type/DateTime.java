/*
 * Declares the custom scalar "DateTime" mapped to the Kotlin type name kotlin.Any, so no narrower
 * type is named for its values; Companion.getType returns the single static instance.
 */
package co.cytadex.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.apollographql.apollo3.api.CustomScalarType;

public final class DateTime {
    public static final Companion Companion = new Companion(null);
    private static final CustomScalarType type = new CustomScalarType("DateTime", "kotlin.Any");

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return DateTime.type;
        }
    }
}
