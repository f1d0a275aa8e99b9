/*
 * Keeps the locally stored linked accounts in step with the server and switches the session to
 * another account. linkAccount and unlinkAccount call the API and then reuse
 * fetchLinkedAccounts(true) to reload the list, and that reload passes each account through
 * generateOrdering before saving. switchAccount stores the new token pack, clears the local user
 * table and logs out of the chat SDK.
 */
package com.sollerix.android.attendee.repository

import co.chatsdk.core.session.ChatSDK
import com.sollerix.android.attendee.api.request.LinkAccountBody
import com.sollerix.android.attendee.api.request.ObjValueRequest
import com.sollerix.android.attendee.api.request.UnlinkAccountBody
import com.sollerix.android.attendee.api.request.UserId
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.LinkedAccountDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getIndexLetter
import com.sollerix.android.attendee.utils.getPinyin
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LinkedAccountRepository @Inject constructor(
    private val linkedAccountDao: LinkedAccountDao,
    private val userDao: UserDao,
    private val api: UserApiService,
    private val spInstance: SPInstance
) {

    fun getLinkedAccounts(): Flowable<List<LinkedAccount>> {
        return linkedAccountDao.getAll()
    }

    /**
     * Each fetched account gets its pinyin and index fields before saving, and a null value saves
     * an empty list. The emitted Boolean is false once the save finishes, and linkAccount and
     * unlinkAccount pass that same value on.
     */
    fun fetchLinkedAccounts(deleteOldData: Boolean): Single<Boolean> {
        return api.getLinkedAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { res ->
                linkedAccountDao.saveAll(
                    obj = res.value?.map { generateOrdering(it) } ?: emptyList(),
                    deleteOldData = deleteOldData
                ).map { false }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    fun linkAccount(email: String, password: String): Single<Boolean> {
        val body = LinkAccountBody(ObjValueRequest(email), ObjValueRequest(password))
        return api.linkAccount(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { fetchLinkedAccounts(true) }
    }

    /**
     * Mutates and returns the same instance. isIndexLetter is 1 when the index letter starts with
     * a letter, for example "A", and 0 for "#", an empty string or null.
     */
    private fun generateOrdering(account: LinkedAccount): LinkedAccount {
        account.pinyin = getPinyin(account)
        account.indexLetter = getIndexLetter(account)
        account.isIndexLetter = if (account.indexLetter?.firstOrNull()?.isLetter() == true) 1 else 0

        return account
    }

    fun unlinkAccount(userId: Long, password: String): Single<Boolean> {
        val body = UnlinkAccountBody(userId, ObjValueRequest(password))
        return api.unlinkAccount(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                fetchLinkedAccounts(true)
            }
    }

    fun switchAccount(userId: Long): Single<Boolean> {
        return api.switchAccount(UserId(userId))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // A missing token or a null expiry throws here, and the Single reports it as an
                // error before anything is saved or deleted.
                val token = it.value ?: throw NullPointerException("no token retrieved")
                spInstance.saveTokenPack(token.token, token.expiry!!, true)
                // The value deleteAll emits becomes the final result. The chat logout that follows
                // is limited to two seconds, and a timeout or logout error still emits that same
                // value, so the switch does not fail on the chat side.
                userDao.deleteAll()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { result ->
                ChatSDK.auth().logout()
                    .timeout(2, TimeUnit.SECONDS)
                    .andThen(Single.just(result))
                    .onErrorReturn { result }
            }
    }

    fun userProfileImage(userId: Long, icon: Image): Single<com.sollerix.android.attendee.model.Image> {
        return linkedAccountDao.updateProfilePhoto(userId, icon)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }
}
