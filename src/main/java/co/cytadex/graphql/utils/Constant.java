/*
 * Keeps the GraphQL endpoint address as a compile-time constant, with INSTANCE as the sole object.
 */
package co.cytadex.graphql.utils;

public final class Constant {
    public static final String BASE_URL = "https://graph.service.example/graphql";
    public static final Constant INSTANCE = new Constant();

    private Constant() {
    }
}
