/*
 * Fetches the suggested-user list and runs user searches through WebService, and passes writes of
 * other-user data to OtherUserDao without setting any scheduler of its own.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.OtherUserDao
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.model.SuggestedResponse
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.model.UserResponse
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.utils.mapResultWithCode
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

class SuggestedRepository @Inject constructor(private val otherUserDao: OtherUserDao,
                          private val webService: WebService
) {
    fun loadSuggestedList(): Flowable<SuggestedResponse> {
        return webService.getSuggestedList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveToDB(response: SuggestedResponse) {
        otherUserDao.insertOrUpdate(response)
    }
    fun deleteSuggestedData(){
        otherUserDao.deleteOtherUser()
    }
    fun saveOrUpdateUserFirebaseUID(firebaseUID: String,userId:Long){
        otherUserDao.updateSUserFirebaseUID(firebaseUID,userId)
    }

    /**
     * No subscribeOn or observeOn is applied, so the request runs on whatever thread the caller
     * subscribes from.
     */
    fun loadCreateFirebaseUid(userId: Long):Flowable<UserResponse> {
        val params = HashMap<String,Long>()
        params["userId"] = userId
        return webService.postCreateFirebaseUID(params)
    }

    /**
     * Requests only the first 20 matches at offset 0; the lambda passed to mapResultWithCode turns
     * a null list into an empty one and keeps the first user per userId, so ids 5, 7, 5 give 5, 7.
     */
    fun loadUserSearch(search: String) : Flowable<ResultWithCode<List<User>>> =
        webService.postDmSearchUser(RequestBody.Builder()
                .limit(20).offset(0).addSearchValue(search).build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        .mapResultWithCode{ cat ->
            cat?.distinctBy{ it.userId } ?: listOf()
        }

}
