/*
 * Builds LikeCommentWork workers from the Context and WorkerParameters supplied at creation time,
 * adding a CommentLiveWallRepository taken from the provider.
 */
package com.sollerix.android.attendee.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.sollerix.android.attendee.repository.CommentLiveWallRepository;

import javax.inject.Provider;

public final class LikeCommentWork_AssistedFactory implements LikeCommentWork.Factory {
  private final Provider<CommentLiveWallRepository> repository;

  public LikeCommentWork_AssistedFactory(Provider<CommentLiveWallRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    // The repository is looked up on every create call, so each new worker gets whatever the
    // provider returns at that moment.
    return new LikeCommentWork(context,params,repository.get());
  }
}
