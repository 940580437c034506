/*
 * Builds the union "TagMeta" from the ObjectTypes of Artist, ProgramGenre and ProgramType, fetched
 * through their companions, so those three classes are initialised before this one finishes. The
 * union is created once and returned by Companion.getType.
 */
package co.cytadex.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.apollographql.apollo3.api.UnionType;

public final class TagMeta {
    public static final Companion Companion = new Companion(null);
    private static final UnionType type = new UnionType("TagMeta", Artist.Companion.getType(), ProgramGenre.Companion.getType(), ProgramType.Companion.getType());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UnionType getType() {
            return TagMeta.type;
        }
    }
}
