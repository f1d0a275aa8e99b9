/*
 * Shows the stored user's business card: a QR code image, an avatar, the name, a position and
 * company line, email and phone rows, and a button that opens the profile editor. initView only
 * sets up the list's divider and nested scrolling. All data is filled in by updateData, which
 * onStart calls every time. It reads the user from SPInstance afresh on each call, so the views
 * show whatever user is stored when the fragment becomes visible.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.ui.activities.EditUserProfileActivity
import com.sollerix.android.attendee.ui.adapter.CardInformationAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.squareup.picasso.Picasso

class MyQRCodeFragment : BaseFragmentKt() {

    override fun getLayoutId(): Int = R.layout.fragment_my_qr_code

    override fun initData() {
    }

    override fun initView() {
        view?.findViewById<RecyclerView>(R.id.rv_user_description)?.apply {
            val dividerItemDecoration = DividerItemDecoration(
                activity,
                1,
                R.drawable.line_linearlayout_divider
            )
            addItemDecoration(dividerItemDecoration)
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    private fun updateData() {
        val user = SPInstance.getInstance(requireActivity()).user
        view?.findViewById<RecyclerView>(R.id.rv_user_description)?.apply {
            adapter = buildAdapter(user)
        }
        // The QR image path is built from the user id (id 42 gives /goto/businesscard-42.png) and
        // then resolved by ImageUtils.getShownUrl; Picasso shows the progress drawable while
        // loading and the failed drawable on error.
        val shownUrl = ImageUtils.getShownUrl(context, "/goto/businesscard-${user.id}.png")
        Picasso.get().load(shownUrl)
            .placeholder(R.drawable.progress_qr_code)
            .error(R.drawable.ic_qr_code_failed)
            .into(view?.findViewById<ImageView>(R.id.iv_qr_code))
        view?.findViewById<ImageView>(R.id.iv_user_image)?.apply {
            // Placeholder and error use the same camera drawable, so a loading avatar and a failed
            // one look the same.
            val shownUrl = ImageUtils.getShownUrl(this@MyQRCodeFragment.context, user.icon.uri)
            Picasso.get()
                .load(shownUrl)
                .placeholder(R.drawable.ic_camera_circle_60dp_eb_col_45)
                .error(R.drawable.ic_camera_circle_60dp_eb_col_45)
                .into(this)
        }
        view?.findViewById<TextView>(R.id.tv_name)?.apply {
            text = CommonUtil.buildName(user.firstName, user.lastName)
        }
        view?.findViewById<TextView>(R.id.tv_job_description)?.apply {
            text = CommonUtil.getStringWithComma(this@MyQRCodeFragment.context, user.position, user.company)
        }
        view?.findViewById<Button>(R.id.btn_edit_information)?.apply {
            // The listener captures the user read in this call; since updateData reruns on each
            // onStart, the click always sends the user read most recently.
            setOnClickListener {
                val intent = Intent(activity, EditUserProfileActivity::class.java)
                intent.putExtra("user", user)
                startActivity(intent)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateData()
    }

    /**
     * Rows appear in a fixed order, email then mobile, each as a localized label paired with the
     * user's value.
     */
    private fun buildAdapter(user: User): CardInformationAdapter {
        val userInfo = mutableListOf<Pair<String, String>>()
        userInfo.add(Pair(getString( R.string.all_email_address), user.email))
        userInfo.add(Pair(getString( R.string.title_mobile), user.phone))
        return CardInformationAdapter(userInfo)
    }

    companion object {
        const val TAG = "MyQRCodeFragment"

        fun newInstance() = MyQRCodeFragment().apply {}
    }
}
