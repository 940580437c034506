/*
 * Describes the GraphQL scalar "Boolean" as a CustomScalarType paired with the Kotlin type name
 * kotlin.Boolean; the descriptor is created once and returned by Companion.getType.
 */
package co.cytadex.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.apollographql.apollo3.api.CustomScalarType;

public final class GraphQLBoolean {
    public static final Companion Companion = new Companion(null);
    private static final CustomScalarType type = new CustomScalarType("Boolean", "kotlin.Boolean");

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return GraphQLBoolean.type;
        }
    }
}
