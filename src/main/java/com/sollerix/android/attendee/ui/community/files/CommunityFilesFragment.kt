/*
 * Shows a community's or group's shared files as a list with pull-to-refresh, loading shimmer and
 * empty state, all wired through BaseListFragment. initData reads the identifiers, and getParam
 * turns them into a FilesParam for the first load. A search query shared at activity scope reloads
 * the list with the same identifiers plus the search text. Each row's download tap goes to the
 * download manager.
 */
package com.sollerix.android.attendee.ui.community.files

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCommunityGroupFilesBinding
import com.sollerix.android.attendee.model.FileDocument
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.SolleRixDownloadManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.SharedSearchViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CommunityFilesFragment :
        BaseListFragment<FileDocument, FilesParam>(R.layout.fragment_community_group_files) {

    private val binding by viewBinding(FragmentCommunityGroupFilesBinding::bind)

    private val viewModel: CommunityFilesViewModel by viewModels { viewModelFactory }

    private val searchViewModel: SharedSearchViewModel by activityViewModels()

    /**
     * Stays null when no group id was passed.
     */
    private var groupId: Long? = null
    private var communityId: Long = 0
    @Inject
    lateinit var downloadManager: SolleRixDownloadManager

    @Inject
    lateinit var spInstance: SPInstance

    companion object {
        /**
         * A null groupId is stored as a null entry, which initData reads back as null.
         */
        fun newInstance(groupId: Long?, communityId: Long) = CommunityFilesFragment().apply {
            arguments = bundleOf(
                "group_id" to groupId,
                "communityId" to communityId
            )
        }
    }

    override fun initData() {
        // Fragment arguments take priority, the activity's intent extras are used only when
        // arguments are absent, and having neither throws.
        val bundle = arguments
                ?: requireActivity().intent?.extras ?: throw IllegalStateException("must have extras")
        groupId = bundle.get("group_id") as? Long
        // getLong yields 0 when the key is missing.
        communityId = bundle.getLong("communityId")
    }

    override fun getViews(): Views {
        return Views(
                binding.swipeRefreshLayout,
                binding.containerFooter,
                binding.shimmerViewContainer,
                binding.containerEmptyState,
                null
        )
    }

    override fun getVM(): BaseListViewModel<FileDocument, FilesParam> = viewModel

    override fun getParam() = FilesParam(communityId = communityId, groupId = groupId, search = null)

    override fun initView() {
        super.initView()
        val downloadDocument = ::downloadDocument
        val adapter = FileDocumentAdapter(spInstance, downloadDocument)
        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)
        // Each query emission reloads the list with the current community and group ids and that
        // search text, in place of the null search used by getParam.
        searchViewModel.query.observe(viewLifecycleOwner) { search ->
            viewModel.getItems(FilesParam(communityId = communityId, groupId = groupId, search = search))
        }
    }

    private fun downloadDocument(document: FileDocument) {
        // The returned subscription is added to disposeBag instead of being discarded.
        downloadManager
            .downloadRx(requireActivity(), document)
            .addTo(disposeBag)
    }
}
