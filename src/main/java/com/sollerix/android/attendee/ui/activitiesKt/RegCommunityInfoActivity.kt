/*
 * Lets an attendee fill in the profile fields that an event's registration form asks for (photo
 * with name, company, position, industry) before entering its community. onCreate takes the
 * attendee from the shared Constants holder and the event from the intent, then fetches the form.
 * Only when that fetch succeeds does setView choose which sections to show and prefill them. The
 * view-community click runs updateAttendee, which checks the shown fields, copies them into the
 * attendee and posts it. On success, the attendee and event go back into Constants,
 * AttendeeActivity opens and this screen finishes.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.AttendeeUpdateAPI
import com.sollerix.android.attendee.net.newapi.RegistrationFormAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.widget.StatefulLayout
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.buildName

import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class RegCommunityInfoActivity : CompleteUserInfoActivity(), View.OnClickListener {

    /**
     * These four flags stay false until setView reads the form. They decide both which sections
     * appear and which fields updateAttendee checks and writes back.
     */
    private var isShowIcon: Boolean = false
    private var isShowPosition: Boolean = false
    private var isShowCompany: Boolean = false
    private var isShowIndustry: Boolean = false
    private lateinit var event: Event
    /**
     * Stays null until the form fetch succeeds; setView dereferences it with !!, so setView runs
     * only from that success callback.
     */
    private var registrationForm: RegistrationForm? = null
    var attendee: Attendee? = null
    var user: User? = null

    /**
     * Returns 0, so this screen names no fragment container.
     */
    override fun getFragmentContainer(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        // The attendee comes from a static holder rather than the intent; setView and
        // updateAttendee use !! on it, so it must be set before this activity starts.
        attendee = Constants.INTENT_ATTENDEE
        // The "event" extra is required; if it is missing, the !! throws here.
        event = intent.getParcelableExtra<Event>("event")!!

        // The views stay unconfigured until the form arrives; if the fetch fails, every flag stays
        // false.
        fetchRegistrationForm()

    }

    override fun onResume() {
        super.onResume()
        title = getString(R.string.notification_id)
    }

    private fun setView() {
        findViewById<CircleImageView>(R.id.btn_take_photo).setOnClickListener(this)
        user = SPInstance.getInstance(this).getUser()
        val fields = registrationForm!!.basicFieldList
        // Keys are matched exactly, so a form listing only "companyName" and "industry" shows just
        // those two sections.
        isShowIcon = fields.any { it.key == "image" }
        isShowCompany = fields.any { it.key == "companyName" }
        isShowPosition = fields.any { it.key == "positionTitle" }
        isShowIndustry = fields.any { it.key == "industry" }

        // Attendee values take precedence; blank ones fall back to the stored user profile
        if (isShowIcon) {
            val url = when {
                // The user's icon is used when the attendee has no icon or only a blank uri;
                // otherwise the attendee's icon is used.
                !(attendee!!.icon != null && !attendee!!.icon!!.uri.isBlank()) -> user?.icon?.uri
                else -> attendee?.icon?.uri
            }
            Picasso.get().load(ImageUtils.getShownUrl(this@RegCommunityInfoActivity, url))
                .placeholder(R.drawable.ic_camera_circle_72dp_eb_col_14)
                .into(findViewById<CircleImageView>(R.id.btn_take_photo))
            // The company divider is set again by the company section below, so its final
            // visibility follows isShowCompany.
            findViewById<View>(R.id.line_attendee_company).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_attendee_image).visibility = View.VISIBLE
            // Each name part falls back on its own, so a blank attendee last name with a set first
            // name shows the attendee's first name beside the user's last name.
            val firstName = if (!attendee!!.firstName.isBlank()) attendee!!.firstName else user?.firstName
            val lastName = if (!attendee!!.lastName.isBlank()) attendee!!.lastName else user?.lastName
            findViewById<TextView>(R.id.txt_name).text = buildName(firstName,lastName)
        } else {
            findViewById<View>(R.id.line_attendee_company).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_attendee_image).visibility = View.GONE
        }

        if (isShowCompany) {
            val companyName = when {
                !attendee!!.companyName.isBlank() -> attendee!!.companyName
                else -> user?.company
            }
            findViewById<View>(R.id.line_attendee_company).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_attendee_company).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_attendee_company).setText(companyName)
        } else {
            findViewById<View>(R.id.line_attendee_company).visibility = View.GONE
            findViewById<EditText>(R.id.et_attendee_company).visibility = View.GONE
        }
        if (isShowPosition) {
            val position = when {
                !attendee!!.position.isBlank() -> attendee!!.position
                else -> user?.position
            }
            findViewById<View>(R.id.line_attendee_position).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_attendee_position).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_attendee_position).setText(position)
        } else {
            findViewById<View>(R.id.line_attendee_position).visibility = View.GONE
            findViewById<EditText>(R.id.et_attendee_position).visibility = View.GONE
        }
        if (isShowIndustry) {
            val industry = when {
                // Uses the same test as the icon: the attendee's industry counts only when it
                // exists and has a non-blank name.
                !(attendee!!.industry != null && !attendee!!.industry!!.name.isBlank()) -> user?.industry?.name
                else -> attendee?.industry?.name
            }
            findViewById<View>(R.id.line_attendee_industry).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_attendee_industry).visibility = View.VISIBLE
            // updateAttendee later reads this label back as the industry name it sends.
            findViewById<TextView>(R.id.tv_attendee_industry).text = industry
        } else {
            findViewById<View>(R.id.line_attendee_industry).visibility = View.GONE
            findViewById<TextView>(R.id.tv_attendee_industry).visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // The inherited handler runs first for every click; this class then handles only close and
        // submit.
        super.onClick(v)
        when (v.id) {
            R.id.btn_close -> finish()
            R.id.btn_view_community -> updateAttendee()
        }
    }

    private fun fetchRegistrationForm() {
        // Each callback toggles the stateful layout through a safe call, so a layout without that
        // view is skipped.
        RegistrationFormAPI.newInstance(event.organization.id, event.id, this,
            object : VolleyCallback<RegistrationForm> {
                override fun onStart() {
                    findViewById<StatefulLayout>(R.id.stateful)?.showLoading()
                }

                override fun onSuccess(result: RegistrationForm) {
                    registrationForm = result
                    setView()
                    findViewById<StatefulLayout>(R.id.stateful)?.showContent()
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {
                    // Content is shown, but setView never runs, so the sections keep their layout
                    // defaults and a later submit checks no fields.
                    findViewById<StatefulLayout>(R.id.stateful)?.showContent()
                }
            }).request()
    }

    private fun updateAttendee() {
        // Runs only when the photo section is visible: an attendee without a usable icon borrows
        // the user's icon, and with neither, a toast stops the submit.
        if (isShowIcon && findViewById<RelativeLayout>(R.id.layout_attendee_image).visibility == View.VISIBLE) {
            if (!(attendee!!.icon != null && attendee!!.icon!!.uri != null && !attendee!!.icon!!.uri.isBlank())) {
                try {
                    if (user?.icon != null && !user?.icon!!.uri.isBlank()) {
                        attendee?.icon = user?.icon
                    } else {
                        Toast.makeText(this, getString(R.string.community_blank_field_picture), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, getString(R.string.community_blank_field_picture), Toast.LENGTH_SHORT).show()

                    if (user?.icon != null && attendee != null) {
                        attendee?.icon = user?.icon
                    }
                }
            }
        }

        if (isShowCompany) {
            // Only empty text is rejected; whitespace-only input passes and is saved.
            if (findViewById<EditText>(R.id.et_attendee_company).text.isEmpty()) {
                Toast.makeText(this, getString(R.string.community_blank_field_company), Toast.LENGTH_SHORT).show()
                return
            }
            attendee!!.companyName = findViewById<EditText>(R.id.et_attendee_company).text.toString()
        }

        if (isShowPosition) {
            if (findViewById<EditText>(R.id.et_attendee_position).text.isEmpty()) {
                Toast.makeText(this, getString(R.string.community_blank_field_position), Toast.LENGTH_SHORT).show()
                return
            }
            attendee!!.position = findViewById<EditText>(R.id.et_attendee_position).text.toString()
        }

        // Industry is overwritten only when the industry section is shown and an option was chosen,
        // using whatever the industry label currently holds and the inherited option's code.
        if (isShowIndustry && option != null) {
            val industry = Industry()
            industry.code = option?.code
            industry.name = findViewById<TextView>(R.id.tv_attendee_industry).text.toString()
            attendee!!.industry = industry
        }

        // Sends the attendee as modified above; on failure nothing is shown and the screen stays
        // open.
        AttendeeUpdateAPI.newInstance(attendee, this, object : VolleyCallback<String> {
            override fun onStart() {}

            override fun onSuccess(result: String) {
                // Finishing after the list opens keeps back navigation from returning to this
                // form.
                goToAttendeeListPage()
                finish()
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {}
        }).request()
    }

    private fun goToAttendeeListPage() {
        val intent = Intent(this, AttendeeActivity::class.java)
        // The intent carries no extras; the attendee and event are passed through the static
        // holder.
        Constants.INTENT_ATTENDEE = attendee
        Constants.INTENT_EVENT = event
        startActivity(intent)
    }

    /**
     * Stores the new image on the attendee, so a later submit accepts it if its uri is non-blank.
     */
    override fun updateUserIcon(icon: Image) {
        attendee?.icon = icon
    }

}
