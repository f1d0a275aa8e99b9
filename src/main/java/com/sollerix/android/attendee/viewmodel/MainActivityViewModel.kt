/*
 * Exposes the main screen's user, push token, direct-message flag, third-tab layout and
 * notification badge as LiveData built from RxJava streams. Realm-backed user and token streams
 * are held in their own Disposable fields, so they can be started on demand and stopped through
 * onClearData. One-shot fetches go into the inherited disposable container instead. The init block
 * starts the organization, snapshot and language streams as soon as the ViewModel is constructed.
 * It also derives the third-tab layout by joining organizations with their community,
 * membership-directory and permission data.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sollerix.android.attendee.model.CommunityInfo
import com.sollerix.android.attendee.model.FirebaseTokenResponse
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.repository.BusinessFunctionRepository
import com.sollerix.android.attendee.repository.BusinessRoleRepository
import com.sollerix.android.attendee.repository.IndustryRepository
import com.sollerix.android.attendee.repository.LanguageRepository
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import timber.log.Timber
import javax.inject.Inject

class MainActivityViewModel @Inject constructor(
    private val repository: MainRepository,
    private val businessFunctionRepository: BusinessFunctionRepository,
    private val businessRoleRepository: BusinessRoleRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val industryRepository: IndustryRepository,
    organizationRepository: OrganizationRepository,
    rolePermissionRepository: RolePermissionRepository,
    languageRepository: LanguageRepository,
    utils: SPInstance,
) : BaseViewModel() {
  /**
   * Kept apart from the shared container so rxUIUser and rxUIFirebaseToken can detect a live
   * subscription, and onClearData can end just these two.
   */
  private var mSubscriptionUIUserProfile: Disposable? = null
  private var mSubscriptionUIFirebaseToken: Disposable? = null

  /**
   * Feeds both resultUserUI and the user half of validUser.
   */
  private val _resultUserUI = MutableLiveData<User>()
  val resultUserUI: LiveData<User> = _resultUserUI
  private val _resultFirebaseToken = MutableLiveData<String?>()
  private val _isBlockUser = MutableLiveData<Boolean>()
  private val _isDmEnable = MutableLiveData<Boolean>()
  val isDmEnable: LiveData<Boolean> = _isDmEnable

  /**
   * Each source replaces only its own half of the pair and keeps the other. A token arriving first
   * gives (null, token); a later user turns it into (user, token).
   */
  val validUser: LiveData<Pair<User?, String?>> =
      MediatorLiveData<Pair<User?, String?>>().apply {
        addSource(_resultUserUI) {
          this.value = this.value?.copy(first = it) ?: Pair(it, null)
        }
        addSource(_resultFirebaseToken) {
          this.value = this.value?.copy(second = it) ?: Pair(null, it)
        }
      }

  /**
   * The three layouts the init pipeline can pick for the third tab.
   */
  sealed class ThirdTabDesign {
    object ShowDummyContent : ThirdTabDesign()
    object ShowMembershipOrCommunityList : ThirdTabDesign()
    data class ShowCommunityDashboardDirectly(val communityId: Long) : ThirdTabDesign()
  }

  private val _thirdTabDesign = MutableLiveData<ThirdTabDesign>()

  val thirdTabDesign: LiveData<ThirdTabDesign> = _thirdTabDesign

  private val _hasNotification = MutableLiveData<Boolean>()

  /**
   * True only for the dummy layout with a pending notification. For example,
   * (ShowMembershipOrCommunityList, true) maps to false.
   */
  val showNotificationBadge =
      LiveDataExt.combinePairLiveData<ThirdTabDesign, Boolean>(_thirdTabDesign, _hasNotification)
          .map {
            val (design, hasNotification) = it
            design == ThirdTabDesign.ShowDummyContent && hasNotification
          }

  fun rxUIUser() {
    // Skips when a subscription is still live, so repeated calls don't stack observers. After
    // onClearData disposes it, the next call subscribes again.
    if (mSubscriptionUIUserProfile != null && !mSubscriptionUIUserProfile!!.isDisposed) return
    mSubscriptionUIUserProfile =
        repository
            .userFlowable()
            .subscribe(
                { results: RealmResults<User>? ->
                  if (results != null && results.size > 0 && results[0] != null) {
                    // Only the first Realm result is used; any others are ignored.
                    val user = results[0]
                    _resultUserUI.postValue(user)
                    // Unlike postValue on the line above, assigning value must happen on the main
                    // thread. No scheduler is applied here, so this depends on the thread the
                    // flowable emits on.
                    _isDmEnable.value = user?.dmEnabled
                  }
                },
                { t: Throwable -> Timber.e(t) },
            )
  }

  fun rxUIFirebaseToken() {
    // Same guard as in rxUIUser, written as nested checks.
    if (mSubscriptionUIFirebaseToken != null) {
      if (!mSubscriptionUIFirebaseToken!!.isDisposed) return
    }
    mSubscriptionUIFirebaseToken =
        repository
            .firebaseTokenFlowable()
            .subscribe(
                { results: RealmResults<FirebaseTokenResponse>? ->
                  if (results != null && results.size > 0 && results[0]?.value != null) {
                    // Already checked non-null above, so a null token is never posted.
                    val firebaseToken: String? = results[0]?.value
                    Timber.tag("DEBUG").e("firebaseToken received")
                    _resultFirebaseToken.postValue(firebaseToken)
                    Timber.tag("DEBUG").e("rxUIFirebaseToken Updating!!!")
                  }
                },
                { t: Throwable -> Timber.e(t) },
            )
  }

  /**
   * The success value is ignored; only errors are acted on, through onError.
   */
  fun subscribeUser() {
    userSettingsRepository
        .getFirebaseUser()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({}, this::onError)
        .addTo(disposable)
  }

  fun subscribeFirebaseToken() {
    Timber.tag("DEBUG").e("subscribeFirebaseToken")
    userSettingsRepository
        .getNewFirebaseToken()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({}, this::onError)
        .addTo(disposable)
  }

  /**
   * observeOn moves the result to the main thread, which the direct value assignment needs.
   */
  fun subscribeBlockUser(userId: Long) {
    repository
        .loadBlockUser(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result -> _isBlockUser.value = result.value }, { t -> Timber.e(t) })
        .addTo(disposable)
  }

  /**
   * Leaves the shared container alone, so the other streams keep running.
   */
  fun onClearData() {
    if (mSubscriptionUIUserProfile != null && !mSubscriptionUIUserProfile!!.isDisposed) {
      mSubscriptionUIUserProfile?.dispose()
    }
    if (mSubscriptionUIFirebaseToken != null && !mSubscriptionUIFirebaseToken!!.isDisposed) {
      mSubscriptionUIFirebaseToken?.dispose()
    }
  }

  /**
   * No schedulers are set, so the subscription runs on whatever thread the repository's flowable
   * uses.
   */
  fun extendToken() {
    repository
        .extendTokenFlowable()
        .subscribe({ isSuccess: Boolean? -> Timber.d("extend token isSuccess: $isSuccess") }, Timber::e)
        .addTo(disposable)
  }

  /**
   * The two fetches run independently, with no order between them. Each only logs the size of its
   * list.
   */
  fun fetchBusinessFunctionAndRole() {
    businessFunctionRepository
        .fetchBusinessFunctions()
        .subscribe({ list -> Timber.d("fetchBusinessFunctions count: ${list.size}") }, Timber::e)
        .addTo(disposable)

    businessRoleRepository
        .fetchBusinessRoles()
        .subscribe({ list -> Timber.d("fetchBusinessRoles count: ${list.size}") }, Timber::e)
        .addTo(disposable)
  }

  fun fetchIndustries() {
    industryRepository
        .fetchIndustries()
        .subscribe({ Timber.d("fetchIndustries finish") }, this::onError)
        .addTo(disposable)
  }

  /**
   * Every stream below starts as soon as the ViewModel is created. doFinally clears loading on
   * completion, on error and on disposal alike.
   */
  init {
    organizationRepository
        .getSubscribedOrganizations()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loading.value = true }
        .doFinally { loading.value = false }
        .subscribe({ Timber.d("getOrganizationSubscription finish") }, this::onError)
        .addTo(disposable)

    // Sorting before comparing means a reorder is not a change: ids [3, 1] followed by [1, 3]
    // count as equal. switchMap then disposes the previous combineLatest only when the id set
    // really differs.
    organizationRepository
        .getOrganizations(null, null)
        // Only react when the set of organization ids changes
        .distinctUntilChanged { t1, t2 ->
          t1.map { it.id }.sorted() == t2.map { it.id }.sorted()
        }
        .switchMap { orgs ->
          Flowable.combineLatest(
              organizationRepository.getCommunityInfoList(orgs.map { it.id }),
              organizationRepository.getMembershipDirectoryInfoList(orgs.map { it.id }),
              rolePermissionRepository.getRolePermissions(orgs.map { it.id }),
          ) {
              // combineLatest emits only once all three sources have emitted. Each org gets every
              // matching community info, the first matching directory entry and the first matching
              // permission. The blank string is passed as given. Invisible entries are dropped and
              // the rest are sorted by organization name.
              communityInfoList: List<CommunityInfo>,
              membershipDirectoryList: List<MembershipDirectoryInfo>,
              rolePermissions: List<RolePermission>,
              ->
            orgs
                .map { org ->
                  OrgAccess(
                      org,
                      communityInfoList.filter { it.orgId == org.id },
                      membershipDirectoryList.find { it.id == org.id },
                      rolePermissions.find { it.orgId == org.id },
                      "",
                  )
                }
                .filter { it.isVisible() }
                .sortedBy { it.org.name }
          }
        }
        .map { orgs ->
          when {
            // No visible organization gives the dummy layout. One organization with a single
            // active community opens that community directly. Anything else, such as two
            // organizations, shows the list. The !! requires firstActivityCommunityInfo to be
            // present whenever hasOneActiveCommunityOnly is true. If it is missing, the exception
            // reaches Timber::e and this stream ends.
            orgs.isEmpty() -> ThirdTabDesign.ShowDummyContent
            orgs.size == 1 && orgs.first().hasOneActiveCommunityOnly ->
                ThirdTabDesign.ShowCommunityDashboardDirectly(
                    orgs.first().firstActivityCommunityInfo!!.communityId)
            else -> ThirdTabDesign.ShowMembershipOrCommunityList
          }
        }
        .distinctUntilChanged()
        .subscribe({ _thirdTabDesign.value = it }, Timber::e)
        .addTo(disposable)

    // Requests the snapshot for the user held in utils; results are only logged, and errors go to
    // onError.
    userSettingsRepository
        .getOrFetchSnapshot(utils.user, false)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { Timber.tag("DEBUG").e("MainActivityViewModel getOrFetchSnapshot success!") },
            this::onError,
        )
        .addTo(disposable)

    // The fetch runs on the io scheduler and its result is handled on the main thread.
    languageRepository
        .fetchLanguages()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ Timber.d("fetchLanguages finish") }, this::onError)
        .addTo(disposable)
  }

  /**
   * Must be called on the main thread, because it assigns value directly. It is the second input
   * to showNotificationBadge.
   */
  fun setHasNotification(hasNotification: Boolean) {
    this._hasNotification.value = hasNotification
  }
}
