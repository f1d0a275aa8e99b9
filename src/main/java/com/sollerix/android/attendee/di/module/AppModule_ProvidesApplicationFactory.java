/*
 * Passes a MyApplication, taken from the injected provider, through AppModule.providesApplication
 * and returns it as a plain Application. Factories that ask for Application, such as those for
 * SPInstance and GunEventIndustries here, therefore receive it under that wider type.
 */
package com.sollerix.android.attendee.di.module;

import android.app.Application;

import com.sollerix.android.attendee.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<MyApplication> applicationProvider;

  public AppModule_ProvidesApplicationFactory(AppModule module,
      Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // MyApplication is fetched on every call and passed straight to the module.
    return providesApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module,
      Provider<MyApplication> applicationProvider) {
    return new AppModule_ProvidesApplicationFactory(module, applicationProvider);
  }

  public static Application providesApplication(AppModule instance, MyApplication application) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
