/*
 * Loads the signed-in user's profile, account, preferences and organization snapshot from the
 * server, fills in defaults, and caches the results in the SPInstance preferences and the UserDao.
 * initializeUser chains these steps in order: user detail, then account and preferences, then the
 * snapshot and any organization switch, then a Firebase step that runs only for a complete
 * profile. The steps share state through utils. loadUserPreferences reads utils.user.id, which
 * fetchUserDetail stores just before on success, so reordering the chain changes which id is used.
 * The chain ends in either SignInComplete or GoToOnBoarding.
 */
package com.sollerix.android.attendee.repository

import android.app.Application
import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.request.RequestCreateOrg
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.model.UserAccount
import com.sollerix.android.attendee.model.UserPreference
import com.sollerix.android.attendee.model.snapshot.Snapshot
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.ext.hasCompleteProfile
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

class UserSettingsRepository @Inject constructor(
  private val webService: WebService,
  private val userApiService: UserApiService,
  private val orgApiService: OrganizationApiService,
  private val utils: SPInstance,
  private val userDao: UserDao,
  private val application: Application
) {

  /**
   * Defaults are applied in place before saving: an empty number format becomes "#,###.00", a null
   * 24-hour flag becomes false, and the server's date tokens are rewritten case-sensitively, so
   * "Y-m-d" becomes "yyyy-MM-dd".
   */
  fun loadUserPreferences(
    userId: Long
  ): Flowable<GenericApiResponse<UserPreference>> {
    return webService.userPreferences(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          // A response without a value passes through unchanged and nothing is saved.
          val userPreference = it.value ?: return@doOnNext
          if (userPreference.numberFormat.isNullOrEmpty()) {
            userPreference.numberFormat = "#,###.00"
          }

          if (userPreference.is24HourFormat == null) {
            userPreference.is24HourFormat = false
          }
          userPreference.dateFormat = userPreference.dateFormat
              ?.replace("Y", "yyyy")
              ?.replace("m", "MM")
              ?.replace("d", "dd")
          // The check runs after the token rewrite, so both a null and a blank format end up as
          // "MMM dd, yyyy".
          if (userPreference.dateFormat.isNullOrBlank()) userPreference.dateFormat =
              "MMM dd, yyyy"
          utils.saveUserPreference(userPreference)
        }
  }

  fun loadUserAccount(): Flowable<GenericApiResponse<UserAccount>> {
    // An empty projection list is sent explicitly with the request
    val parameters = mapOf(
        "projection" to arrayOf<String>()
    )
    // Because of observeOn, the doOnNext side effects run on the main thread.
    return webService.userAccount(parameters).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          val userInfo = it.value ?: return@doOnNext
          Timber.tag("DEBUG").e("timezone:: ${userInfo.defaultTimeZone?.jodaId}")
          // When defaultTimeZone itself is null, the safe call skips this assignment and null is
          // passed to saveUserTimezone.
          if (userInfo.defaultTimeZone?.jodaId.isNullOrEmpty())
            userInfo.defaultTimeZone?.jodaId = "Asia/Shanghai"
          utils.saveUserTimezone(userInfo.defaultTimeZone?.jodaId)
        }
  }

  /**
   * Adapts the Volley callback API to a Single. A failure is emitted as a Result.failure value
   * rather than an error, so callers such as initializeUser keep running after a failed fetch.
   */
  fun fetchUserDetail(): Single<Result<User>> {
    return Single.create { emitter ->
      UserDetailAPI
          .newInstance(application, object : VolleyCallback<User> {
            override fun onStart() {
            }

            override fun onSuccess(user: User) {
              // Saved before emitting, so later steps that read utils.user see this user.
              utils.saveUser(user)
              // Emitting after the subscriber has disposed is skipped.
              if (!emitter.isDisposed) {
                emitter.onSuccess(Result.success(user))
              }
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
              if (!emitter.isDisposed) {
                val error = IllegalStateException(
                    "error fetching user detail: errorMsg=$errorMsg, errorCode=$errorCode"
                )
                emitter.onSuccess(Result.failure(error))
              }
            }
          }).request()
    }
  }

  /**
   * Only the side effects of the account and preference loads are kept; their values are replaced
   * by the original user Result. singleOrError fails the whole chain unless the preference stream
   * emits exactly one item.
   */
  fun initializeUser(): Single<SignInResult> {
    return fetchUserDetail()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap { getUserResult ->
          loadUserAccount()
              .flatMap { loadUserPreferences(utils.user.id) }
              .singleOrError()
              .map { getUserResult }
        }
        .observeOn(Schedulers.io())
        .flatMap {
          val user = it.getOrNull()
          // A failed detail fetch skips the snapshot step, and because hasCompleteProfile is then
          // not true, the chain ends in GoToOnBoarding.
          if (user == null) {
            Single.just(it)
          } else {
            // isCreateOrganization is false here, so sign-in never creates an organization.
            getOrFetchSnapshot(user, false).map { _ -> it }
          }
        }
        .observeOn(Schedulers.io())
        .flatMap {
          val email = it.getOrNull()?.emailList?.firstOrNull()
          email?.let { utils.saveUserEmail(it) }
          // The Boolean from the Firebase step is discarded; only its completion matters.
          if (it.getOrNull()?.hasCompleteProfile == true) {
            getFirebaseUser()
                .map { SignInResult.SignInComplete }
          } else {
            Single.just(SignInResult.GoToOnBoarding)
          }
        }
  }

  /**
   * Saves the fetched user through the DAO and then picks one of three paths. With no firebaseUid,
   * dmEnabled true and a userId, it creates a UID, saves it and then gets a token. With a UID and
   * dmEnabled true, it only gets a token. Otherwise it emits true.
   */
  fun getFirebaseUser(): Single<Boolean> {
    return webService.getUser()
        .singleOrError()
        .observeOn(Schedulers.io())
        .flatMap {
          userDao.save(it)
        }
        .observeOn(Schedulers.io())
        .flatMap {
          // Without a stored value, no Firebase work is done.
          val userDm = it.value ?: return@flatMap Single.just(true)
          val firebaseUid = userDm.firebaseUid
          val dmEnabled = userDm.dmEnabled
          val userId = userDm.userId

          Timber.tag("DEBUG").e("userId:: $userId")
          Timber.tag("DEBUG").e("dmEnabled:: $dmEnabled")
          Timber.tag("DEBUG").e("firebaseUid:: $firebaseUid")

          if (firebaseUid.isNullOrEmpty() && dmEnabled && userId != null) {
            Timber.tag("DEBUG").e("===> creating firebaseUid for user")
            val map = HashMap<String, Long>()
            map["userId"] = userId
            webService.postCreateFirebaseUID(map)
                .singleOrError()
                .observeOn(Schedulers.io())
                .flatMap {
                  userDao.save(it)
                }
                .observeOn(Schedulers.io())
                .flatMap {
                  getNewFirebaseToken()
                }
          } else if (!firebaseUid.isNullOrEmpty() && dmEnabled) {
            Timber.tag("DEBUG").e("===> authenticate firebaseUid for user")
            getNewFirebaseToken()
          } else {
            Single.just(true)
          }
        }
  }

  /**
   * Stores a fresh custom token through the DAO and emits true whatever the DAO emits.
   */
  fun getNewFirebaseToken(): Single<Boolean> {
    return webService.getFirebaseCustomToken()
        .singleOrError()
        .observeOn(Schedulers.io())
        .flatMap {
          Timber.tag("DEBUG").e("Successfully get new Firebase Token.")
          userDao.saveNewFirebaseToken(it)
        }
        .map { true }
  }

  /**
   * A cached snapshot is reused only if it already has a userOrganization; otherwise it is fetched
   * from the server. If the result has an organization id, the server is told to switch to it, and
   * the snapshot itself is returned unchanged.
   */
  fun getOrFetchSnapshot(
    user: User,
    isCreateOrganization: Boolean
  ): Single<Snapshot> {
    return userDao.getSingleOptional(user.id)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap {
          if (it.orNull()?.userOrganization != null) {
            return@flatMap Single.just(it.get())
          } else {
            return@flatMap fetchSnapshotSingle(user, isCreateOrganization)
          }
        }
        .observeOn(Schedulers.io())
        .flatMap {
          val orgId = it.userOrganization?.organizationId
          if (orgId == null) {
            Single.just(it)
          } else {
            updateSwitchOrg(orgId)
                .map { _ -> it }
          }
        }
  }

  fun fetchSnapshotSingle(
    user: User,
    isCreateOrganization: Boolean
  ): Single<Snapshot> {
    // The language falls back to "en" when the user has none.
    return userApiService.getSnapshot(user.defaultLanguage ?: "en")
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap { response ->
          when (val snapshot = response.value) {
            null -> Single.just(response)
            else -> userDao.saveSnapshot(generateSnapshot(snapshot, user.id))
          }.map { _ -> response.value }
        }
        .observeOn(Schedulers.io())
        .flatMap {
          // An organization is created only when the caller asks for it. Otherwise the
          // organization id is stored, or 0 when there is none.
          if (it.userOrganization == null && isCreateOrganization) {
            createUserOrg(user)
          } else {
            utils.saveUserOrgId(it.userOrganization?.organizationId ?: 0L)
            Single.just(it)
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Mutates and returns the same instance rather than a copy.
   */
  private fun generateSnapshot(
    snapshot: Snapshot,
    userId: Long
  ): Snapshot {
    snapshot.userId = userId

    return snapshot
  }

  /**
   * Builds the organization name from the first and last names, using empty strings for nulls. The
   * request marks it as a user organization. After creation, the snapshot is fetched again so that
   * it reflects the new organization, and the DAO's saved result is what gets emitted.
   */
  private fun createUserOrg(user: User): Single<Snapshot> {
    val orgName = CommonUtil.buildName(
        user.firstName ?: "", user.lastName ?: ""
    )
    val requestOrg = RequestCreateOrg.Builder()
        .name(orgName)
        .contact(user.firstName, user.lastName, user.emailList)
        .userOrganization(true)
        .defaultLanguage(user.defaultLanguage ?: "en")
        .build()
    return orgApiService.createUserOrganization(requestOrg)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map {
          it.value?.let { org ->
            utils.saveUserOrgId(org.id)
          }
          it.value!!
        }
        .flatMap {
          userApiService.getSnapshot(user.defaultLanguage ?: "en")
        }
        .observeOn(Schedulers.io())
        .flatMap {
          userDao.saveSnapshot(generateSnapshot(it.value!!, user.id))
        }
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun getUserSnapshot(): Flowable<Snapshot> {
    // Keyed by the id currently held in utils, so it follows whichever user was last saved.
    return userDao.getUserSnapshot(utils.user.id)
  }

  private fun updateSwitchOrg(orgId: Long): Single<Boolean> {
    val map = HashMap<String, Any?>()
    // The request body is an empty map. Any successful response becomes true.
    return userApiService.switchOrg(orgId, map)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map { true }
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Local data is cleared before initializeUser runs, so getOrFetchSnapshot cannot reuse a stale
   * cached snapshot.
   */
  fun removeAllDataAndLoadUser(): Single<SignInResult> {
    return userDao.deleteAll()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap { initializeUser() }
        .observeOn(AndroidSchedulers.mainThread())
  }
}
