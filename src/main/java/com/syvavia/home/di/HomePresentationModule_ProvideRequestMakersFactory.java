/*
 * Supplies the list of first-connection request makers by passing the sync check-in settings
 * maker, taken from its provider on each get(), to the stored module's provideRequestMakers. The
 * module alone decides which makers the list contains, and this class adds only a non-null check
 * on the returned list.
 */
package com.syvavia.home.di;

import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker;
import com.syvavia.home.firstconnectionrequestmaker.SyncCheckInSettingsRequestMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomePresentationModule_ProvideRequestMakersFactory implements Factory<List<FirstConnectionRequestMaker>> {
  private final HomePresentationModule module;

  private final Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider;

  public HomePresentationModule_ProvideRequestMakersFactory(HomePresentationModule module,
      Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider) {
    this.module = module;
    this.checkInSettingsMakerProvider = checkInSettingsMakerProvider;
  }

  @Override
  public List<FirstConnectionRequestMaker> get() {
    // The settings maker is fetched before the module is called, so a failure inside its provider
    // surfaces before any list is built.
    return provideRequestMakers(module, checkInSettingsMakerProvider.get());
  }

  public static HomePresentationModule_ProvideRequestMakersFactory create(
      HomePresentationModule module,
      Provider<SyncCheckInSettingsRequestMaker> checkInSettingsMakerProvider) {
    return new HomePresentationModule_ProvideRequestMakersFactory(module, checkInSettingsMakerProvider);
  }

  public static List<FirstConnectionRequestMaker> provideRequestMakers(HomePresentationModule instance,
      SyncCheckInSettingsRequestMaker checkInSettingsMaker) {
    // A null list from the module throws a NullPointerException here, while an empty list is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestMakers(checkInSettingsMaker));
  }
}
