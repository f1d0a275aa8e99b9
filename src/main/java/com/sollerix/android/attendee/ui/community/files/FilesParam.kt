/*
 * Query key: community, optional group and optional search text for file lists.
 */
package com.sollerix.android.attendee.ui.community.files

data class FilesParam(val communityId: Long, val groupId: Long?, val search: String?)
