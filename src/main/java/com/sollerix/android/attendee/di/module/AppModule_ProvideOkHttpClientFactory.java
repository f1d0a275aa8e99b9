/*
 * Supplies an OkHttpClient by passing an AuthenticationInterceptor from the injected provider to
 * AppModule.provideOkHttpClient. OkHttpClient is also the type ApiModule_ProvideRetrofitFactory
 * asks for. By their types, these factories line up as SPInstance, then interceptor, then client,
 * then Retrofit.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.network.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<AuthenticationInterceptor> interceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<AuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches the interceptor and asks the module again, and no client is cached here.
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<AuthenticationInterceptor> interceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      AuthenticationInterceptor interceptor) {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
