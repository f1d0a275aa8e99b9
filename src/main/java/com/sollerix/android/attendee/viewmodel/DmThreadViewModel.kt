/*
 * Makes sure the chat SDK session belongs to a given app user and then copies that user's profile
 * into the chat user's metadata. validateChatAccount decides whether a login is needed.
 * loginChatSDK authenticates with a custom token and, on success, calls updateUserChatSDK. When
 * login fails with invalid credentials, or fails while the SDK reports no authentication, it sets
 * refreshFirebaseToken for observers.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.types.AccountDetails

import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.buildName
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import timber.log.Timber
import javax.inject.Inject

class DmThreadViewModel @Inject constructor(private val application: Application) : BaseViewModel() {

    /**
     * Only ever set to true, by postValue from the login error handler; nothing here sets it back
     * to false.
     */
    private val _refreshFirebaseToken = MutableLiveData<Boolean>()
    val refreshFirebaseToken: LiveData<Boolean> = _refreshFirebaseToken

    fun validateChatAccount(user: User?, customToken: String) {
        user?.let {
            // Login runs if any check fails: not authenticated in this session, no current chat
            // user, or a current ID that differs from the user's ID as a string. For example,
            // userId 42 against a current ID of "17" triggers login. A null user does nothing.
            if (!ChatSDK.auth().isAuthenticatedThisSession || ChatSDK.currentUser() == null || ChatSDK.currentUserID() != user.userId.toString())
                loginChatSDK(user, customToken)
            else Timber.tag("DEBUG").e("ChatSDK auth loginChatSDK:: PASSED!")
        }
    }

    private fun loginChatSDK(user: User, token: String) {
        val details = AccountDetails()
        details.type = AccountDetails.Type.Custom
        details.token = token
        ChatSDK.auth().authenticate(details)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Called only after authentication succeeds, so the metadata is written to the
                    // user who has just logged in.
                    updateUserChatSDK(user)
                    Timber.tag("DEBUG").e("updateUserChatSDK login loginChatSDK:: PASSED!")
                }, { e ->
                    Timber.tag("DEBUG").e("loginChatSDK Error:: ${e.localizedMessage}")
                    // Only the error type decides whether a token refresh is requested. An
                    // unavailable Firebase API is logged and nothing more.
                    when (e) {
                        is FirebaseApiNotAvailableException -> Timber.tag("DEBUG").e("FirebaseApi is not available on this device")
                        is FirebaseAuthInvalidCredentialsException -> run {
                            Timber.tag("DEBUG").e("Firebase Token Expired!")
                            _refreshFirebaseToken.postValue(true)
                        }
                        else -> {
                            // For any other error, a refresh is requested only if the SDK reports
                            // no authentication at all. If a previous session is still
                            // authenticated, the error is only logged.
                            if (!ChatSDK.auth().isAuthenticated) {
                                Timber.tag("DEBUG").e("User not Authenticated in Firebase ChatSDK")
                                _refreshFirebaseToken.postValue(true)
                            }
                        }
                    }
                })
                .addTo(disposable)
    }

    private fun updateUserChatSDK(user: User) {
        val name = buildName(user.givenName, user.familyName)
        // Joined as "<positionTitle> @ <companyName>", for example "Designer @ Studio".
        val status =
            user.positionTitle+ " @ " + user.companyName
        // Uses the URI of the first profile picture, or null when the profile or its picture list
        // is missing or empty.
        val imgURL = ImageUtils.getShownUrl(application, user.profile?.pictures?.getOrNull(0)?.descriptor?.uri)
        ChatSDK.currentUser().setMetaString("name", name)
        ChatSDK.currentUser().setMetaString("status", status)
        ChatSDK.currentUser().setMetaString("pictureURL", imgURL)
        ChatSDK.currentUser().setMetaString("userID", user.userId.toString())
        ChatSDK.currentUser().setMetaString("userEnabledDM", user.dmEnabled.toString())
        // Sends the metadata set above to the backend; a failure is only logged and the result
        // is not added to disposable.
        ChatSDK.core().pushUser().subscribe({}, { e ->
            Timber.tag("DEBUG").e("pushUser Error:: ${e.localizedMessage}")
        })
    }
}
