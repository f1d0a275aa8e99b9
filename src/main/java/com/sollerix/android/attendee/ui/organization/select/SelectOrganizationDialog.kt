/*
 * Bottom sheet that lets the user pick an organization, configured by title, optional subheadline,
 * dialog type and button flags. It observes the item list of the activity-scoped
 * SelectOrganizationViewModel, filters it by type and feeds it to the adapter. In immediate mode,
 * a row click selects the org and closes the sheet. With the done button, clicks are staged and
 * saved only by done; otherwise they are undone when the sheet is dismissed.
 */
package com.sollerix.android.attendee.ui.organization.select

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.DialogSelectOrganizationBinding
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isGunEnabled

import javax.inject.Inject

class SelectOrganizationDialog(
  private val title: Int,
  private val subHeadline: Int?,
  private val buttonDone: Int,
  private val type: SelectOrgDialogType,
  private val includeManageOrg: Boolean,
  private val useDoneButton: Boolean = false,
) : BaseBottomSheetDialogFragment() {
  override fun getTheme() = R.style.BottomSheetDialog

  @Inject lateinit var spInstance: SPInstance
  /**
   * Inflated on first access, such as from setView; the NONE lazy mode means it must only be
   * touched on the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    DialogSelectOrganizationBinding.inflate(layoutInflater)
  }

  override fun setView(): View = binding.root

  private val viewModel by activityViewModels<SelectOrganizationViewModel> { viewModelFactory }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.titleBar.setText(title)
    binding.txtSubHeadline.isVisible = subHeadline != null
    subHeadline?.let { binding.txtSubHeadline.setText(it) }
    binding.btnDone.isVisible = useDoneButton
    binding.btnDone.setText(buttonDone)
    // Saving comes before dismiss because dismissing runs onDismiss, which undoes unsaved changes
    // when the done button is in use.
    binding.btnDone.setOnClickListener {
      viewModel.saveSelectedOrg()
      dismiss()
    }
    with(binding.contentMyGlueUserOrg) {
      // Static own-org row, shown only on the home tab when isGunEnabled holds; its icons and
      // texts are fixed.
      root.isVisible = type == SelectOrgDialogType.HOME_TAB && spInstance.isGunEnabled()
      imgSelected.setImageResource(R.drawable.ic_radio_disabled_checked_24dp_eb_col_14)
      imgMember.setImageResource(R.drawable.ic_glueup_circle)
      txtMemberName.setText(R.string.my_glue)
      txtMemberDesc.setText(R.string.create_your_event)
    }
    val adapter =
      SelectOrganizationAdapter(spInstance) {
        viewModel.doSelectOrg(it, useDoneButton)
        if (!useDoneButton) dismiss()
      }

    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(requireContext())
      // No item animator, so radio icon changes redraw without change animations.
      itemAnimator = null
      this.adapter = adapter
    }

    binding.btnManageOrg.isVisible = includeManageOrg
    binding.btnManageOrg.setOnClickListener {
      startActivity(ArchNavActivity.newIntent(requireContext(), ArchNavActivity.Type.OrganizationList))
      dismiss()
    }

    viewModel.selectOrgItemList.observe(viewLifecycleOwner) { list ->
      adapter.submitList(list.filterBy(type, spInstance))
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Staged but unsaved selections are rolled back whenever the sheet closes in done-button mode.
    if (useDoneButton) viewModel.undoUnsavedChanges()
    super.onDismiss(dialog)
  }

  companion object {
    const val TAG = "SelectOrganizationDialog"
  }
}
