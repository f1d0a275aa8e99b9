/*
 * Keeps organization data and its related records in local storage by pairing API service calls
 * with DAO reads and writes. The get methods return Flowables read straight from a DAO. The fetch
 * and update methods call the API on the io scheduler, reshape the response and save it through a
 * DAO, so those Flowables can then emit the saved data. getSubscribedOrganizations is the main
 * refresh: it loads subscriptions, then directory info, then batch info, role permissions and
 * community info together, merges them into Organization objects and saves them. Follow, unfollow
 * and logo updates each run that refresh after their own call, and spInstance supplies the gun
 * flag, user email and language they share.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.request.OrgContactRequest
import com.sollerix.android.attendee.api.request.RequestCreateOrg
import com.sollerix.android.attendee.api.request.RequestID
import com.sollerix.android.attendee.api.request.SquaredLogo
import com.sollerix.android.attendee.api.request.UpdateGDDPRRequest
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.db.OrgGunEventStatDao
import com.sollerix.android.attendee.db.OrgMembershipDao
import com.sollerix.android.attendee.db.OrgSubscriptionDao
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.UserHostOrgProfileDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.model.CMBatchInfo
import com.sollerix.android.attendee.model.CMSquaredLogo
import com.sollerix.android.attendee.model.CommunityInfo
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.org.OrgGunEventStat
import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.model.org.OrgSubscription
import com.sollerix.android.attendee.model.org.UserHostOrgProfile
import com.sollerix.android.attendee.model.org.UserOrg
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isGunEnabled
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Stateless apart from the injected services, DAOs and spInstance, so every result comes from a
 * DAO or a fresh API call.
 */
