/*
 * Exposes one shared instance whose create method builds a new component through the generated
 * factory, so each call yields a separate component with its own cached client.
 */
package co.cytadex.graphql.di.factory;

import co.cytadex.graphql.di.component.DaggerGraphQlComponent;
import co.cytadex.graphql.di.component.GraphQlComponent;

import com.bumptech.glide.BaseFactory;

public final class GraphQlFactory extends BaseFactory<GraphQlComponent> {

    public static final GraphQlFactory INSTANCE = new GraphQlFactory();

    private GraphQlFactory() {
        super(null);
    }

    public GraphQlComponent create() {
        return DaggerGraphQlComponent.factory().create();
    }

}
