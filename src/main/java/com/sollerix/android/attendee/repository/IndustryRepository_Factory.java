/*
 * Produces IndustryRepository objects for Dagger from an IndustryDao, an IndustryApi, a Gson
 * instance, an SPInstance and the Android Application. All five are held as providers and resolved
 * only inside get(), one value each per call. newInstance then hands them to the repository
 * constructor.
 */
package com.sollerix.android.attendee.repository;

import android.app.Application;

import com.sollerix.android.attendee.api.service.IndustryApi;
import com.sollerix.android.attendee.db.IndustryDao;
import com.sollerix.android.attendee.utils.SPInstance;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryRepository_Factory implements Factory<IndustryRepository> {
  private final Provider<IndustryDao> daoProvider;

  private final Provider<IndustryApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * The Application provider gives the repository the app-wide Android context rather than a
   * shorter-lived one such as an activity.
   */
  private final Provider<Application> applicationProvider;

  public IndustryRepository_Factory(Provider<IndustryDao> daoProvider,
      Provider<IndustryApi> apiProvider, Provider<Gson> gsonProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IndustryRepository get() {
    // Providers are queried left to right, from the DAO through to the Application; a failure in
    // any one stops the call before a repository exists.
    return newInstance(daoProvider.get(), apiProvider.get(), gsonProvider.get(), spInstanceProvider.get(), applicationProvider.get());
  }

  public static IndustryRepository_Factory create(Provider<IndustryDao> daoProvider,
      Provider<IndustryApi> apiProvider, Provider<Gson> gsonProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider) {
    return new IndustryRepository_Factory(daoProvider, apiProvider, gsonProvider, spInstanceProvider, applicationProvider);
  }

  public static IndustryRepository newInstance(IndustryDao dao, IndustryApi api, Gson gson,
      SPInstance spInstance, Application application) {
    return new IndustryRepository(dao, api, gson, spInstance, application);
  }
}
