package co.cytadex.graphql.type;

import g9.e_2;

import s1.d0_2;

public final class ProgramType {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once at class load, so getType always returns this same instance.
     */
    private static final d0_2 type = new d0_2("ProgramType");

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }

        public final d0_2 getType() {
            return ProgramType.type;
        }
    }
}
