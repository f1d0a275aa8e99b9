/*
 * Connects the generic list view model to FileDocumentRepository: the local query streams stored
 * files, while the remote query fetches them and reports a Boolean result.
 */
package com.sollerix.android.attendee.ui.community.files

import com.sollerix.android.attendee.model.FileDocument
import com.sollerix.android.attendee.repository.FileDocumentRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CommunityFilesViewModel @Inject constructor(
        private val fileDocumentRepository: FileDocumentRepository
) : BaseListViewModel<FileDocument, FilesParam>(false) {

    override fun queryLocal(param: FilesParam): Flowable<List<FileDocument>> {
        return fileDocumentRepository.getFiles(param.communityId, param.groupId, param.search)
    }

    /**
     * The search text is not sent to fetchFiles, since only community, group and the refresh flag
     * go remote; search filtering happens in queryLocal.
     */
    override fun queryRemote(param: FilesParam, refresh: Boolean): Single<Boolean> {
        return fileDocumentRepository.fetchFiles(param.communityId, param.groupId, refresh)
    }
}
