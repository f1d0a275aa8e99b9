/*
 * Fills one shared user list from suggested attendees or from search results, and opens a chat
 * thread with a chosen user. subscribeOtherUsers replaces the repository's cached suggestions with
 * each emission and maps them to User rows. subscribeSearch posts into the same list, so whichever
 * load posts last is what is shown. validateUser is the entry point for chatting. A user without a
 * Firebase uid first gets one from the repository and is validated again. A user with a uid is
 * written to a chat SDK user record, pushed, and put in a new thread whose id is emitted as a
 * one-time event.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.firebase.wrappers.UserWrapper
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.SuggestedResponse
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.repository.SuggestedRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.utils.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import timber.log.Timber
import javax.inject.Inject

class SuggestedViewModel @Inject constructor(
    private val repository: SuggestedRepository,
    private val application: Application
) : BaseViewModel() {

    /**
     * Cleared at the start of each load and set only when a response proves the list is empty.
     */
    private val _showEmptyState = MutableLiveData<Boolean>()
    val showEmptyState: LiveData<Boolean> = _showEmptyState

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _userList = MutableLiveData<List<User>>()
    val userList: LiveData<List<User>> = _userList

    private val _showChatMessage = MutableLiveData<SingleEvent<String>>()
    val showChatMessage: LiveData<SingleEvent<String>> = _showChatMessage

    private val _showErrorMessage = MutableLiveData<SingleEvent<Boolean>>()
    val showErrorMessage: LiveData<SingleEvent<Boolean>> = _showErrorMessage

    fun subscribeOtherUsers() {
        _showEmptyState.postValue(false)
        // The subscription is registered only when the inherited container is non-null.
        disposable?.add(repository.loadSuggestedList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<SuggestedResponse>() {

                override fun onNext(dataResponse: SuggestedResponse) {
                    // The stored data is deleted before saving, so each emission replaces the
                    // stored suggestions instead of adding to them.
                    repository.deleteSuggestedData()
                    repository.saveToDB(dataResponse)

                    // the list shows them as the search shows its users: ones that can be written to
                    _userList.postValue(dataResponse.value?.map { suggested ->
                        User().apply {
                            userId = suggested.userId
                            givenName = suggested.givenName
                            familyName = suggested.familyName
                            companyName = suggested.companyName
                            positionTitle = suggested.positionTitle
                            firebaseUid = suggested.firebaseUid
                            // A null dmEnabled counts as false, and chatable copies it, so
                            // validateUser's check passes exactly for DM-enabled suggestions.
                            dmEnabled = suggested.dmEnabled == true
                            chatable = dmEnabled
                        }
                    } ?: listOf())

                    // If the value list is null, the list is posted empty and the empty state
                    // stays false; only a present list of size zero shows the empty state.
                    val size = dataResponse.value?.size
                    _showEmptyState.postValue(size != null && size == 0)
                }
                // Errors are only logged; the list and the flags keep their previous values.
                override fun onError(e: Throwable) {
                    Timber.tag("DEBUG").e("onError:: ${e.message}")
                }

                override fun onComplete() {
                }
            })
        )
    }

    private fun subscribeCreateFirebaseUid(user: User) {
        // userId is asserted non-null; validateUser calls this only after checking it.
        val disposable = repository.loadCreateFirebaseUid(user.userId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isLoading.value = true
            }.doAfterTerminate {
                _isLoading.value = false
            }
            .subscribe({ response ->
                response.value?.let { userData ->
                    if (userData.firebaseUid != null && userData.userId != null) {
                        repository.saveOrUpdateUserFirebaseUID(userData.firebaseUid!!, userData.userId!!)
                        validateUser(userData)
                    } else {
                        // A response with a null value does nothing; an error event is raised only
                        // when a value lacks either id.
                        _showErrorMessage.value = SingleEvent(true)
                    }
                }
            }, {
                Timber.e(it)
            })

        disposable.addTo(this.disposable)
    }

    fun subscribeSearch(
        search: String?
    ) {
        // A null or empty query hides the empty state and leaves the current list unchanged.
        if (search.isNullOrEmpty()) {
            _showEmptyState.postValue(false)
            return
        }
        // No schedulers are applied here, so threading comes from the repository; postValue lets
        // the results be posted from any thread.
        val disposable = repository.loadUserSearch(search)
            .subscribe({ result ->
                when (result) {
                    is ResultWithCode.Success -> {
                        _showEmptyState.postValue(result.item.isEmpty())
                        _userList.postValue(result.item.toMutableList())
                    }

                    is ResultWithCode.Error -> {
                        onErrorCode(result.errorCode)
                    }
                }
            }, ::onError)

        disposable.addTo(this.disposable)
    }

    fun validateUser(userData: User?) {
        // Users that are null, not DM-enabled or not chatable are ignored without any event.
        if (userData != null && userData.dmEnabled && userData.chatable) {
            // validate the data
            if (userData.firebaseUid == null) {
                Timber.tag("DEBUG").e("validateUser need to create firebaseUid")
                if (userData.userId != null) {
                    val entityId: Long = userData.userId!!
                    subscribeCreateFirebaseUid(userData)
                }
            } else {
                // With given name "A", family name "B", title "T" and company "C", the name is "A
                // B" and the status is "T @ C"; null parts appear as the text "null".
                val name = "${userData.givenName} ${userData.familyName}"
                val status = "${userData.positionTitle} @ ${userData.companyName}"
                // Only the first picture's URI is used: when it is missing or empty it becomes "",
                // otherwise ImageUtils.getShownUrl converts it.
                var picture = userData.profile?.pictures?.firstOrNull()?.descriptor?.uri

                // A null userId becomes the string "null", and dmEnabled becomes "true" or
                // "false".
                val entityID = userData.userId.toString()
                val userEnabledDM = userData.dmEnabled.toString()

                if (picture.isNullOrEmpty()) {
                    picture = ""
                } else {
                    picture = ImageUtils.getShownUrl(application, picture)
                }

                userWrapper(
                    userData.firebaseUid!!,
                    name,
                    status,
                    picture,
                    entityID,
                    userEnabledDM
                )
            }
        }
    }

    private fun userWrapper(
        firebaseUid: String,
        name: String,
        status: String,
        picture: String,
        entityID: String,
        userEnabledDM: String
    ) {
        // When updateUser returns null, nothing follows: no thread is created and no error event
        // is sent.
        val userWrapper = UserWrapper.updateUser(firebaseUid)
        userWrapper?.let { wrapper ->
            wrapper.model?.entityID = firebaseUid
            wrapper.metaOn()
            wrapper.onlineOn()
            wrapper.model?.setMetaString("name", name)
            wrapper.model?.setMetaString("status", status)
            wrapper.model?.setMetaString("pictureURL", picture)
            wrapper.model?.setMetaString("userID", entityID)
            wrapper.model?.setMetaString("userEnabledDM", userEnabledDM)

            // The record is pushed after all metadata is set and before the thread is created with
            // this user.
            wrapper.push()

            val toAdd = ArrayList<co.chatsdk.core.dao.User>()
            toAdd.add(wrapper.model)
            // The thread starts with empty text and holds only the chosen user.
            createAndOpenThread(
                "",
                toAdd,
            )
        }
    }

    private fun createAndOpenThread(
        threadText: String,
        userList: List<co.chatsdk.core.dao.User>,
    ) {
        // The new thread's entity id is emitted for the UI to open; a failure is logged and raises
        // the error event.
        val disposable = ChatSDK.thread().createThread(threadText, userList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ thread ->
                _showChatMessage.value = SingleEvent(thread.entityID)
            }, {
                Timber.e(it)
                _showErrorMessage.value = SingleEvent(true)
            })

        disposable.addTo(this.disposable)
    }
}
