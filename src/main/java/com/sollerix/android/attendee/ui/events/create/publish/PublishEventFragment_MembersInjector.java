package com.sollerix.android.attendee.ui.events.create.publish;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a_2;

/**
 * Injects the base view model factory plus this fragment's own spInstance field.
 */
public final class PublishEventFragment_MembersInjector implements a_2<PublishEventFragment>  {
  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  private final javax.a.a_2<SPInstance> spInstanceProvider;

  public PublishEventFragment_MembersInjector(javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static a_2<PublishEventFragment> create(javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    return new PublishEventFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(PublishEventFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Assigns the field directly, with no check, so a null from the provider is stored as it comes.
   */
  public static void injectSpInstance(PublishEventFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
