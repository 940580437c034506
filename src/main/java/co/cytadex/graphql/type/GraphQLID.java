package co.cytadex.graphql.type;

import g9.e_2;

import s1.r;

public final class GraphQLID {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once from "ID" and "kotlin.String"; getType always returns this same instance.
     */
    private static final r type = new r("ID", "kotlin.String");

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }

        public final r getType() {
            return GraphQLID.type;
        }
    }
}
