/*
 * Dagger factory for HomeGunEventViewModel. It keeps one provider for each of its four constructor
 * arguments. get asks each provider for a value and passes them to newInstance, which calls the
 * constructor. Every call to get returns a new view model.
 */
package com.sollerix.android.attendee.ui.homepage;

import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeGunEventViewModel_Factory implements Factory<HomeGunEventViewModel> {
    private final Provider<EventRepository> eventRepositoryProvider;
    private final Provider<OrganizationRepository> organizationRepositoryProvider;
    private final Provider<SPInstance> spInstanceProvider;
    private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    /**
     * The order is user settings, organization, event repository, then SPInstance, the same as the
     * view model constructor. The fields are declared in a different order, so a mistake here
     * would show up only as wrongly wired objects of the same type.
     */
    public HomeGunEventViewModel_Factory(Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<OrganizationRepository> organizationRepositoryProvider, Provider<EventRepository> eventRepositoryProvider, Provider<SPInstance> spInstanceProvider) {
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.organizationRepositoryProvider = organizationRepositoryProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static HomeGunEventViewModel_Factory create(Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<OrganizationRepository> organizationRepositoryProvider, Provider<EventRepository> eventRepositoryProvider, Provider<SPInstance> spInstanceProvider) {
        return new HomeGunEventViewModel_Factory(userSettingsRepositoryProvider, organizationRepositoryProvider, eventRepositoryProvider, spInstanceProvider);
    }

    /**
     * Constructs directly from values already in hand, without any provider, for callers that
     * supply the dependencies themselves.
     */
    public static HomeGunEventViewModel newInstance(UserSettingsRepository userSettingsRepository, OrganizationRepository organizationRepository, EventRepository eventRepository, SPInstance sPInstance) {
        return new HomeGunEventViewModel(userSettingsRepository, organizationRepository, eventRepository, sPInstance);
    }

    @Override  // javax.inject.Provider
    public HomeGunEventViewModel get() {
        // Providers are queried in constructor order. If one throws, nothing is built.
        return HomeGunEventViewModel_Factory.newInstance(this.userSettingsRepositoryProvider.get(), this.organizationRepositoryProvider.get(), this.eventRepositoryProvider.get(), this.spInstanceProvider.get());
    }
}
