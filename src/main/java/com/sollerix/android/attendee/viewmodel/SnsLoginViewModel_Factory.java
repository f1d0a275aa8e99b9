package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a SnsLoginViewModel from Google sign-in options, a twitter4j.c.a_2 value, an
 * AuthRepository and an SPInstance.
 */
public final class SnsLoginViewModel_Factory implements d_2<SnsLoginViewModel> {
  private final a_2<GoogleSignInOptions> googleSignInOptionsProvider;

  /**
   * The twitter4j type is written with its full name because another a_2 type is already imported
   * in this file.
   */
  private final a_2<twitter4j.c.a_2> twitterConfigurationProvider;

  private final a_2<AuthRepository> repositoryProvider;

  private final a_2<SPInstance> spInstanceProvider;

  public SnsLoginViewModel_Factory(a_2<GoogleSignInOptions> googleSignInOptionsProvider,
      a_2<twitter4j.c.a_2> twitterConfigurationProvider,
      a_2<AuthRepository> repositoryProvider, a_2<SPInstance> spInstanceProvider) {
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.twitterConfigurationProvider = twitterConfigurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public SnsLoginViewModel get() {
    // Fetches all four values in field order on each call. The Google options and the twitter4j
    // value are read on every call as well, so any change in what those sources return shows up in
    // the next view model.
    return newInstance(googleSignInOptionsProvider.get(), twitterConfigurationProvider.get(), repositoryProvider.get(), spInstanceProvider.get());
  }

  public static SnsLoginViewModel_Factory create(
      a_2<GoogleSignInOptions> googleSignInOptionsProvider,
      a_2<twitter4j.c.a_2> twitterConfigurationProvider,
      a_2<AuthRepository> repositoryProvider, a_2<SPInstance> spInstanceProvider) {
    return new SnsLoginViewModel_Factory(googleSignInOptionsProvider, twitterConfigurationProvider, repositoryProvider, spInstanceProvider);
  }

  /**
   * Direct construction. The order Google options, twitter value, repository, SPInstance must
   * match the SnsLoginViewModel constructor.
   */
  public static SnsLoginViewModel newInstance(GoogleSignInOptions googleSignInOptions,
      twitter4j.c.a_2 twitterConfiguration, AuthRepository repository, SPInstance spInstance) {
    return new SnsLoginViewModel(googleSignInOptions, twitterConfiguration, repository, spInstance);
  }
}
