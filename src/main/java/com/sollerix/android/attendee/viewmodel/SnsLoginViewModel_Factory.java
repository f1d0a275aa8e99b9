/*
 * Wires four dependencies into each new SnsLoginViewModel for Dagger. The constructor and create
 * only keep the providers. get queries them left to right, Google options first and SPInstance
 * last, and then newInstance calls the view model constructor in the same order. Two of the inputs
 * are types from Google Play services and twitter4j, not from the app's repository package.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SnsLoginViewModel from Google sign-in options, a twitter4j.conf.Configuration value, an
 * AuthRepository and an SPInstance.
 */
public final class SnsLoginViewModel_Factory implements Factory<SnsLoginViewModel> {
  /**
   * Supplies the GoogleSignInOptions that is passed first to the view model.
   */
  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  /**
   * The twitter4j type is written with its full name because another Provider type is already imported
   * in this file.
   */
  private final Provider<twitter4j.conf.Configuration> twitterConfigurationProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public SnsLoginViewModel_Factory(Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<twitter4j.conf.Configuration> twitterConfigurationProvider,
      Provider<AuthRepository> repositoryProvider, Provider<SPInstance> spInstanceProvider) {
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.twitterConfigurationProvider = twitterConfigurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public SnsLoginViewModel get() {
    // A failure in any provider stops the later providers from being queried, and no view model is
    // built.
    return newInstance(googleSignInOptionsProvider.get(), twitterConfigurationProvider.get(), repositoryProvider.get(), spInstanceProvider.get());
  }

  public static SnsLoginViewModel_Factory create(
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<twitter4j.conf.Configuration> twitterConfigurationProvider,
      Provider<AuthRepository> repositoryProvider, Provider<SPInstance> spInstanceProvider) {
    return new SnsLoginViewModel_Factory(googleSignInOptionsProvider, twitterConfigurationProvider, repositoryProvider, spInstanceProvider);
  }

  /**
   * The parameter order matches get. The last argument is named spInstance here, while some other
   * factories call the same type utils.
   */
  public static SnsLoginViewModel newInstance(GoogleSignInOptions googleSignInOptions,
      twitter4j.conf.Configuration twitterConfiguration, AuthRepository repository, SPInstance spInstance) {
    return new SnsLoginViewModel(googleSignInOptions, twitterConfiguration, repository, spInstance);
  }
}
