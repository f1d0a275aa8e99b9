/*
 * Builds LikePostWork workers from the Context and WorkerParameters supplied at creation time,
 * adding a LiveWallRepository taken from the provider.
 */
package com.sollerix.android.attendee.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.sollerix.android.attendee.repository.LiveWallRepository;

import javax.inject.Provider;

public final class LikePostWork_AssistedFactory implements LikePostWork.Factory {
  private final Provider<LiveWallRepository> liveWallRepository;

  public LikePostWork_AssistedFactory(Provider<LiveWallRepository> liveWallRepository) {
    this.liveWallRepository = liveWallRepository;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    // The repository is fetched on every create, not once in the constructor, so each worker gets
    // the provider's current result.
    return new LikePostWork(context,params,liveWallRepository.get());
  }
}
