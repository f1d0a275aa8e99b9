/*
 * Shows a contact screen whose email, phone and website labels are all tappable. Each tap reads
 * the label's visible text and passes it on: emails and phone numbers go to IntentSender, and the
 * website opens in EBWebviewActivity. initView makes this fragment the single click listener for
 * all eleven labels, and onClick picks the action by view id. The view properties at the bottom
 * look each label up in the fragment's view, so they work only while that view exists.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.view.View

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.utils.IntentSender

class ContactUsFragment : BaseFragmentKt(), View.OnClickListener {
    override fun getLayoutId() = R.layout.fragment_contact_us

    override fun initData() {

    }

    /**
     * All labels share this fragment as their listener. A new label must be registered here and
     * also given a branch in onClick, or taps on it do nothing.
     */
    override fun initView() {
        tv_about_website.setOnClickListener(this)
        tv_about_email_sales.setOnClickListener(this)
        tv_about_email_support.setOnClickListener(this)
        tv_about_email_pr.setOnClickListener(this)
        tv_about_email_partner.setOnClickListener(this)
        tv_about_tel_virginia.setOnClickListener(this)
        tv_about_tel_hongkong.setOnClickListener(this)
        tv_about_tel_bangalore.setOnClickListener(this)
        tv_about_tel_beijing.setOnClickListener(this)
        tv_about_tel_shanghai.setOnClickListener(this)
        tv_about_tel_moscow.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than once, so the title is applied again each time this fragment
        // comes back to the foreground.
        context.title = resources.getString(R.string.contact_us)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The label's displayed text is the address itself, so editing the layout or string
            // text changes where the mail is sent.
            R.id.tv_about_email_sales -> IntentSender.email(context, tv_about_email_sales!!.text.toString())
            R.id.tv_about_email_support ->IntentSender.email(context, tv_about_email_support!!.text.toString())
            R.id.tv_about_email_pr -> IntentSender.email(context, tv_about_email_pr!!.text.toString())
            R.id.tv_about_email_partner ->  IntentSender.email(context, tv_about_email_partner!!.text.toString())
            // The website opens inside the app rather than in an external browser. The URL travels
            // under the extra key "web_view_url", which must match the key EBWebviewActivity
            // reads.
            R.id.tv_about_website -> {
                val url = tv_about_website!!.text.toString()
                val intent = Intent(activity, EBWebviewActivity::class.java)
                intent.putExtra("web_view_url", url)
                startActivity(intent)
            }
            // Like the email branches, the number dialed is whatever text the label currently
            // shows.
            R.id.tv_about_tel_virginia -> IntentSender.dial(context, tv_about_tel_virginia!!.text.toString())
            R.id.tv_about_tel_hongkong -> IntentSender.dial(context, tv_about_tel_hongkong!!.text.toString())
            R.id.tv_about_tel_bangalore -> IntentSender.dial(context, tv_about_tel_bangalore!!.text.toString())
            R.id.tv_about_tel_beijing -> IntentSender.dial(context, tv_about_tel_beijing!!.text.toString())
            R.id.tv_about_tel_shanghai -> IntentSender.dial(context, tv_about_tel_shanghai!!.text.toString())
            R.id.tv_about_tel_moscow -> IntentSender.dial(context, tv_about_tel_moscow!!.text.toString())

        }
    }
    companion object {
        const val TAG = "ContactUsFragment"
    }
}

// views of fragment_contact_us (were kotlinx.android.synthetic)
private val ContactUsFragment.tv_about_email_partner: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_email_partner)
/**
 * Each getter calls requireView() and runs a fresh findViewById on every access. It throws
 * IllegalStateException if used before the view is created or after it is destroyed.
 */
private val ContactUsFragment.tv_about_email_pr: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_email_pr)
private val ContactUsFragment.tv_about_email_sales: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_email_sales)
private val ContactUsFragment.tv_about_email_support: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_email_support)
private val ContactUsFragment.tv_about_tel_bangalore: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_tel_bangalore)
private val ContactUsFragment.tv_about_tel_beijing: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_tel_beijing)
private val ContactUsFragment.tv_about_tel_hongkong: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_tel_hongkong)
private val ContactUsFragment.tv_about_tel_moscow: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_tel_moscow)
private val ContactUsFragment.tv_about_tel_shanghai: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_tel_shanghai)
private val ContactUsFragment.tv_about_tel_virginia: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_tel_virginia)
private val ContactUsFragment.tv_about_website: android.widget.TextView get() = requireView().findViewById(R.id.tv_about_website)
