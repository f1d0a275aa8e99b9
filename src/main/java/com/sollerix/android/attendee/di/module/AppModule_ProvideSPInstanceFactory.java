/*
 * Supplies an SPInstance by passing the Application from the injected provider to
 * AppModule.provideSPInstance. SPInstance is the type taken by the interceptor and Retrofit
 * factories in this package.
 */
package com.sollerix.android.attendee.di.module;

import android.app.Application;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSPInstanceFactory implements Factory<SPInstance> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSPInstanceFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SPInstance get() {
    // The Application is fetched on each call rather than held, so this factory stores only the
    // module and a provider.
    return provideSPInstance(module, applicationProvider.get());
  }

  public static AppModule_ProvideSPInstanceFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSPInstanceFactory(module, applicationProvider);
  }

  public static SPInstance provideSPInstance(AppModule instance, Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSPInstance(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
