/*
 * Lets the user choose an organization logo from the camera or gallery during event creation, then
 * moves on to the date-and-time step. All state lives in the activity-scoped shared view model.
 * The fragment only hands picked files to it and mirrors its LiveData into the views. Both the
 * organization and picked-file observers set Next's enabled state, so whichever emits last decides
 * it. Pressing Next calls saveOrgProfile, and navigation waits for isEventUpdated to deliver true.
 */
package com.sollerix.android.attendee.ui.events.create.organizerprofile

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventOrganizerProfileBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.loadImage
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.FilePickerManager
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class OrganizerProfileFragment : BaseFragment(R.layout.fragment_event_organizer_profile) {

    private val binding: FragmentEventOrganizerProfileBinding by viewBinding(FragmentEventOrganizerProfileBinding::bind)
    /**
     * Scoped to the host activity, so values set here are seen by the other create-event steps.
     */
    private val sharedCreateEventViewModel: SharedCreateEventViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var filePickerManager: FilePickerManager

    /**
     * Rebuilt on every tap, so only the latest sheet's builder is kept.
     */
    private var bottomSheetDialog: BottomSheet.Builder? = null

    override fun initView() {
        with(binding) {
            btnBack.setOnClickListener { requireActivity().onBackPressed() }
            btnNext.doOnSafeClick {
                sharedCreateEventViewModel.saveOrgProfile()
            }
            imageOrgProfile.doOnSafeClick {
                showSelectImageDialog()
            }
            addPhotoLabel.doOnSafeClick {
                showSelectImageDialog()
            }
        }
    }

    override fun initData() {
        sharedCreateEventViewModel.getSnapshot()
        sharedCreateEventViewModel.userOrganization.observe(viewLifecycleOwner) {
            it?.let { org ->
                val hasLogo = !org.organizationSquaredLogo.isNullOrEmpty()
                binding.btnNext.isEnabled = hasLogo
                binding.imgIcon.isVisible = !hasLogo
                binding.imageOrgProfile.loadImage(org)
            }
        }
        sharedCreateEventViewModel.showProgressLoading
            .observe(viewLifecycleOwner) {
                if (it) {
                    showProgressDialog("Loading...", false)
                } else {
                    hideProgressDialog()
                }
            }
        // A null file means nothing has been picked yet, which shows the placeholder and disables
        // Next again.
        sharedCreateEventViewModel.orgProfileFile.observe(viewLifecycleOwner) {
            it?.let { file ->
                binding.imgIcon.makeVisibleOrGone(false)
                binding.btnNext.isEnabled = true
                binding.imageOrgProfile.load(file)
            } ?: run {
                binding.imgIcon.makeVisibleOrGone(true)
                binding.btnNext.isEnabled = false
            }
        }
        // Read through getContentIfNotHandled, so an update that was already handled does not
        // navigate a second time.
        sharedCreateEventViewModel.isEventUpdated.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // A false result leaves the user on this step.
                if (it) findNavController().navigate(OrganizerProfileFragmentDirections.actionEventDateTime())
            }
        }
        sharedCreateEventViewModel.observeErrors()
    }

    private fun showSelectImageDialog() {
        bottomSheetDialog =
            BottomSheet.Builder(requireActivity())
                .title(getString(R.string.me_select_picture))
                .sheet(R.menu.menu_me_take_photo)
                .listener { _, which ->
                    when (which) {
                        // Menu item ids map to picker sources, and any other id is ignored.
                        R.id.action_camera -> takeFile(FilePickerManager.Type.CAMERA)
                        R.id.action_library -> takeFile(FilePickerManager.Type.GALLERY)
                    }
                }
        bottomSheetDialog?.show()
    }

    private fun takeFile(type: FilePickerManager.Type) {
        filePickerManager.pickFile(requireActivity(), type)
            .subscribe({
                when (it) {
                    is FilePickerManager.Result.Image -> {
                        // The preview and Next button change only through the orgProfileFile
                        // observer, not here.
                        sharedCreateEventViewModel.setOrgProfile(it.file)
                    }
                    FilePickerManager.Result.Cancelled -> {
                        Timber.d("file picker cancelled")
                    }
                    else -> {}
                }
            }, { Timber.e(it) }).addTo(disposeBag)
    }
}
