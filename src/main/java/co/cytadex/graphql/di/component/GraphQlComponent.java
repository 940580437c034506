/*
 * Declares how to obtain the client and how to create a component that supplies it.
 */
package co.cytadex.graphql.di.component;

import com.apollographql.apollo3.ApolloClient;

public interface GraphQlComponent {

    public ApolloClient provideApolloClient();

    public interface Factory{
        public GraphQlComponent create();
    };

}
