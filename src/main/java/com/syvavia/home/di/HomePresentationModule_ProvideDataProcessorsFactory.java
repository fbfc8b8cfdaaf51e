/*
 * Supplies the list of connection data processors by calling provideDataProcessors on a stored
 * HomePresentationModule, which needs no further dependencies.
 */
package com.syvavia.home.di;

import com.syvavia.home.dataprocessor.ConnectionDataProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomePresentationModule_ProvideDataProcessorsFactory implements Factory<List<ConnectionDataProcessor>> {
  private final HomePresentationModule module;

  public HomePresentationModule_ProvideDataProcessorsFactory(HomePresentationModule module) {
    this.module = module;
  }

  @Override
  public List<ConnectionDataProcessor> get() {
    return provideDataProcessors(module);
  }

  public static HomePresentationModule_ProvideDataProcessorsFactory create(
      HomePresentationModule module) {
    return new HomePresentationModule_ProvideDataProcessorsFactory(module);
  }

  public static List<ConnectionDataProcessor> provideDataProcessors(HomePresentationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null list; an empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDataProcessors());
  }
}
