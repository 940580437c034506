/*
 * Holds the ObjectType for "Query", created once when the class initialises and reused on every
 * call to Companion.getType.
 */
package co.cytadex.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.apollographql.apollo3.api.ObjectType;

public final class Query {
    public static final Companion Companion = new Companion(null);
    private static final ObjectType type = new ObjectType.Builder("Query").build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return Query.type;
        }
    }
}
