/*
 * Declares two bindings, mapping LikeCommentWork.Factory and LikePostWork.Factory to their
 * matching _AssistedFactory classes. Each abstract method takes the implementation and returns the
 * interface.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.workers.LikeCommentWork;
import com.sollerix.android.attendee.workers.LikeCommentWork_AssistedFactory;
import com.sollerix.android.attendee.workers.LikePostWork;
import com.sollerix.android.attendee.workers.LikePostWork_AssistedFactory;

public abstract class AssistedInject_GlueUpAssistedInjectedModule {
  /**
   * The private constructor blocks instantiation, since the class is only read for its abstract
   * binding declarations.
   */
  private AssistedInject_GlueUpAssistedInjectedModule() {}

  abstract LikeCommentWork.Factory bind_com_sollerix_android_attendee_workers_LikeCommentWork(
      LikeCommentWork_AssistedFactory factory);

  abstract LikePostWork.Factory bind_com_sollerix_android_attendee_workers_LikePostWork(
      LikePostWork_AssistedFactory factory);
}
