package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.network.AuthenticationInterceptor;

import dagger.a.d_2;
import dagger.a.h;

import javax.a.a_2;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient around the AuthenticationInterceptor; the Retrofit factory in this
 * package takes this client.
 */
public final class AppModule_ProvideOkHttpClientFactory implements d_2<OkHttpClient> {
  private final AppModule module;

  private final a_2<AuthenticationInterceptor> interceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      a_2<AuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is read on every call, so an unscoped interceptor yields a new one
    // per client.
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      a_2<AuthenticationInterceptor> interceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      AuthenticationInterceptor interceptor) {
    // Null from provideOkHttpClient fails here with this message, since the method is not
    // @Nullable.
    return h.a(instance.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