class OrganizationRepository @Inject constructor(
    private val organizationApiService: OrganizationApiService,
    private val userApiService: UserApiService,
    private val organizationDao: OrganizationDao,
    private val rolePermissionDao: RolePermissionDao,
    private val membershipDirectoryInfoDao: MembershipDirectoryInfoDao,
    private val orgMembershipDao: OrgMembershipDao,
    private val membershipDirectoryInfoApiService: MembershipDirectoryInfoApiService,
    private val communityInfoDao: CommunityInfoDao,
    private val communityInfoApiService: CommunityInfoApiService,
    private val orgGunEventStatDao: OrgGunEventStatDao,
    private val orgSubscriptionDao: OrgSubscriptionDao,
    private val userHostOrgProfileDao: UserHostOrgProfileDao,
    private val spInstance: SPInstance,
) : BaseRepository() {

    fun getOrganizations(
        isLiveWallAccessible: Boolean? = null,
        isMember: Boolean? = null,
    ): Flowable<List<Organization>> {
        // Both filters are passed to the DAO unchanged, null included. When the gun flag is off,
        // organizations with userOrganization set are dropped; when it is on, every row passes.
        return organizationDao.getOrganizations(isLiveWallAccessible, isMember)
            .map { t ->
                t.filter { if (spInstance.isGunEnabled()) true else !it.userOrganization }
            }
    }

    /**
     * Reads only the local copy and makes no network call, so it shows whatever the last refresh
     * saved.
     */
    fun getOrganization(orgId: Long): Flowable<Organization?> {
        return organizationDao.getOrganization(orgId)
    }

    fun getSubscribedOrganizations(): Single<List<Organization>> {
        // Runs the network steps one after another on io, and any step that fails fails the whole
        // Single, so nothing is saved. The last step returns the list as the DAO saves it.
        return organizationApiService.getOrganizationSubscription()
            .subscribeOn(Schedulers.io())
            .map {
                // A null response value becomes an empty list, and later steps then skip their
                // requests. Subscriptions whose status is "Expired" or "Canceled" are removed, and
                // so are user organizations when the gun flag is off.
                it.value?.filter {
                    it.status != "Expired" && it.status != "Canceled" && (if (spInstance.isGunEnabled()) true else !it.userOrganization)
                } ?: emptyList()
            }
            .observeOn(Schedulers.io())
            .flatMap { fetchAllMembershipDirectoryInfoList(it.map { it.id }).map { _ -> it } }
            .observeOn(Schedulers.io())
            .flatMap { organizationList ->
                val ids = organizationList.map { it.id }
                // zip waits for all three requests and fails if any one fails. The role permission
                // list is ignored here; its Single runs only so that it saves permissions as a
                // side effect.
                Single.zip(getBatchInfo(ids), getRolePermission(ids), fetchCommunityInfoList(ids)) { batchInfoList, _, communityInfoList ->
                    organizationList.map {
                        // Changes each Organization in place and returns the same instance, so the
                        // list holds the original objects.
                        updateFromBatchInfo(batchInfoList, it)
                    }.map {
                        // True only when some community entry has this org's id and is active. For
                        // example, with orgs 5 and 7 and one active entry for 5, org 5 gets true
                        // and org 7 gets false.
                        it.isLiveWallAccessible = communityInfoList.any { communityInfo -> communityInfo.orgId == it.id && communityInfo.isCommunityActive }
                        it
                    }
                }
            }
            .observeOn(Schedulers.io())
            .flatMap { organizationDao.saveOrganizations(it) }
    }

    /**
     * Merges the batch info entry for this organization into it in place. The name and logo come
     * from the batch entry when it has them.
     */
    private fun updateFromBatchInfo(
        list: List<CMBatchInfo>,
        organization: Organization,
    ): Organization {
        // With no matching entry the organization is returned unchanged.
        val detail = list.firstOrNull { it.id == organization.id }
        detail?.let {
            // A null batch name keeps the existing name.
            it.name?.let { name ->
                organization.name = name
            }

            // The assignment is a safe call on logo, so when organization.logo is null the right
            // side is not evaluated at all and squaredLogo is not set either.
            organization.logo?.uri = when {
                // A squared logo is preferred. It replaces any existing squaredLogo object with a
                // new one and also becomes the logo uri.
                !it.squaredLogo.isNullOrEmpty() -> {
                    organization.squaredLogo = CMSquaredLogo()
                    organization.squaredLogo?.uri = it.squaredLogo!!
                    it.squaredLogo
                }
                // Falls back to the plain batch logo; when both are null or empty the current uri
                // is kept.
                !it.logo.isNullOrEmpty() -> {
                    it.logo
                }
                else -> organization.logo?.uri
            }
        }

        return organization
    }

    /**
     * Sends every id in one request body under the "id" key, and a null response value yields an
     * empty list.
     */
    private fun getBatchInfo(it: List<Long>): Single<List<CMBatchInfo>> {
        return organizationApiService.getBatchInfo(
            hashMapOf<String, Any>("id" to it),
        ).map {
            it.value ?: emptyList()
        }.subscribeOn(Schedulers.io())
    }

    private fun getRolePermission(it: List<Long>): Single<List<RolePermission>> {
        // Makes one request per org id, merged by flatMap, so requests overlap and the saved list
        // may not follow the input order.
        return Flowable.fromIterable(it)
            .flatMap { orgId ->
                Flowable.zip(
                    Flowable.just(orgId),
                    organizationApiService.getRolePermission(
                        orgId,
                        hashMapOf<String, Any>("permissions" to listOf("COMMUNITY_CONTENT_DELETE")),
                    ).toFlowable(),
                    { id, response ->
                        val rolePermission = response.value ?: RolePermission()
                        // Every id produces an entry, with a default RolePermission when the
                        // response is empty. Each entry is tagged with the id it was requested for
                        // so that rows can be keyed by org.
                        rolePermission.orgId = id
                        return@zip rolePermission
                    },
                )
            }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { rolePermissionDao.saveRolePermissionList(it) }
    }

    fun getMembershipDirectoryInfo(orgId: Long): Flowable<MembershipDirectoryInfo?> {
        // Local read only; a missing row shows up as null.
        return membershipDirectoryInfoDao.getMembershipDirectoryInfoLive(orgId)
    }

    fun getMembershipDirectoryInfoList(orgIds: List<Long>): Flowable<List<MembershipDirectoryInfo>> {
        return membershipDirectoryInfoDao.getMembershipDirectoryInfoList(orgIds)
    }

    /**
     * Makes one request with a header map built only from the first id, then saves the result
     * against the full id list.
     */
    fun fetchAllMembershipDirectoryInfoList(orgIds: List<Long>): Single<List<MembershipDirectoryInfo>> {
        // The empty case returns early because orgIds.first() would throw on an empty list.
        return if (orgIds.isNotEmpty()) {
            membershipDirectoryInfoApiService.getMembershipDirectoryInfoList(createHeaderMap(orgIds.first().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // A null response value is saved as an empty list.
                    membershipDirectoryInfoDao.saveAll(it.value ?: emptyList(), orgIds)
                }
        } else {
            Single.just(emptyList())
        }
    }

    fun getCommunityInfoList(orgIds: List<Long>): Flowable<List<CommunityInfo>> {
        return communityInfoDao.getAll(orgIds)
    }

    /**
     * Same shape as fetchAllMembershipDirectoryInfoList. The ids are also sent joined by commas,
     * so [5, 7] becomes "5,7".
     */
    fun fetchCommunityInfoList(orgIds: List<Long>): Single<List<CommunityInfo>> {
        return if (orgIds.isNotEmpty()) {
            communityInfoApiService.getCommunityInfoList(orgIds.joinToString(","), createHeaderMap(orgIds.first().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // A null response value is saved as an empty list.
                    communityInfoDao.saveAll(it.value ?: emptyList(), orgIds)
                }
        } else {
            Single.just(emptyList())
        }
    }

    fun getCommunities(orgId: Long): Flowable<List<CommunityInfo>> {
        // Unlike getCommunityInfoList, this reads only communities marked active for a single org.
        return communityInfoDao.getAll(orgId, active = true)
    }

    fun getOrgProfile(orgId: Long): Flowable<OrgProfile?> {
        return organizationDao.getOrgProfile(orgId)
    }

    fun fetchOrgProfile(orgId: Long, language: String = "en"): Single<OrgProfile?> {
        // Requests the profile with PROJECTION_ORG_PROFILE as the projection. It then looks up the
        // org's contacts for the signed-in user's email to fill gdprStatus before saving.
        return organizationApiService.getOrgProfile(orgId = orgId, language = language, body = Request.Builder().addProjection(PROJECTION_ORG_PROFILE.toList()).build())
            .map { it.value }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { org ->
                organizationApiService.getOrganizationContacts(OrgContactRequest(orgId, spInstance.userEmail))
                    .map { orgContactResponse ->
                        org.gdprStatus = orgContactResponse.value?.firstOrNull()?.gdprStatus
                        // gdprStatus comes from the first contact only and is null when no contact
                        // is returned.
                        org
                    }
            }
            .observeOn(Schedulers.io())
            .flatMap { organizationDao.saveOrgProfile(it) }
    }

    /**
     * The request language is the user's default language, or "en" when none is set. The result is
     * the value of the logo response, not the refreshed list.
     */
    fun updateOrgSquareLogo(orgId: Long, squaredLogo: SquaredLogo): Single<UserOrg> {
        return organizationApiService.updateOrgLogo(
            body = RequestCreateOrg.Builder()
                .id(orgId)
                .language(spInstance.user.defaultLanguage ?: "en")
                .squaredLogo(squaredLogo)
                .build(),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // refresh the subscribed organization list, then pass the response on
                getSubscribedOrganizations()
                    .map { _ -> it }
            }
            .observeOn(Schedulers.io())
            .map { it.value }
    }

    fun followOrg(orgId: Long): Single<Boolean> {
        // Follows, refreshes the subscribed list, then subscribes to news of type "Event". It
        // emits true only after all three succeed; any failure ends as an error.
        return organizationApiService.followOrg(
            hashMapOf(
                "id" to orgId,
            ),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { getSubscribedOrganizations() }
            .observeOn(Schedulers.io())
            .flatMap {
                // Runs after the refresh, so the saved list is already updated even if this
                // subscription call fails.
                organizationApiService.subscribeNews(
                    orgId,
                    hashMapOf(
                        "type" to "Event",
                    ),
                )
            }
            .map { true }
    }

    fun unfollowOrg(orgId: Long): Single<Boolean> {
        // Unfollows and then refreshes the subscribed list, emitting true. It makes no news
        // unsubscribe call.
        return organizationApiService.unfollowOrganization(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { getSubscribedOrganizations() }
            .map { true }
    }

    fun getOrgMemberships(orgId: Long, type: OrgMembership.Type): Flowable<List<OrgMembership>> {
        return orgMembershipDao.getAll(orgId, type)
    }

    /**
     * Passes a null type and reads only the metadata total. A missing metadata block counts as 0,
     * which gives false.
     */
    fun hasOrgMemberships(orgId: Long): Single<Boolean> {
        return organizationApiService.getOrgMembershipTypes(orgId = orgId, type = null)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { response ->
                val total = response.metadata?.total ?: 0
                total != 0
            }
    }

    fun fetchOrgMemberships(orgId: Long, type: OrgMembership.Type): Single<Boolean> {
        // Loads the membership types of one kind, then the user's own memberships in this org,
        // then marks each type with the user's state. The stored rows for that org and type are
        // replaced, and the Single emits false.
        return organizationApiService.getOrgMembershipTypes(orgId = orgId, type = type.apiName)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { response ->
                val resp = response.value ?: emptyList()
                // Runs only after the types request has succeeded, so the two calls are
                // sequential.
                organizationApiService.getOrgMyMembership(orgId = orgId)
                    .map { response ->
                        val result = response.value?.items ?: emptyList()
                        resp.map { orgMembership ->
                            val membership = result.find { it.membershipType.id.toLong() == orgMembership.id }
                            // The action is computed before status is overwritten below. It
                            // therefore uses the status from the types response, so moving this
                            // line would change the result.
                            orgMembership._ownershipStatusAction = getOwnershipStatusAction(orgMembership, membership).name
                            membership?.let {
                                orgMembership.status = it.status
                                orgMembership.orgLogoUrl = it.orgLogoUrl
                                orgMembership.myMembershipId = it.id
                                orgMembership.renewalId = it.renew?.id
                                orgMembership.approvalRequired = it.membershipType.approvalRequired
                            }
                            orgMembership
                        }
                    }
            }
            .observeOn(Schedulers.io())
            .flatMap { orgMembershipDao.saveAll(it, orgId, type, deleteOldData = true) }
            .map { false }
    }

    /**
     * Chooses the action from the renewal payment status, then from orgMembership.status. For
     * example, "Draft" with "Expired" gives RENEW, "AwaitingPayment" with "Active" gives PAY, and
     * "Completed" with "Expired" gives APPLY.
     */
    private fun getOwnershipStatusAction(orgMembership: OrgMembership, membership: Membership?): OrgMembership.OwnershipStatusAction {
        // Null both when there is no membership and when the membership has no renewal or renewal
        // status.
        val paymentStatus = membership?.renew?.status
        return if (paymentStatus != null) {
            when (paymentStatus) {
                "AwaitingPayment", "AwaitingOfflinePaymentValidation" -> when (orgMembership.status) {
                    "Recycled" -> OrgMembership.OwnershipStatusAction.APPLY
                    "GracePeriod" -> OrgMembership.OwnershipStatusAction.PAY
                    "Canceled" -> OrgMembership.OwnershipStatusAction.APPLY
                    "Expired" -> OrgMembership.OwnershipStatusAction.PAY
                    "SoonExpired" -> OrgMembership.OwnershipStatusAction.PAY
                    "Active" -> OrgMembership.OwnershipStatusAction.PAY
                    else -> OrgMembership.OwnershipStatusAction.APPLY
                }
                "Draft" -> when (orgMembership.status) {
                    "Recycled" -> OrgMembership.OwnershipStatusAction.APPLY
                    "GracePeriod" -> OrgMembership.OwnershipStatusAction.RENEW
                    "Canceled" -> OrgMembership.OwnershipStatusAction.APPLY
                    "Expired" -> OrgMembership.OwnershipStatusAction.RENEW
                    "SoonExpired" -> OrgMembership.OwnershipStatusAction.RENEW
                    "Active" -> OrgMembership.OwnershipStatusAction.RENEW
                    else -> OrgMembership.OwnershipStatusAction.APPLY
                }
                "AwaitingApproval", "Completed", "Canceled", "Declined" -> when (orgMembership.status) {
                    "Recycled" -> OrgMembership.OwnershipStatusAction.APPLY
                    "GracePeriod" -> OrgMembership.OwnershipStatusAction.PURCHASED
                    "Canceled" -> OrgMembership.OwnershipStatusAction.APPLY
                    "Expired" -> OrgMembership.OwnershipStatusAction.APPLY
                    "SoonExpired" -> OrgMembership.OwnershipStatusAction.PURCHASED
                    "Active" -> OrgMembership.OwnershipStatusAction.PURCHASED
                    else -> OrgMembership.OwnershipStatusAction.APPLY
                }
                else -> if (membership != null && orgMembership.status == "Active") OrgMembership.OwnershipStatusAction.PURCHASED else OrgMembership.OwnershipStatusAction.APPLY
            }
        } else if (membership != null) {
            // With no renewal status, an existing membership counts as purchased only while the
            // status is "Active".
            if (orgMembership.status == "Active") {
                OrgMembership.OwnershipStatusAction.PURCHASED
            } else {
                OrgMembership.OwnershipStatusAction.APPLY
            }
        } else {
            // No matching membership always yields APPLY.
            OrgMembership.OwnershipStatusAction.APPLY
        }
    }

    fun getOrgSubscriptionListSettings(orgId: Long, workingGroup: Boolean): Flowable<List<OrgSubscription>> {
        // Local read filtered by org and the workingGroup flag.
        return orgSubscriptionDao.getAll(orgId = orgId, workingGroup = workingGroup)
    }

    fun fetchOrgSubscriptionListSettings(orgId: Long, workingGroup: Boolean, isMember: Boolean): Single<Boolean> {
        return organizationApiService.getOrgSubscriptionListSettings(orgId, workingGroup = workingGroup)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // Non-members lose entries marked memberOnly, while members keep everything. Old
                // rows for that org and group are deleted first, and the Single emits false.
                orgSubscriptionDao.saveAll(
                    it.value
                        ?.filter { isMember || !it.memberOnly }
                        ?: emptyList(),
                    orgId,
                    workingGroup,
                    deleteOldData = true,
                )
            }
            .map { false }
    }

    fun getGunEventStats(orgId: Long): Flowable<OrgGunEventStat?> {
        // Local read; null until fetchGunEventStats has saved a row for this org.
        return orgGunEventStatDao.get(orgId)
    }

    /**
     * A null response value throws inside flatMap, so the Single ends in an error and nothing is
     * saved.
     */
    fun fetchGunEventStats(orgId: Long): Single<OrgGunEventStat> {
        return organizationApiService.getGunEventStats(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                (it.value ?: throw NullPointerException()).let { st ->
                    st.orgId = orgId
                    // orgId is set before saving so the stored row is keyed to the requested org.
                    orgGunEventStatDao.save(st)
                }
            }
    }

    fun updateSubscriptionStatus(
        subscription: OrgSubscription,
        newStatus: Boolean,
    ): Single<OrgSubscription> {
        // true calls subscribeSetting and false calls unsubscribeSetting with an empty request.
        // The local row is updated only after the server call succeeds.
        return if (newStatus) {
            organizationApiService.subscribeSetting(
                RequestID(subscription.id),
            )
        } else {
            organizationApiService.unsubscribeSetting(subscription.id, Request.Builder().build())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                orgSubscriptionDao.updateSubscriptionStatus(subscription, newStatus)
            }
    }

    /**
     * The status is sent with the signed-in user's email. The local profile is updated only after
     * the server accepts it, and a failure leaves it unchanged.
     */
    fun updateGDPRStatus(orgProfile: OrgProfile, grprStatus: String): Single<OrgProfile> {
        return organizationApiService.updateGDPRStatus(
            UpdateGDDPRRequest(
                organizationId = orgProfile.id,
                email = spInstance.userEmail,
                gdprStatus = grprStatus,
            ),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                organizationDao.updateGDPRStatus(orgProfile, grprStatus)
            }
    }

    /**
     * Returns the stored host profile of the user for the given org.
     */
    fun getUserHostOrgProfile(orgId: Long): Flowable<UserHostOrgProfile> {
        // Local read only; nothing is fetched here.
        return userHostOrgProfileDao.get(orgId)
    }

    /**
     * Fetches the host profile of the user for the given org and stores it.
     */
    fun fetchUserHostOrgProfile(orgId: Long): Single<UserHostOrgProfile> {
        // A null response value throws IllegalStateException, so the Single ends in an error.
        // Otherwise orgId is set on the profile before it is saved.
        return userApiService.getUserHostProfile(orgId = orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                it.value?.let { profile ->
                    profile.orgId = orgId
                    userHostOrgProfileDao.save(profile)
                }
                    ?: throw IllegalStateException("value must not be null when API response is success")
            }
    }

    /**
     * PROJECTION_ORG_PROFILE is used only by fetchOrgProfile, which passes it as a list to the
     * request projection.
     */
    companion object {
        // Field keys to help get the org profile information
        private val PROJECTION_ORG_PROFILE = listOf(
            "id",
            "name",
            "logo.uri",
            "squaredLogo.uri",
            "bannerPic.uri",
            "member",
            "about",
            "userOrganization",
            "gdprStatus",
            "termsOfConditionLink",
            "privacyPolicyLink",
            "generalLegalText",
            "subscribeLegalText",
            "createdOn",
            "websiteAddress",
            "socialMediaAccounts",
            "emailAddress",
        )
    }
}
