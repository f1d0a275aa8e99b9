/*
 * Produces ViewModelFactory objects from a map keyed by ViewModel class, whose values are
 * providers of ViewModel objects. get reads that map from its provider on each call and passes it
 * to newInstance, which calls the constructor.
 */
package com.sollerix.android.attendee.di.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * A factory for {@link ViewModelFactory}.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Holding providers rather than view models in the map lets a view model be built only when its
   * own entry is asked for.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactory_Factory(viewModelsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new ViewModelFactory(viewModels);
  }
}
