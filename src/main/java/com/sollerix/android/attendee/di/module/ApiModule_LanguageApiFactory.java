package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.LanguageApi;

import dagger.a.d_2;
import dagger.a.h;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Builds the LanguageApi from ApiModule each time get() is called; nothing here caches the result,
 * so any scoping is applied outside this class.
 */
public final class ApiModule_LanguageApiFactory implements d_2<LanguageApi> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_LanguageApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageApi get() {
    return languageApi(module, retrofitProvider.get());
  }

  public static ApiModule_LanguageApiFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_LanguageApiFactory(module, retrofitProvider);
  }

  public static LanguageApi languageApi(ApiModule instance, Retrofit retrofit) {
    // A null from ApiModule.languageApi fails here with this message instead of reaching an
    // injection site.
    return h.a(instance.languageApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
