package com.sollerix.android.attendee.model.membershipdirectory

/**
 * An organization's directory settings together with its individual application form.
 */
class OrgDirectoryFormsSettings(
    val orgId: Long,
    val directorySetting: MembershipDirectorySettings,
    val forms: List<IndividualApplicationForm>
)
