/*
 * Supplies GoogleSignInOptions by calling SnsModule.googleSignInOptions() and rejecting a null
 * result; get() and the static helper follow one path, and nothing is cached, so each get() calls
 * the module again.
 */
package com.sollerix.android.attendee.di.module;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnsModule_GoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final SnsModule module;

  public SnsModule_GoogleSignInOptionsFactory(SnsModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInOptions get() {
    return googleSignInOptions(module);
  }

  public static SnsModule_GoogleSignInOptionsFactory create(SnsModule module) {
    return new SnsModule_GoogleSignInOptionsFactory(module);
  }

  public static GoogleSignInOptions googleSignInOptions(SnsModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // null never reaches a consumer.
    return Preconditions.checkNotNull(instance.googleSignInOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
