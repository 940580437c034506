/*
 * Adapts DescriptionLayoutHelper.onItemFocusChanged to a Kotlin Function1. The binding, view
 * model, RequestManager and LifecycleOwner are fixed at construction and passed along with each
 * invoked item, and the helper's result becomes the return value of invoke.
 */
package tv.jalvatec.tools.descriptionLayout;

import an.n_2;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import tv.jalvatec.databinding.DescriptionLayerBinding;
import tv.jalvatec.ui.main.viewModel.MainViewModel;

public final class DescriptionLayoutBinder implements Function1 {
    public final MainViewModel viewModel;
    public final DescriptionLayerBinding binding;
    public final RequestManager requestManager;
    public final LifecycleOwner lifecycleOwner;

    public DescriptionLayoutBinder(DescriptionLayerBinding binding,
                                   MainViewModel viewModel, RequestManager requestManager,
                                   LifecycleOwner lifecycleOwner) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.requestManager = requestManager;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object item) {
        // Any argument that is neither an n_2 nor null throws ClassCastException before the helper
        // runs.
        n_2 item1 = (n_2) item;
        return DescriptionLayoutHelper.onItemFocusChanged(binding, viewModel, item1, requestManager, lifecycleOwner);
    }
}
