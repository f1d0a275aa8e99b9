package com.sollerix.android.attendee.service;

import com.sollerix.android.attendee.api.WebService;

import dagger.a_2;

/**
 * Fills the injected fields of a BusinessCardService after it exists; it never constructs the
 * service itself.
 */
public final class BusinessCardService_MembersInjector implements a_2<BusinessCardService> {
    private final javax.a.a_2<WebService> webServiceProvider;

    public BusinessCardService_MembersInjector(javax.a.a_2<WebService> webServiceProvider) {
        this.webServiceProvider = webServiceProvider;
    }

    public static a_2<BusinessCardService> create(javax.a.a_2<WebService> webServiceProvider) {
        return new BusinessCardService_MembersInjector(webServiceProvider);
    }

    @Override
    public void injectMembers(BusinessCardService instance) {
        injectWebService(instance, webServiceProvider.get());
    }

    /**
     * Static so other code can set the field directly with a value it already holds, bypassing the
     * provider.
     */
    public static void injectWebService(BusinessCardService instance, WebService webService) {
        instance.webService = webService;
    }
}
