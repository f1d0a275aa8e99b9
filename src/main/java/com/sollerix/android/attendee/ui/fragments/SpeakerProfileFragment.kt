/*
 * Shows a single agenda speaker's profile, taking the speaker from the fragment arguments.
 * newInstance packs the speaker as a parcelable, onCreate unpacks it, initView binds the five
 * views, and initData fills them. initData relies on initView having assigned the lateinit views,
 * and it loads the avatar with Picasso and substitutes a placeholder text for an empty summary.
 * onResume restyles the parent's toolbar each time the fragment returns to the foreground.
 */
package com.sollerix.android.attendee.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.AgendaSpeaker
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.RoundedTransformation
import com.squareup.picasso.Picasso

class SpeakerProfileFragment : BaseFragment() {
    companion object {
        const val TAG = "SpeakerProfileFragment"

        /**
         * Creates a new instance of this fragment
         *
         * @param speaker the speaker instance
         *
         */
        @JvmStatic
        fun newInstance(speaker: AgendaSpeaker): SpeakerProfileFragment {
            val f = SpeakerProfileFragment()
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putParcelable("event_speaker", speaker)
            f.arguments = args
            return f
        }
    }

    private lateinit var speaker: AgendaSpeaker
    private lateinit var imgSpeakerIcon: ImageView
    private lateinit var txtSpeakerName: TextView
    private lateinit var txtSpeakerPosition: TextView
    private lateinit var txtSpeakerOrg: TextView
    private lateinit var txtSpeakerSummary: TextView

    override fun getLayoutId(): Int = R.layout.fragment_speaker_profile

    /**
     * A missing speaker argument throws here at creation, rather than failing later when the
     * lateinit speaker is first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Load the speaker instance
        speaker =
            requireArguments().getParcelable("event_speaker")
                ?: throw IllegalStateException("event_speaker is required")
    }

    override fun initView(view: View) {
        imgSpeakerIcon = view.findViewById(R.id.img_speaker_icon)
        txtSpeakerName = view.findViewById(R.id.txt_speaker_name)
        txtSpeakerPosition = view.findViewById(R.id.txt_speaker_position)
        txtSpeakerOrg = view.findViewById(R.id.txt_speaker_org)
        txtSpeakerSummary = view.findViewById(R.id.txt_speaker_summary)
    }

    /**
     * These settings run on every resume, so the title and toolbar colours are reapplied whenever
     * the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // Adjust the title
        mParent.setTitle(resources.getString(R.string.speaker_profile))
        mParent.setToolbarBgColor(ContextCompat.getColor(requireContext(), R.color.white))
        mParent.setToolbarIconColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.eb_col_8
            )
        )
    }

    /**
     * The same drawable serves as the placeholder while the image loads and as the error image if
     * loading fails, so the avatar slot is never left empty.
     */
    override fun initData() {
        val context = requireContext()

        // Load speaker info
        val iconUrl = ImageUtils.getShownUrl(context, speaker.iconUrl)

        // Load speaker image
        Picasso
            .get()
            .load(iconUrl)
            .placeholder(R.drawable.ic_login_user_50dp)
            .error(R.drawable.ic_login_user_50dp)
            .transform(RoundedTransformation(15, 0))
            .into(imgSpeakerIcon)

        txtSpeakerName.text = CommonUtil.buildName(speaker.firstName, speaker.lastName)
        txtSpeakerPosition.text = speaker.position
        txtSpeakerOrg.text = speaker.orgName

        // Display the summary
        if (speaker.summary?.isNotEmpty() == true) {
            // This branch is reached only when the summary is non-null and non-empty. Null and
            // empty both go to the else branch and show the empty-profile text instead of a blank
            // field.
            txtSpeakerSummary.text = speaker.summary
        } else {
            txtSpeakerSummary.text = getString(R.string.empty_speaker_profile)
        }
    }
}
