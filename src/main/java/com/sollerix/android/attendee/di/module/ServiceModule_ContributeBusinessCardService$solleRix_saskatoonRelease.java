package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.service.BusinessCardService;

import dagger.android.b_2;

/**
 * Binds BusinessCardServiceSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class ServiceModule_ContributeBusinessCardService$solleRix_saskatoonRelease {
  private ServiceModule_ContributeBusinessCardService$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      BusinessCardServiceSubcomponent.Factory builder);

  /**
   * Subcomponent for BusinessCardService, a service rather than a fragment; Factory is the bound
   * type.
   */
  public interface BusinessCardServiceSubcomponent extends b_2<BusinessCardService> {
    interface Factory extends b_2.a_2<BusinessCardService> {}
  }
}
