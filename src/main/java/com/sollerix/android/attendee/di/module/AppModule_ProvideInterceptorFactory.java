/*
 * Supplies an AuthenticationInterceptor by passing an SPInstance from the injected provider to
 * AppModule.provideInterceptor. AppModule_ProvideOkHttpClientFactory in this package takes a
 * provider of this same type.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.network.AuthenticationInterceptor;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final AppModule module;

  private final Provider<SPInstance> spInstanceProvider;

  public AppModule_ProvideInterceptorFactory(AppModule module,
      Provider<SPInstance> spInstanceProvider) {
    this.module = module;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // SPInstance is looked up on each call, so the interceptor is built from whatever the provider
    // returns at that moment.
    return provideInterceptor(module, spInstanceProvider.get());
  }

  public static AppModule_ProvideInterceptorFactory create(AppModule module,
      Provider<SPInstance> spInstanceProvider) {
    return new AppModule_ProvideInterceptorFactory(module, spInstanceProvider);
  }

  public static AuthenticationInterceptor provideInterceptor(AppModule instance,
      SPInstance spInstance) {
    // A null interceptor throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInterceptor(spInstance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
