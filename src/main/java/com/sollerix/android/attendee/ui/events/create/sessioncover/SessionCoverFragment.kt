/*
 * Lets the user pick a cover image for an event being created, from the camera or the gallery, and
 * shows it before moving on to the event details. All state lives in the activity-scoped
 * SharedCreateEventViewModel. A picked file goes into setCoverImageFile, and the coverImageFile
 * observer then updates the preview and enables Next. Next calls saveCoverImage, and the fragment
 * reacts only through the observed progress flag and the one-shot isEventUpdated signal, which
 * navigates on. A template banner already on the observed event also fills the preview and enables
 * Next.
 */
package com.sollerix.android.attendee.ui.events.create.sessioncover

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventSessionCoverBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.FilePickerManager

import io.reactivex.rxkotlin.addTo

import timber.log.Timber
import javax.inject.Inject

class SessionCoverFragment : BaseFragment(R.layout.fragment_event_session_cover) {

    private val binding: FragmentEventSessionCoverBinding by viewBinding(FragmentEventSessionCoverBinding::bind)

    /**
     * Scoped to the activity, so every create-event fragment in it sees the same instance and its
     * state.
     */
    private val sharedCreateEventViewModel: SharedCreateEventViewModel by activityViewModels { viewModelFactory }

    /**
     * Rebuilt on every cover tap, and only the latest builder is kept.
     */
    private var bottomSheetDialog: BottomSheet.Builder? = null

    @Inject
    lateinit var filePickerManager: FilePickerManager

    override fun initView() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnNext.doOnSafeClick {
            // The outcome comes back only through the showProgressLoading and isEventUpdated
            // observers set up in initData.
            sharedCreateEventViewModel.saveCoverImage()
        }

        binding.imageCoverImage.doOnSafeClick {
            showSelectImageDialog()
        }
    }

    override fun initData() {
        // A null file brings back the placeholder icon and label and disables Next, so Next needs
        // a picked image or a banner first.
        sharedCreateEventViewModel.coverImageFile.observe(viewLifecycleOwner) { file ->
            if (file != null) {
                binding.imgIcon.makeVisibleOrGone(false)
                binding.addEventCoverLbl.makeVisibleOrGone(false)
                binding.imageCoverImage.load(file)
                binding.btnNext.isEnabled = true
            } else {
                binding.imgIcon.makeVisibleOrGone(true)
                binding.addEventCoverLbl.makeVisibleOrGone(true)
                binding.btnNext.isEnabled = false
            }
        }

        sharedCreateEventViewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog("Loading...", false)
            } else {
                hideProgressDialog()
            }
        }

        sharedCreateEventViewModel.isEventUpdated.observe(viewLifecycleOwner) {
            // Comparing with true skips both a false value and a null from an already-handled
            // signal, so each update navigates at most once.
            if (it.getContentIfNotHandled() == true) {
                findNavController().navigate(SessionCoverFragmentDirections.actionEventDetails())
            }
        }

        sharedCreateEventViewModel.event.observe(viewLifecycleOwner) {
            setEvent(it)
        }

        sharedCreateEventViewModel.observeErrors()
    }

    private fun showSelectImageDialog() {
        bottomSheetDialog = BottomSheet.Builder(requireActivity())
            .title(getString(R.string.me_select_picture))
            .sheet(R.menu.menu_me_take_photo)
            .listener { _, which ->
                when (which) {
                    R.id.action_camera -> takeFile(FilePickerManager.Type.CAMERA)
                    R.id.action_library -> takeFile(FilePickerManager.Type.GALLERY)
                }
            }
        bottomSheetDialog?.show()
    }

    private fun takeFile(type: FilePickerManager.Type) {
        // Added to disposeBag so the pick is disposed along with it. Errors are only logged, and
        // results other than Image or Cancelled are ignored.
        filePickerManager.pickFile(requireActivity(), type)
            .subscribe(
                { result ->
                    when (result) {
                        is FilePickerManager.Result.Image -> {
                            sharedCreateEventViewModel.setCoverImageFile(result.file)
                        }

                        FilePickerManager.Result.Cancelled -> Timber.d("file picker cancelled")
                        else -> {}
                    }
                },
                Timber::e,
            ).addTo(disposeBag)
    }

    /**
     * Only a non-empty banner URI changes the view. Otherwise the preview and Next state stay as
     * the coverImageFile observer left them.
     */
    private fun setEvent(it: Event) {
        val entryBanner = it.template?.images?.banner?.uri
        Timber.tag("DEBUG").e("SessionCover banner:: $entryBanner")
        if (!it.template?.images?.banner?.uri.isNullOrEmpty()) {
            binding.imageCoverImage.load(it.template?.images?.banner?.uri)
            binding.imgIcon.makeVisibleOrGone(false)
            binding.addEventCoverLbl.makeVisibleOrGone(false)
            binding.btnNext.isEnabled = true
        }
    }
}
