/*
 * Exposes one community member and a derived MemberProfile to the UI through LiveData. getMember
 * loads the member record. getLocalSettings combines an organization stream with the stored
 * directory settings and publishes each result to memberProfile. getRemoteOrganization builds the
 * same profile from a network fetch of the settings, but it only logs on completion. Every
 * subscription is added to the inherited disposable, and results are delivered on the main thread
 * before LiveData is set. MemberProfile then decides, field by field, whether the directory may
 * show that field, using the visibility rules, the membership flag and the application form keys.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.model.membershipdirectory.IndividualApplicationForm
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository
import com.sollerix.android.attendee.repository.membershipdirectory.MembershipDirectoryRepository
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class CommunityMemberProfileViewModel @Inject constructor(
    private val communityMemberRepository: CommunityMemberRepository,
    private val organizationRepository: OrganizationRepository,
    private val membershipDirectoryRepository: MembershipDirectoryRepository
) : BaseViewModel() {

    /**
     * Only this class writes the mutable backing field, and observers get the read-only member
     * view.
     */
    private val _member = MutableLiveData<CommunityMember>()
    val member: LiveData<CommunityMember>
        get() = _member

    private val _memberProfile = MutableLiveData<MemberProfile>()
    val memberProfile: LiveData<MemberProfile>
        get() = _memberProfile

    fun getMember(
        memberId: String
    ) {
        // Errors are only logged, so on failure member keeps its previous value, or stays unset if
        // it never had one.
        communityMemberRepository.getMember(memberId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _member.value = it
            }, {
                Timber.e(it)
            })
            .addTo(disposable)
    }

    fun getLocalSettings(
        memberId: Long,
        orgId: Long
    ) {
        // switchMap drops the previous settings subscription each time the organization emits, so
        // the profile always pairs the latest org.member flag with the settings. Each settings
        // emission after that yields a new MemberProfile.
        organizationRepository.getOrganization(orgId)
            .switchMap { org ->
                membershipDirectoryRepository.getMembershipDirectorySettings(orgId)
                    .map { setting ->
                        MemberProfile(
                            id = memberId,
                            orgId = orgId,
                            isMember = org.member,
                            directorySetting = setting.directorySetting,
                            forms = setting.forms
                        )
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.tag("DEBUG").e("Done loading local data!")
                // Setting value directly is allowed here because observeOn above moved delivery to
                // the main thread.
                _memberProfile.value = it
            }, {
                Timber.e(it)
                Timber.tag("DEBUG").e("Done loading local data! WITH ERROR")
            })
            .addTo(disposable)
    }

    fun getRemoteOrganization(
        memberId: Long,
        orgId: Long
    ) {
        // The settings fetch is one-shot and is turned into a Flowable so it can be returned from
        // switchMap. A new organization emission cancels any fetch that is still in flight and
        // starts another.
        organizationRepository.getOrganization(orgId)
            .switchMap { org ->
                membershipDirectoryRepository.fetchDirectorySetting(orgId)
                    .toFlowable()
                    .map { setting ->
                        MemberProfile(
                            id = memberId,
                            orgId = orgId,
                            isMember = org.member,
                            directorySetting = setting.directorySetting,
                            forms = setting.forms
                        )
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The profile emitted here is not assigned to _memberProfile, so memberProfile
                // receives values only from getLocalSettings.
                Timber.tag("DEBUG").e("Done loading remote data!")
            }, {
                Timber.e(it)
            })
            .addTo(disposable)
    }

    /**
     * An immutable snapshot combining the member and organization ids, the viewer's membership
     * flag, the directory settings and the form list, which the visibility checks below read.
     */
    data class MemberProfile(
        val id: Long,
        val orgId: Long,
        val isMember: Boolean,
        val directorySetting: MembershipDirectorySettings,
        val forms: List<IndividualApplicationForm>
    ) {
        /**
         * Null when the setting has no visibility list; callers below treat that case as an empty
         * list.
         */
        fun getIndividualFieldsVisibility() = directorySetting.individualFieldsVisibility?.toList()

        /**
         * An entry passes if its visibility is "Public" or "LoggedIn", or if it is "Member" and
         * isMember is true; && binds tighter than ||, so "Member" alone is not enough. Any other
         * visibility value fails. For example, companyName with "Member", isMember=false and a
         * companyName form gives false, unless another companyName entry passes.
         */
        fun isCompanyNameVisible(): Boolean {
            // A missing individualFieldsVisibility list hides the field. A field shows only if its
            // visibility rule matches and the application forms also contain the matching form key.
            return getIndividualFieldsVisibility().orEmpty().any { fieldsVisibility ->
                val isFieldVisibleToPublic =
                    fieldsVisibility.key == "companyName" && (fieldsVisibility.visibility == "Public" ||
                            fieldsVisibility.visibility == "Member" && isMember ||
                            fieldsVisibility.visibility == "LoggedIn")
                // The forms check has to hold inside the same any call, so a passing visibility
                // entry without a matching form gives false.
                isFieldVisibleToPublic && forms.any { form -> form.key == "companyName" }
            }
        }

        fun isPositionTitleVisible(): Boolean {
            // A missing individualFieldsVisibility list hides the field. Either "positionTitle" or
            // "position" matches as the visibility key, but the form key must be "positionTitle".
            return directorySetting.individualFieldsVisibility.orEmpty().any { fieldsVisibility ->
                val isFieldVisibleToPublic =
                    (fieldsVisibility.key == "positionTitle" || fieldsVisibility.key == "position") && (fieldsVisibility.visibility == "Public" ||
                            fieldsVisibility.visibility == "Member" && isMember ||
                            fieldsVisibility.visibility == "LoggedIn")
                isFieldVisibleToPublic && forms.any { form -> form.key == "positionTitle" }
            }
        }

        /**
         * The visibility key "businessFunctionCode" and the form key "businessFunction" are
         * different strings, and both must match.
         */
        fun isBusinessFunctionCodeVisible(): Boolean {
            return directorySetting.individualFieldsVisibility.orEmpty().any { fieldsVisibility ->
                val isFieldVisibleToPublic =
                    fieldsVisibility.key == "businessFunctionCode" && (fieldsVisibility.visibility == "Public" ||
                            fieldsVisibility.visibility == "Member" && isMember ||
                            fieldsVisibility.visibility == "LoggedIn")
                isFieldVisibleToPublic && forms.any { form -> form.key == "businessFunction" }
            }
        }

        /**
         * Same rule as the other fields, pairing the visibility key "businessRoleCode" with the
         * form key "businessRole".
         */
        fun isBusinessRoleCodeVisible(): Boolean {
            return directorySetting.individualFieldsVisibility.orEmpty().any { fieldsVisibility ->
                val isFieldVisibleToPublic =
                    fieldsVisibility.key == "businessRoleCode" && (fieldsVisibility.visibility == "Public" ||
                            fieldsVisibility.visibility == "Member" && isMember ||
                            fieldsVisibility.visibility == "LoggedIn")
                isFieldVisibleToPublic && forms.any { form -> form.key == "businessRole" }
            }
        }

        /**
         * Pairs the visibility key "industryCode" with the form key "industry".
         */
        fun isIndustryVisible(): Boolean {
            return directorySetting.individualFieldsVisibility.orEmpty().any { fieldsVisibility ->
                val isFieldVisibleToPublic =
                    fieldsVisibility.key == "industryCode" && (fieldsVisibility.visibility == "Public" ||
                            fieldsVisibility.visibility == "Member" && isMember ||
                            fieldsVisibility.visibility == "LoggedIn")
                isFieldVisibleToPublic && forms.any { form -> form.key == "industry" }
            }
        }

        /**
         * This field uses the same key, "emailAddress", on both the visibility side and the form
         * side.
         */
        fun isEmailAddressVisible(): Boolean {
            return directorySetting.individualFieldsVisibility.orEmpty().any { fieldsVisibility ->
                val isFieldVisibleToPublic =
                    fieldsVisibility.key == "emailAddress" && (fieldsVisibility.visibility == "Public" ||
                            fieldsVisibility.visibility == "Member" && isMember ||
                            fieldsVisibility.visibility == "LoggedIn")
                isFieldVisibleToPublic && forms.any { form -> form.key == "emailAddress" }
            }
        }

        /**
         * Pairs the visibility key "phone" with the form key "phoneNumber".
         */
        fun isPhoneVisible(): Boolean {
            return directorySetting.individualFieldsVisibility.orEmpty().any { fieldsVisibility ->
                val isFieldVisibleToPublic =
                    fieldsVisibility.key == "phone" && (fieldsVisibility.visibility == "Public" ||
                            fieldsVisibility.visibility == "Member" && isMember ||
                            fieldsVisibility.visibility == "LoggedIn")
                isFieldVisibleToPublic && forms.any { form -> form.key == "phoneNumber" }
            }
        }

        /**
         * The visibility check and the form check each accept either of two keys, and they are
         * evaluated independently. So an "address.country.code" entry set to "Public", together
         * with a form that only has "address.streetAddress", still returns true.
         */
        fun isAddressVisible(): Boolean {
            return directorySetting.individualFieldsVisibility.orEmpty().any { fieldsVisibility ->
                val isFieldVisibleToPublic =
                    (fieldsVisibility.key == "address.country.code" || fieldsVisibility.key == "address.streetAddress") && (fieldsVisibility.visibility == "Public" ||
                            fieldsVisibility.visibility == "Member" && isMember ||
                            fieldsVisibility.visibility == "LoggedIn")
                // forms.any runs again for every visibility entry it reaches, so the cost grows
                // with the product of the two list sizes.
                isFieldVisibleToPublic && forms.any { form -> form.key == "address.country" || form.key == "address.streetAddress" }
            }
        }
    }
}
