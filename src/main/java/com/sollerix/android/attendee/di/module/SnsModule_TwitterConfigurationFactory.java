/*
 * Supplies a twitter4j Configuration by calling SnsModule.twitterConfiguration() through a static
 * helper that rejects null; get() uses the same helper and stores no result, so each call asks the
 * module again.
 */
package com.sollerix.android.attendee.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import twitter4j.conf.Configuration;

public final class SnsModule_TwitterConfigurationFactory implements Factory<Configuration> {
  private final SnsModule module;

  public SnsModule_TwitterConfigurationFactory(SnsModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    return twitterConfiguration(module);
  }

  public static SnsModule_TwitterConfigurationFactory create(SnsModule module) {
    return new SnsModule_TwitterConfigurationFactory(module);
  }

  public static Configuration twitterConfiguration(SnsModule instance) {
    // A null from the module raises NullPointerException carrying this message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.twitterConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
