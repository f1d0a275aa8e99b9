package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.service.BusinessCardService;

import dagger.android.AndroidInjector;

/**
 * Binds BusinessCardServiceSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class ServiceModule_ContributeBusinessCardService$solleRix_saskatoonRelease {
  private ServiceModule_ContributeBusinessCardService$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessCardServiceSubcomponent.Factory builder);

  /**
   * Subcomponent for BusinessCardService, a service rather than a fragment; Factory is the bound
   * type.
   */
  public interface BusinessCardServiceSubcomponent extends AndroidInjector<BusinessCardService> {
    interface Factory extends AndroidInjector.Factory<BusinessCardService> {}
  }
}
