/*
 * Builds GlueUpChatSdkCompressor objects for the dagger framework from an Application provider.
 * get() asks the provider for the Application on every call and hands it to newInstance, which
 * creates a new compressor each time, so nothing is cached here.
 */
package com.sollerix.android.attendee.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlueUpChatSdkCompressor_Factory implements Factory<GlueUpChatSdkCompressor> {
  private final Provider<Application> applicationProvider;

  public GlueUpChatSdkCompressor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GlueUpChatSdkCompressor get() {
    return newInstance(applicationProvider.get());
  }

  public static GlueUpChatSdkCompressor_Factory create(Provider<Application> applicationProvider) {
    return new GlueUpChatSdkCompressor_Factory(applicationProvider);
  }

  public static GlueUpChatSdkCompressor newInstance(Application application) {
    return new GlueUpChatSdkCompressor(application);
  }
}
