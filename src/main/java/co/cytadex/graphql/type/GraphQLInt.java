/*
 * Maps the GraphQL "Int" scalar to kotlin.Int through one CustomScalarType, built during static
 * initialisation and returned as-is by Companion.getType.
 */
package co.cytadex.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.apollographql.apollo3.api.CustomScalarType;

public final class GraphQLInt {
    public static final Companion Companion = new Companion(null);
    private static final CustomScalarType type = new CustomScalarType("Int", "kotlin.Int");

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return GraphQLInt.type;
        }
    }
}
