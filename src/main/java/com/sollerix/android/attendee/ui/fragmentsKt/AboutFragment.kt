package com.sollerix.android.attendee.ui.fragmentsKt

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import java.util.Calendar

class AboutFragment : BaseFragmentKt() {

    override fun initView() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        view?.findViewById<TextView>(R.id.tv_copy_right)!!.text = getString(R.string.about_eb_copyright, year)
        view?.findViewById<View>(R.id.txt_privacy_policy)!!.setOnClickListener { PolicyURLandTerms.showPrivacyPolicy(requireContext(), true, "") }
        view?.findViewById<View>(R.id.txt_terms_of_use)!!.setOnClickListener { PolicyURLandTerms.showTermsOfUse(requireContext(), true, "") }
    }

    override fun onResume() {
        super.onResume()
        baseActivity.setTitle(R.string.eb_about)
        baseActivity.setToolbarBgColor(ContextCompat.getColor(requireActivity(), R.color.white))
        baseActivity.setToolbarIconColor(ContextCompat.getColor(requireActivity(), R.color.eb_col_8))
        baseActivity.setToolbarTextColor(ContextCompat.getColor(requireContext(), R.color.txt_primary_dark))
        // The label is a literal, so it does not follow the build's own version.
        view?.findViewById<TextView>(R.id.txt_version_number)!!.text = "4.1.2"

        // Russian legal notices are only shown for the Russian server
        if (NetConstants.SERVER_IP == "api.server-ru.example") {
            view?.findViewById<TextView>(R.id.txt_russian_declare)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.txt_russian_data_processing)!!.visibility = View.VISIBLE
        } else {
            // Both notices are hidden explicitly for every other server instead of relying on the
            // layout's default visibility.
            view?.findViewById<TextView>(R.id.txt_russian_declare)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.txt_russian_data_processing)!!.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun initData() {
    }
}
