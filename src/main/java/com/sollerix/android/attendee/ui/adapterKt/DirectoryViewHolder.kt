/*
 * Binds a user model into a directory list row: bind stores the item and, when it is non-null,
 * fills the name, the avatar and the position/company views in that order. Subclasses decide which
 * fields appear through the abstract show flags, which bindName and bindPosition read on each
 * bind. Every view is looked up with findViewById on each call rather than cached, so the holder
 * keeps no view state beyond the last bound item.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.UserModel
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.buildNameWithBoldLastName
import com.makeramen.roundedimageview.RoundedImageView

abstract class DirectoryViewHolder<M : UserModel>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The last item passed to bind, kept for subclasses. It is assigned even when null, and in
     * that case the views keep showing whatever row was bound before.
     */
    protected var item: M? = null

    fun bind(item: M?) {
        this.item = item
        item?.let {
            bindName(it)
            bindImage(it)
            bindPosition(it)
        }
    }

    private fun bindName(model: M) {
        val givenName = model.givenName() ?: ""
        val familyName = model.familyName() ?: ""

        when {
            // When both parts are shown, the helper's HTML markup is parsed so the family name
            // renders bold. API 24 and later need the explicit legacy mode flag; older versions
            // use the single-argument overload.
            showFirstName() && showLastName() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    itemView.findViewById<TextView>(R.id.txt_individual_name).text =
                        Html.fromHtml(buildNameWithBoldLastName(givenName, familyName), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    itemView.findViewById<TextView>(R.id.txt_individual_name).text =
                        Html.fromHtml(buildNameWithBoldLastName(givenName, familyName))
                }
            }
            else -> {
                // When one part or neither is shown, the given name (or an empty string) is
                // written first. It is then replaced entirely by the bolded family name when that
                // flag is on, so the text is always rewritten on each bind.
                itemView.findViewById<TextView>(R.id.txt_individual_name).text = if (showFirstName()) givenName else ""
                if (showLastName()) {
                    itemView.findViewById<TextView>(R.id.txt_individual_name).text =
                        Html.fromHtml(buildNameWithBoldLastName("", familyName))
                }
            }
        }
        // Featured members get a distinct text colour. The colour is set on every bind so that
        // recycled rows do not keep it.
        itemView.findViewById<TextView>(R.id.txt_individual_name).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (model.featured()) R.color.txt_featured_member else R.color.txt_primary_dark
            )
        )
    }

    private fun bindImage(model: M) {
        itemView.findViewById<RoundedImageView>(R.id.iv_directory_head).load(model)
    }

    private fun bindPosition(model: M) {
        val positionTitle: String? = if (showPosition()) model.positionTitle() else ""
        val companyName: String? = if (showCompany()) model.companyName() else ""

        // Combine title and company when both are present, otherwise show whichever exists
        val resultText = if (companyName != null) {
            if (!positionTitle.isNullOrEmpty()) {
                // A Chinese locale joins the two parts with a dash and other locales use the word
                // "at". For example, title "Engineer" and company "Acme" give "Engineer at Acme".
                if (CommonUtil.getLanguageCode(itemView.context) == "zh") {
                    "$positionTitle - $companyName"
                } else {
                    "$positionTitle at $companyName"
                }
            } else {
                companyName
            }
        } else {
            positionTitle ?: ""
        }

        // An empty result hides the line with GONE, so it takes no space in the row.
        if (resultText.isNotEmpty()) {
            itemView.findViewById<TextView>(R.id.txt_directory_position).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.txt_directory_position).text =
                resultText
        } else {
            itemView.findViewById<TextView>(R.id.txt_directory_position).visibility =
                View.GONE
        }
    }

    abstract fun showHead(): Boolean
    abstract fun showFirstName(): Boolean
    abstract fun showLastName(): Boolean
    abstract fun showPosition(): Boolean
    abstract fun showCompany(): Boolean
}
