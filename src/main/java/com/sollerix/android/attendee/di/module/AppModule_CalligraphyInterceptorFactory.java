/*
 * Supplies a CalligraphyInterceptor from AppModule.calligraphyInterceptor. That method takes no
 * arguments, so this factory needs only the module and has no providers to consult.
 */
package com.sollerix.android.attendee.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public final class AppModule_CalligraphyInterceptorFactory implements Factory<CalligraphyInterceptor> {
  private final AppModule module;

  public AppModule_CalligraphyInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyInterceptor get() {
    // Calls the module on every request and keeps nothing.
    return calligraphyInterceptor(module);
  }

  public static AppModule_CalligraphyInterceptorFactory create(AppModule module) {
    return new AppModule_CalligraphyInterceptorFactory(module);
  }

  public static CalligraphyInterceptor calligraphyInterceptor(AppModule instance) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.calligraphyInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
