package com.sollerix.android.attendee.di.module;

import android.app.Application;

import com.sollerix.android.attendee.MyApplication;

import dagger.a.d_2;
import dagger.a.h;

import javax.a.a_2;

/**
 * Exposes the MyApplication instance as the general Application type that the SPInstance and
 * industries factories use.
 */
public final class AppModule_ProvidesApplicationFactory implements d_2<Application> {
  private final AppModule module;

  private final a_2<MyApplication> applicationProvider;

  public AppModule_ProvidesApplicationFactory(AppModule module,
      a_2<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // The MyApplication provider is read on every get() and the result is passed to the module
    // unchanged.
    return providesApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module,
      a_2<MyApplication> applicationProvider) {
    return new AppModule_ProvidesApplicationFactory(module, applicationProvider);
  }

  public static Application providesApplication(AppModule instance, MyApplication application) {
    // A null Application from the module fails here with this message.
    return h.a(instance.providesApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
