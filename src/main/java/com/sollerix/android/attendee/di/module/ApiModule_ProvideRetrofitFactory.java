/*
 * Builds a Retrofit by passing an SPInstance, an OkHttpClient and a GsonConverterFactory to
 * ApiModule.provideRetrofit. Retrofit is the type that the other ApiModule factories in this
 * package take through their Retrofit providers. Each of the three inputs has its own provider,
 * and all three are read inside get(), so none is requested before a Retrofit is needed. The null
 * check rejects a module that returns nothing.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<SPInstance> spInstanceProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.spInstanceProvider = spInstanceProvider;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the lookups run in parameter order: SPInstance,
    // then OkHttpClient, then GsonConverterFactory. Every call repeats all three lookups and calls
    // the module again.
    return provideRetrofit(module, spInstanceProvider.get(), httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<SPInstance> spInstanceProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, spInstanceProvider, httpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, SPInstance spInstance,
      OkHttpClient httpClient, GsonConverterFactory gsonConverterFactory) {
    // Throws NullPointerException with this message if provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(spInstance, httpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
