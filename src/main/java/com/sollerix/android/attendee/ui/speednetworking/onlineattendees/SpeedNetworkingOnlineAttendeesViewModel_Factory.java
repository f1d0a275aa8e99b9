/*
 * Builds SpeedNetworkingOnlineAttendeesViewModel instances for Dagger from a
 * BusinessCardRepository provider. get resolves the repository and constructs a new view model on
 * every call. newInstance does the same from a repository the caller already holds, bypassing the
 * provider.
 */
package com.sollerix.android.attendee.ui.speednetworking.onlineattendees;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedNetworkingOnlineAttendeesViewModel_Factory implements Factory<SpeedNetworkingOnlineAttendeesViewModel> {
  private final Provider<BusinessCardRepository> businessCardRepositoryProvider;

  public SpeedNetworkingOnlineAttendeesViewModel_Factory(
      Provider<BusinessCardRepository> businessCardRepositoryProvider) {
    this.businessCardRepositoryProvider = businessCardRepositoryProvider;
  }

  @Override
  public SpeedNetworkingOnlineAttendeesViewModel get() {
    // Nothing is cached here, so two calls yield two distinct view models; whether they share a
    // repository depends on the repository's own binding.
    return new SpeedNetworkingOnlineAttendeesViewModel(businessCardRepositoryProvider.get());
  }

  public static SpeedNetworkingOnlineAttendeesViewModel_Factory create(
      Provider<BusinessCardRepository> businessCardRepositoryProvider) {
    return new SpeedNetworkingOnlineAttendeesViewModel_Factory(businessCardRepositoryProvider);
  }

  public static SpeedNetworkingOnlineAttendeesViewModel newInstance(
      BusinessCardRepository businessCardRepository) {
    return new SpeedNetworkingOnlineAttendeesViewModel(businessCardRepository);
  }
}
