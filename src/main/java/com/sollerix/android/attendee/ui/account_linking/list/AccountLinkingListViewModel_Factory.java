/*
 * Creates AccountLinkingListViewModel objects from five dependencies: the linked account, user
 * settings, organization and language repositories, plus an SPInstance. Each dependency sits
 * behind its own provider. get() resolves all five and forwards them to newInstance, which passes
 * them to the constructor in the same order. create offers a static way to build the factory from
 * the providers.
 */
package com.sollerix.android.attendee.ui.account_linking.list;

import com.sollerix.android.attendee.repository.LanguageRepository;
import com.sollerix.android.attendee.repository.LinkedAccountRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLinkingListViewModel_Factory implements Factory<AccountLinkingListViewModel> {
  private final Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public AccountLinkingListViewModel_Factory(Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider, Provider<SPInstance> spInstanceProvider) {
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public AccountLinkingListViewModel get() {
    // Arguments are resolved left to right, so a provider that throws stops the later ones from
    // being called and no view model is built. Each get() resolves every provider again and
    // returns a new view model.
    return newInstance(linkedAccountRepositoryProvider.get(), userSettingsRepositoryProvider.get(), organizationRepositoryProvider.get(), languageRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static AccountLinkingListViewModel_Factory create(Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider, Provider<SPInstance> spInstanceProvider) {
    return new AccountLinkingListViewModel_Factory(linkedAccountRepositoryProvider, userSettingsRepositoryProvider, organizationRepositoryProvider, languageRepositoryProvider, spInstanceProvider);
  }

  /**
   * The parameter order matches the view model's constructor. All five types differ, so a swapped
   * argument fails to compile rather than wiring the wrong dependency.
   */
  public static AccountLinkingListViewModel newInstance(LinkedAccountRepository linkedAccountRepository,
      UserSettingsRepository userSettingsRepository,
      OrganizationRepository organizationRepository, LanguageRepository languageRepository,
      SPInstance spInstance) {
    return new AccountLinkingListViewModel(linkedAccountRepository, userSettingsRepository, organizationRepository, languageRepository, spInstance);
  }
}
