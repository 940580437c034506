/*
 * Supplies an ArchiveContainerAdapter by taking a Glide RequestManager from its provider and
 * passing it to the static MainFragmentModule.provideArchiveContainerAdapter. Each get asks the
 * provider again and builds a new adapter through the module. The result passes a null check that
 * throws NullPointerException when the module returns null.
 */
package tv.jalvatec.di.main;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainFragmentModule_ProvideArchiveContainerAdapterFactory implements Factory<ArchiveContainerAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private MainFragmentModule_ProvideArchiveContainerAdapterFactory(
      Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ArchiveContainerAdapter get() {
    return provideArchiveContainerAdapter(requestManagerProvider.get());
  }

  public static MainFragmentModule_ProvideArchiveContainerAdapterFactory create(
      Provider<RequestManager> requestManagerProvider) {
    return new MainFragmentModule_ProvideArchiveContainerAdapterFactory(requestManagerProvider);
  }

  public static ArchiveContainerAdapter provideArchiveContainerAdapter(
      RequestManager requestManager) {
    // The module method is called statically here, not through MainFragmentModule.INSTANCE as some
    // factories in this package do.
    ArchiveContainerAdapter adapter = MainFragmentModule.provideArchiveContainerAdapter(requestManager);
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
