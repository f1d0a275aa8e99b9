package com.sollerix.android.attendee.di.factory;

import androidx.lifecycle.ag;

import dagger.a.d_2;

import java.util.Map;

import javax.a.a_2;

/**
 * A factory for {@link ViewModelFactory}.
 */
public final class ViewModelFactory_Factory implements d_2<ViewModelFactory> {
  /**
   * Maps each view model class to its own provider, so instances are created lazily per request
   * rather than at factory construction.
   */
  private final a_2<Map<Class<? extends ag>, a_2<ag>>> viewModelsProvider;

  public ViewModelFactory_Factory(
      a_2<Map<Class<? extends ag>, a_2<ag>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      a_2<Map<Class<? extends ag>, a_2<ag>>> viewModelsProvider) {
    return new ViewModelFactory_Factory(viewModelsProvider);
  }

  /**
   * Hands the map through as is; a class missing from the map is left for ViewModelFactory to
   * handle.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ag>, a_2<ag>> viewModels) {
    return new ViewModelFactory(viewModels);
  }
}
