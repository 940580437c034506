package co.cytadex.graphql.type;

import g9.e_2;

import s1.r;

public final class DateTime {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once from "DateTime" and "kotlin.Any"; getType always returns this same instance.
     */
    private static final r type = new r("DateTime", "kotlin.Any");

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }

        public final r getType() {
            return DateTime.type;
        }
    }
}
