package co.cytadex.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import s1.k0_2;

public final class TagMeta {
    public static final Companion Companion = new Companion(null);
    /**
     * Reads the Artist, ProgramGenre and ProgramType types, so those classes are initialised
     * first; built once and shared.
     */
    private static final k0_2 type = new k0_2(Artist.Companion.getType(), ProgramGenre.Companion.getType(), ProgramType.Companion.getType());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final k0_2 getType() {
            return TagMeta.type;
        }
    }
}
