/*
 * Shows the last step of event creation: a preview card of the event held in an activity-scoped
 * shared view model, a button that opens the event in a webview, and a publish button. Observers
 * registered in initData fill the card from the view model's LiveData. Both the template observer
 * and the second event observer can load the banner, so the banner shows whichever update arrives
 * last. After publishing succeeds, the main activity is started in a fresh task and this activity
 * finishes.
 */
package com.sollerix.android.attendee.ui.events.create.publish

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventPublishBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.loadImage
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.SPInstance
import javax.inject.Inject
import timber.log.Timber

class PublishEventFragment : BaseFragment(R.layout.fragment_event_publish) {
  @Inject
  lateinit var spInstance: SPInstance

  private val binding by viewBinding(FragmentEventPublishBinding::bind)

  /**
   * Scoped to the activity, so every fragment of the create flow reads and writes the same event
   * state.
   */
  private val sharedCreateEventViewModel by activityViewModels<SharedCreateEventViewModel> {
    viewModelFactory
  }

  override fun initView() {
    // The card's action buttons and hosted-status row are hidden, so only the event details appear
    // in this preview.
    binding.containerCard.btnEvent.makeVisibleOrGone(false)
    binding.containerCard.btnLike.makeVisibleOrGone(false)
    binding.containerCard.btnShare.makeVisibleOrGone(false)
    binding.containerCard.contentHostedStatus.makeVisibleOrGone(false)

    binding.btnBack.setOnClickListener {
      requireActivity().onBackPressed()
    }

    // The result of publishing does not come back here; it arrives through the isEventPublished
    // observer.
    binding.btnPublish.doOnSafeClick {
      sharedCreateEventViewModel.publishEvent()
    }
  }

  override fun initData() {
    sharedCreateEventViewModel.event.observe(viewLifecycleOwner) { data ->
      data?.let {
        binding.containerCard.txtOrgName.text = it.organization?.name ?: ""
        binding.containerCard.txtTitle.text = it.title
        binding.containerCard.txtStartDate.text = it.getFormattedDateTime() ?: getString(R.string.event_time_to_be_announced)
        // The same button calls publishEvent either way; only the title and button wording change
        // for an event that is already published.
        if (it.published) {
          binding.txtTitle.setText(R.string.gun_updateevent_updateevent_title)
          binding.btnPublish.setText(R.string.gun_updateevent_updateevent_button)
        } else {
          binding.txtTitle.setText(R.string.event_publish_title)
          binding.btnPublish.setText(R.string.event_my_publish)
        }
        // For online events the venue line is styled text. "Online" is shown in blue, then either
        // a bold red sold-out label or a bold red slots-left count follows. startRed is taken
        // after " • " is appended, so the separator stays unstyled.
        binding.containerCard.txtEventVenue.text = if (it.isOnline) {
          SpannableStringBuilder().apply {
            val blue = ContextCompat.getColor(requireContext(), R.color.eb_col_2)
            val blueSpan = ForegroundColorSpan(blue)
            val startBlue = this.length
            this.append(context?.getString(R.string.event_type_online_event))
            this.setSpan(blueSpan, startBlue, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (it.isSoldOut) {
              this.append(" • ")
              val red = ContextCompat.getColor(requireContext(), R.color.eb_col_38)
              val redSpan = ForegroundColorSpan(red)
              val startRed = this.length
              this.append(context?.getString(R.string.sold_out))
              this.setSpan(StyleSpan(Typeface.BOLD), startRed, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
              // The red span is set after the emoji is appended, so the emoji is coloured but not
              // bold.
              this.append("👏")
              this.setSpan(redSpan, startRed, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else if (it.hasRemainingSlot) {
              this.append(" • ")
              val red = ContextCompat.getColor(requireContext(), R.color.eb_col_38)
              val redSpan = ForegroundColorSpan(red)
              val startRed = this.length
              // The quantity string is chosen and formatted by remainingSlot; with 3 slots, the
              // plural form for 3 is filled with 3.
              this.append(context?.resources?.getQuantityString(R.plurals.only_slot_left, it.remainingSlot, it.remainingSlot))
              this.setSpan(StyleSpan(Typeface.BOLD), startRed, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
              this.setSpan(redSpan, startRed, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
          }
        } else {
          // For events that are not online, the venue name is used, or the "location to be
          // announced" text when there is no venue.
          it.venueInfo?.name ?: context?.getString(R.string.event_location_to_be_announced)
        }

        // The listener is replaced on each emission, so it always captures the latest event id; an
        // id of 42 gives "/event/42".
        binding.btnPreview.doOnSafeClick {
          val redirectUrl = "/event/${it.id}"

          val extra = Bundle()
          // These keyed extras go to the webview activity, with the organisation id read from
          // shared preferences.
          extra.putBoolean("has_token", true)
          extra.putLong("org_id", spInstance.userOrgId)
          extra.putString("redirect_url", redirectUrl)

          Timber.tag("DEBUG").e("REDIRECT_URL:: $redirectUrl")

          val intent = Intent(context, EBWebviewActivity::class.java).also { intent ->
            intent.putExtras(extra)
          }
          startActivity(intent)
        }
      }
    }

    sharedCreateEventViewModel.template.observe(viewLifecycleOwner) { data ->
      data?.let {
        binding.containerCard.imgBanner.load(it)
      }
    }

    sharedCreateEventViewModel.userOrganization.observe(viewLifecycleOwner) { data ->
      data?.let {
        binding.containerCard.imgOrg.loadImage(it)
      }
    }

    sharedCreateEventViewModel.isEventPublished.observe(viewLifecycleOwner) { data ->
      if (data.getContentIfNotHandled() == true) {
        Intent(context, MainActivityKt::class.java).let {
          it.putExtra("event_published", true)
          // NEW_TASK together with CLEAR_TASK discards the existing back stack, so the main
          // activity becomes the root of a new task.
          it.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
          startActivity(it)
        }
        activity?.finish()
      }
    }

    sharedCreateEventViewModel.showProgressLoading.observe(viewLifecycleOwner) { data ->
      if (data) {
        showProgressDialog("Loading...", false)
      } else hideProgressDialog()
    }

    sharedCreateEventViewModel.event.observe(viewLifecycleOwner) {
      setEvent(it)
    }

    sharedCreateEventViewModel.observeErrors()
  }

  private fun setEvent(event: Event) {
    // uri may be null here; isNullOrEmpty covers that, and a missing or empty URI leaves the
    // current banner unchanged.
    event.template?.images?.banner?.uri.let {
      if (!it.isNullOrEmpty()) {
        binding.containerCard.imgBanner.load(it)
      }
    }
  }
}
