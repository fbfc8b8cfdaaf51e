/*
 * Supplies an activity-event LifecycleProvider by passing the home view, fetched from viewProvider
 * on each get(), to the stored module's provideLifecycleProvider. The view must be resolvable when
 * get() is called, not when the factory is created, and a null result from the module is rejected.
 */
package com.syvavia.home.di;

import com.syvavia.home.HomeActivityContract;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomePresentationModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider<ActivityEvent>> {
  private final HomePresentationModule module;

  private final Provider<HomeActivityContract.View> viewProvider;

  public HomePresentationModule_ProvideLifecycleProviderFactory(HomePresentationModule module,
      Provider<HomeActivityContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LifecycleProvider<ActivityEvent> get() {
    // Calls the view provider again on every get(); this class caches neither the view nor the
    // lifecycle provider.
    return provideLifecycleProvider(module, viewProvider.get());
  }

  public static HomePresentationModule_ProvideLifecycleProviderFactory create(
      HomePresentationModule module, Provider<HomeActivityContract.View> viewProvider) {
    return new HomePresentationModule_ProvideLifecycleProviderFactory(module, viewProvider);
  }

  public static LifecycleProvider<ActivityEvent> provideLifecycleProvider(
      HomePresentationModule instance, HomeActivityContract.View view) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleProvider(view));
  }
}
