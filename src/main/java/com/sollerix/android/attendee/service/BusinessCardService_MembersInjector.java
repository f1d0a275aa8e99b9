/*
 * Injects a WebService into a BusinessCardService's webService field. The provider is stored when
 * the injector is built and is only asked for a value when injectMembers runs, which then assigns
 * it through injectWebService.
 */
package com.sollerix.android.attendee.service;

import com.sollerix.android.attendee.api.WebService;

import dagger.MembersInjector;

public final class BusinessCardService_MembersInjector implements MembersInjector<BusinessCardService> {
    private final javax.inject.Provider<WebService> webServiceProvider;

    public BusinessCardService_MembersInjector(javax.inject.Provider<WebService> webServiceProvider) {
        this.webServiceProvider = webServiceProvider;
    }

    public static MembersInjector<BusinessCardService> create(javax.inject.Provider<WebService> webServiceProvider) {
        return new BusinessCardService_MembersInjector(webServiceProvider);
    }

    @Override
    public void injectMembers(BusinessCardService instance) {
        // Each call asks the provider again, so whether two services get the same WebService is up
        // to the provider.
        injectWebService(instance, webServiceProvider.get());
    }

    public static void injectWebService(BusinessCardService instance, WebService webService) {
        instance.webService = webService;
    }
}
