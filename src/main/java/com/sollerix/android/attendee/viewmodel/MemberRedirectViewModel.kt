/*
 * Looks up an organization's directory visibility setting and its member or corporate application
 * form, then publishes a redirect object that tells the UI where to go and which fields to show.
 * Each init method first checks a list of already built redirects. If none matches, it fetches the
 * setting and then the form in sequence, wraps both in a redirect, stores it and posts it as a
 * one-shot event. The setting, form and redirect lists are plain mutable lists owned by this
 * ViewModel. New entries are prepended, so lookups see the newest entry first. Subscriptions are
 * added to the inherited disposable.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.MembershipDirectory
import com.sollerix.android.attendee.models.MembershipDirectorySetting
import com.sollerix.android.attendee.net.newapi.GetDirectorySearchSettingAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.repository.CorporateMemberRepository
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.utils.ImageUtils

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.rxkotlin.addTo

import timber.log.Timber
import javax.inject.Inject

class MemberRedirectViewModel @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val corporateMemberRepository: CorporateMemberRepository,
    private val application: Application
) : BaseViewModel() {

    /**
     * Lookup matches on member id alone, so a later call for the same id gets back the orgId and
     * isMember stored by the first call.
     */
    private val memberRedirectList: MutableList<MemberRedirect> = mutableListOf()

    /**
     * Keyed by the corporate member's id only; isMember from the first call is kept for later
     * calls.
     */
    private val corporateRedirectList: MutableList<CorporateRedirect> = mutableListOf()

    /**
     * One setting per org id, filled by fetchDirectorySetting on a successful API response.
     */
    private val settingList = mutableListOf<OrgMembershipDirectorySetting>()

    /**
     * Member form cache per org id; a null form value is stored as an empty list, so that org is
     * not fetched again.
     */
    private val memberFormList = mutableListOf<MemberApplicationForm>()

    /**
     * Separate from memberFormList because corporate forms come from a different repository.
     */
    private val corporateFormList = mutableListOf<CorporateApplicationForm>()


    private val _memberRedirect: MutableLiveData<SingleEvent<MemberRedirect>> = MutableLiveData()
    val memberRedirect: LiveData<SingleEvent<MemberRedirect>> get() = _memberRedirect

    private val _corporateRedirect: MutableLiveData<SingleEvent<CorporateRedirect>> =
        MutableLiveData()
    val corporateRedirect: LiveData<SingleEvent<CorporateRedirect>> get() = _corporateRedirect

    private val _memberSearchRedirect: MutableLiveData<SingleEvent<SearchRedirect>> =
        MutableLiveData()
    val memberSearchRedirect: LiveData<SingleEvent<SearchRedirect>> get() = _memberSearchRedirect

    /**
     * Set true when a fetch chain subscribes and reset in doFinally, so it clears on success,
     * error or disposal alike.
     */
    private val _showProgressLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressLoading: LiveData<Boolean> get() = _showProgressLoading


    /**
     * Posts a cached redirect straight away, or builds one from the org's setting and member form.
     */
    fun initRedirectionMember(memberId: Long, orgId: Long, isMember: Boolean) {
        val item = memberRedirectList.firstOrNull { it.id == memberId }
        if (item == null) {
            // The form is requested only after the setting succeeds. If either step fails, the
            // error is logged, no redirect event is posted and nothing is cached.
            fetchDirectorySetting(orgId)
                .flatMap { directorySetting ->
                    fetchMemberApplicationForm(orgId)
                        .map { formList ->
                            MemberRedirect(
                                memberId,
                                orgId,
                                isMember,
                                directorySetting.directorySetting,
                                formList.forms
                            )
                        }
                }
                .doOnSubscribe { _showProgressLoading.value = true }
                .doFinally { _showProgressLoading.value = false }
                .subscribe({
                    // Inserting at index 0 makes firstOrNull return the newest redirect for an id.
                    memberRedirectList.add(0, it)
                    _memberRedirect.value = SingleEvent(it)
                }, Timber::e)
                .addTo(disposable)
        } else {
            // The cached path does not touch showProgressLoading and posts the event during this
            // call.
            _memberRedirect.value = SingleEvent(item)
        }
    }

    fun initRedirectionCorporate(member: CorporateMember, isMember: Boolean) {
        val item = corporateRedirectList.firstOrNull { it.member.id == member.id }
        if (item == null) {
            // A null orgId becomes 0L, so such members share the setting and form cached under org
            // 0.
            val orgId = member.orgId ?: 0L

            fetchDirectorySetting(orgId)
                .flatMap { directorySetting ->
                    fetchCorporateApplicationForm(member.orgId ?: 0L)
                        .map { formList ->
                            CorporateRedirect(
                                member,
                                isMember,
                                directorySetting.directorySetting,
                                formList.forms
                            )
                        }
                }
                .doOnSubscribe { _showProgressLoading.value = true }
                .doFinally { _showProgressLoading.value = false }
                .subscribe({
                    corporateRedirectList.add(0, it)
                    _corporateRedirect.value = SingleEvent(it)
                }, Timber::e)
                .addTo(disposable)
        } else {
            _corporateRedirect.value = SingleEvent(item)
        }
    }


    /**
     * No redirect cache here; every call posts a new event, but the setting itself is reused
     * through settingList.
     */
    fun initRedirectMemberSearch(orgId: Long, isCorporateSearch: Boolean) {
        fetchDirectorySetting(orgId)
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                _memberSearchRedirect.value =
                    SingleEvent(SearchRedirect(isCorporateSearch, it.directorySetting))
            }, Timber::e)
            .addTo(disposable)
    }


    // Settings and forms are cached per org; the API is only called on the first lookup.
    private fun fetchDirectorySetting(orgId: Long): Single<OrgMembershipDirectorySetting> {
        // On a cache hit this returns Single.just. On a miss it wraps the Volley callback in
        // Single.create, so a request is issued for each subscription.
        return settingList.firstOrNull { it.orgId == orgId }?.run { Single.just(this) }
            ?: Single.create<OrgMembershipDirectorySetting>(SingleOnSubscribe { emitter ->
                GetDirectorySearchSettingAPI.newInstance(
                    orgId,
                    application,
                    object : VolleyCallback<MembershipDirectorySetting> {
                        // Left empty; the loading flag is driven by doOnSubscribe instead.
                        override fun onStart() {

                        }

                        override fun onSuccess(result: MembershipDirectorySetting) {
                            val obj = OrgMembershipDirectorySetting(orgId, result)
                            // The setting is cached before the disposed check, so a response that
                            // arrives after the subscription is cleared still fills the cache.
                            settingList.add(0, obj)
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(obj)
                            }
                        }

                        // Failures are turned into an exception carrying the code and message.
                        // Nothing is cached, so the next call retries the API.
                        override fun onFailure(errorMsg: String?, errorCode: Int) {
                            if (!emitter.isDisposed) {
                                emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                            }
                        }

                    }).request()
            })

    }

    private fun fetchMemberApplicationForm(orgId: Long): Single<MemberApplicationForm> {
        // singleOrError makes the repository stream fail if it is empty or emits more than one
        // item, and the form is cached only on that single emission.
        return memberFormList.firstOrNull { it.orgId == orgId }?.run { Single.just(this) }
            ?: membershipRepository.getApplicationForm(orgId).singleOrError().map {
                val obj = MemberApplicationForm(orgId, it.value ?: emptyList())
                memberFormList.add(0, obj)
                obj
            }
    }

    /**
     * Same flow as fetchMemberApplicationForm, but it uses the corporate repository and its own
     * cache.
     */
    private fun fetchCorporateApplicationForm(orgId: Long): Single<CorporateApplicationForm> {
        return corporateFormList.firstOrNull { it.orgId == orgId }?.run { Single.just(this) }
            ?: corporateMemberRepository.getApplicationForm(orgId).singleOrError().map {
                val obj = CorporateApplicationForm(orgId, it.value ?: emptyList())
                corporateFormList.add(0, obj)
                obj
            }
    }

    /**
     * Pairs a fetched setting with the org id used as its cache key.
     */
    data class OrgMembershipDirectorySetting(
        val orgId: Long,
        val directorySetting: MembershipDirectorySetting
    )

    data class MemberApplicationForm(val orgId: Long, val forms: List<ApplicationForm>)

    data class CorporateApplicationForm(val orgId: Long, val forms: List<ApplicationForm>)

    /**
     * Carries everything the member screen needs; its visibility flags are computed from
     * individualFieldsVisibility and the form keys.
     */
    data class MemberRedirect(
        val id: Long,
        val orgId: Long,
        val isMember: Boolean,
        val directorySetting: MembershipDirectorySetting,
        val forms: List<ApplicationForm>
    ) {
        /**
         * True only when an "image" visibility entry is public or logged-in and the form also has
         * an "image" field; otherwise false.
         */
        val isShowHead: Boolean
            get() {
                if (directorySetting.individualFieldsVisibility.any { it.key == "image" && it.isPublicOrLoggedIn() }) {
                    return forms.any { it.key == "image" }
                }
                return false
            }

        val isShowCompany: Boolean
            get() {
                val default =
                    directorySetting.individualFieldsVisibility.any { it.key == "companyName" && it.isPublicOrLoggedIn() }
                        && forms.any { it.key == "companyName" }

                // If a "companyName" entry exists, isFieldVisible(isMember) alone decides the
                // result. The fallback runs only when no such entry exists, and then its first
                // clause is false, so the result is false.
                return directorySetting.individualFieldsVisibility.firstOrNull { it.key == "companyName" }
                    ?.isFieldVisible(isMember)
                    ?: default

            }
    }

    /**
     * Corporate counterpart of MemberRedirect; it applies the same rules to
     * corporateFieldsVisibilityList.
     */
    data class CorporateRedirect(
        val member: CorporateMember,
        val isMember: Boolean,
        val directorySetting: MembershipDirectorySetting,
        val forms: List<ApplicationForm>
    ) {

        val isShowHead: Boolean
            get() {
                if (directorySetting.corporateFieldsVisibilityList.any { it.key == "image" && it.isPublicOrLoggedIn() }) {
                    return forms.any { it.key == "image" }
                }
                return false
            }

        val isShowCompany: Boolean
            get() {
                val default =
                    directorySetting.corporateFieldsVisibilityList.any { it.key == "companyName" && it.isPublicOrLoggedIn() }
                        && forms.any { it.key == "companyName" }

                return directorySetting.corporateFieldsVisibilityList.firstOrNull { it.key == "companyName" }
                    ?.isFieldVisible(isMember)
                    ?: default
            }

        /**
         * Converts the corporate member into a MembershipDirectory item. A missing membershipId
         * becomes 0L, and the head URL is resolved through ImageUtils from a possibly null image
         * uri.
         */
        fun getDirectory(context: Context): MembershipDirectory {
            return MembershipDirectory().also {
                it.id = member.id
                it.membershipId = member.membershipId ?: 0L
                it.featured = member.featured
                it.givenName = member.name
                it.headUrl = ImageUtils.getShownUrl(context, member.image?.uri)
                it.pinyin = member.pinyin
                it.indexLetter = member.indexLetter
            }
        }
    }


    /**
     * Result of a search redirect; it carries only the search type and the org's setting, with no
     * form data.
     */
    data class SearchRedirect(
        val isCorporateSearch: Boolean,
        val directorySetting: MembershipDirectorySetting
    )
}
