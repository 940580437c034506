package co.cytadex.graphql.type;

import g9.e_2;

import s1.r;

public final class GraphQLString {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once from "String" and "kotlin.String"; getType always returns this same instance.
     */
    private static final r type = new r("String", "kotlin.String");

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }

        public final r getType() {
            return GraphQLString.type;
        }
    }
}
