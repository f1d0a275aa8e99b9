/*
 * Adapts Rx streams of GenericApiResponse into ResultWithCode values, so callers get results and
 * never a stream error. A response carrying an errorCode becomes Error with that code; otherwise
 * the value goes through the mapper into Success. Any throwable upstream or from the mapper is
 * logged with Timber and turned into ResultWithCode.error. The flatMap variant chains a second
 * Single from the value, and its failures end the same way.
 */
package com.sollerix.android.attendee.utils

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber

/**
 * The errorCode is copied to a local so the smart cast to non-null holds inside the Error branch.
 */
private fun <T, U> GenericApiResponse<U>.toResultWithCode(mapper: (U) -> T): ResultWithCode<T> {
    val errorCode = errorCode
    return if (errorCode != null) {
        let {
            ResultWithCode.Error(errorCode)
        }
    } else {
        let {
            // an answer without errors hands its value on as it came (an empty answer's is null)
            @Suppress("UNCHECKED_CAST")
            ResultWithCode.Success(mapper(value as U))
        }
    }
}

fun <T, U> Flowable<GenericApiResponse<U>>.mapResultWithCode(mapper: (U) -> T): Flowable<ResultWithCode<T>> {
    return map {
        it.toResultWithCode(mapper)
    }.onErrorReturn {
        Timber.e(it)
        ResultWithCode.error(it)
    }
}

fun <T, U> Single<GenericApiResponse<U>>.mapResultWithCode(mapper: (U) -> T): Single<ResultWithCode<T>> {
    return map {
        it.toResultWithCode(mapper)
    }.onErrorReturn {
        Timber.e(it)
        ResultWithCode.error(it)
    }
}

fun <T, U> Single<GenericApiResponse<U>>.flatMapResultWithCode(mapper: (U) -> Single<T>): Single<ResultWithCode<T>> {
    return flatMap {
        when {
            it.errorCode != null -> Single.just(ResultWithCode.Error(it.errorCode!!))
            // Unlike toResultWithCode, a null value is never handed to the mapper but reported as
            // Error with code -1.
            it.value == null -> Single.just(ResultWithCode.Error(-1))
            else -> mapper(it.value).map { result -> ResultWithCode.Success(result) as ResultWithCode<T> }
        }
    }.onErrorReturn {
        Timber.e(it)
        ResultWithCode.error(it)
    }
}
