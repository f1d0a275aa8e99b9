/*
 * Injects DirectoryFragment for any user model M and any adapter T over M. Only the view-model
 * factory inherited from BaseFragmentKt is set, so the type parameters do not change what the
 * injector does.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.model.UserModel;
import com.sollerix.android.attendee.ui.adapterKt.DirectoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The bounds mirror those of DirectoryFragment, so the injector can only be typed for fragments
 * the fragment class itself accepts.
 */
public final class DirectoryFragment_MembersInjector<M extends UserModel, T extends DirectoryAdapter<M>> implements MembersInjector<DirectoryFragment<M, T>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DirectoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create declares its own M and T because a static method cannot use the class's type
   * parameters; the caller's target type fixes them, and behaviour is the same for every choice.
   */
  public static <M extends UserModel, T extends DirectoryAdapter<M>> MembersInjector<DirectoryFragment<M, T>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DirectoryFragment_MembersInjector<>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DirectoryFragment<M, T> instance) {
    // The generic fragment is accepted by the BaseFragmentKt helper because every
    // DirectoryFragment<M, T> is a BaseFragmentKt.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
