/*
 * Backs a business card details screen: each method starts one RxJava call on the repository or
 * the chat SDK and writes the outcome into a LiveData field that the screen observes.
 * Subscriptions go into the base class disposable container. Every method except sendMessage sets
 * the shared loading flag on subscribe and clears it when the call ends. The methods share no
 * other state and can be called in any order.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.chatsdk.core.dao.User as DaoUser
import co.chatsdk.core.session.ChatSDK

import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import timber.log.Timber
import javax.inject.Inject

class BusinessCardInfoViewModel @Inject constructor(private val repository: BusinessCardRepository) : BaseViewModel() {

    val businessCard: MutableLiveData<User> = MutableLiveData()

    /**
     * Starts false and becomes true only after both delete calls in deleteBusinessCard have run.
     */
    val isBusinessCardDeleted: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Has no initial value; the only write here is false, after a successful unblock.
     */
    val blockUser = MutableLiveData<Boolean>()

    var dmEntityId: MutableLiveData<String> = MutableLiveData()

    private val _shareBusinessCard = MutableLiveData<String>()

    val shareBusinessCard: LiveData<String>
        get() = _shareBusinessCard

    fun deleteBusinessCard(id: Long) {
        getDisposable()?.add(
            repository.deleteBusinessCard(id, RequestBody.Builder().build())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe(
                    {
                        // Once the request with a body succeeds, the single-argument overload runs
                        // with the same id, and only then is the flag raised.
                        repository.deleteBusinessCard(id)
                        isBusinessCardDeleted.value = true
                    },
                    {
                        loading.value = false
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Publishes the caller's fullName rather than anything from the response, so observers see the
     * name that was passed in.
     */
    fun shareBusinessCardByUser(userId: Long, fullName: String) {
        repository.shareBusinessCardByUserId(
            userId.toString(),
            RequestBody.Builder().build()
        )
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                {
                    when (it) {
                        is ResultWithCode.Success -> {
                            _shareBusinessCard.value = fullName
                        }
                        is ResultWithCode.Error -> {
                            // Error results arrive through the success callback; only thrown
                            // failures reach onError.
                            onErrorCode(it.errorCode)
                        }
                    }
                },
                this::onError
            ).addTo(getDisposable())
    }

    fun getDmSettings(id: Long) {
        // Work runs on the IO scheduler and results are observed on the main thread, where
        // LiveData.setValue must be called.
        getDisposable()?.add(
            repository.getDMSettings(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe(
                    {
                        // A response with no value leaves any earlier card in place instead of
                        // clearing it.
                        if (it.value != null) {
                            businessCard.value = it.value!!
                        }
                    },
                    {
                        loading.value = false
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Publishes the entity id of the thread created from content and user, which the screen can
     * use to open the chat; failures are only logged and leave dmEntityId unchanged.
     */
    fun sendMessage(content: String, user: DaoUser) {
        getDisposable()?.add(
            ChatSDK.thread().createThread(content, user)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent { _, e -> Timber.e(e) }
                .subscribe(
                    { thread ->
                        dmEntityId.value = thread.entityID
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    fun unblockUser(userId: Long) {
        getDisposable()?.add(
            repository.unblockUser(userId)
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe(
                    {
                        blockUser.value = false
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }
}
