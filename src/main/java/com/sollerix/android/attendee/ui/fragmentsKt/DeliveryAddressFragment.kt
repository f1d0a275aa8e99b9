/*
 * Lets the user edit a delivery Location handed in through the fragment arguments. onCreate reads
 * that Location, and initView copies it into the form and attaches validators to the phone and
 * email inputs. The validators write valid values straight into the shared location and keep
 * invalid inputs in mandatoryEditList. The home button copies the remaining address fields into
 * location and only goes back once that list is empty. The country row opens SearchOptionsActivity
 * with options built from stored country JSON, and onActivityResult writes the chosen code back
 * into location.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isChinese
import com.sollerix.android.attendee.R
import com.hbb20.CountryCodePicker

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException

class DeliveryAddressFragment : BaseFragmentKt(), View.OnClickListener {
    /**
     * Placeholder only; onCreate replaces it with the Location from the arguments, so every later
     * method works on that object.
     */
    private var location: Location = Location()
    /**
     * Request code passed to startActivityForResult in selectCountry and matched again in
     * onActivityResult.
     */
    private val REQUEST_COUNTRY = 4
    // Inputs currently holding an invalid value; leaving the screen is blocked while any remain
    private var mandatoryEditList: MutableList<EditText> = java.util.ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery_address
    }

    override fun initData() {}
    /**
     * Depends on onCreate having already set location. The country label is looked up by code
     * through SPInstance, so the stored Location only needs the country code.
     */
    override fun initView() {
        if (location != null) {
            if (location!!.country != null) {
                (requireView().findViewById<View>(R.id.et_delivery_address_country) as TextView).text =
                    SPInstance.getInstance(getContext())
                        .getCountry(location!!.country.code)
            }
            (requireView().findViewById<View>(R.id.et_delivery_address_province) as EditText).setText(
                location!!.province
            )
            (requireView().findViewById<View>(R.id.et_delivery_address_city) as EditText).setText(
                location!!.cityName
            )
            (requireView().findViewById<View>(R.id.et_delivery_address_address) as EditText).setText(
                location!!.streetAddress
            )
            (requireView().findViewById<View>(R.id.et_delivery_address_zipcode) as EditText).setText(
                location!!.zipCode
            )
            val ccp =
                requireView().findViewById<View>(R.id.ccp_loadFullNumber) as CountryCodePicker
            // The picker is bound to the phone field first so that setFullNumber below can split a
            // stored number into the picker's country code and the local digits in that field.
            ccp.registerCarrierNumberEditText(requireView().findViewById<View>(R.id.edt_phone) as EditText)
            val et_delivery_phone = requireView().findViewById<EditText>(R.id.edt_phone)
            // Both watchers are attached before the stored phone and email are written into the
            // fields, so those initial values also go through validation and are written back into
            // location.
            addEditListener(et_delivery_phone, false)
            val et_delivery_email =
                requireView().findViewById<EditText>(R.id.et_delivery_email)
            addEditListener(et_delivery_email, true)
            if (location!!.deliveryPhone != null && location!!.deliveryPhone.length > 0) {
                ccp.setFullNumber(location!!.deliveryPhone)
            }
            if (location!!.deliveryEmail != null) {
                (requireView().findViewById<View>(R.id.et_delivery_email) as EditText).setText(
                    location!!.deliveryEmail
                )
            }
        }
        (requireView().findViewById<View>(R.id.rl_delivery_address_country) as RelativeLayout).setOnClickListener(
            this
        )
    }

    /**
     * After each edit, a non-empty invalid value gets an error and is added to mandatoryEditList.
     * A valid value is stored in location and removed from the list. An empty field clears the
     * stored value and is removed too, so blank phone or email never blocks leaving the screen.
     */
    private fun addEditListener(edt: EditText, isEmail: Boolean) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Reading resources or requireView on a detached fragment throws, so late text
                // events after detach are ignored.
                if (!isAdded) {
                    return
                }
                // toString never returns null here, so only the length check decides between the
                // validate branch and the clear branch.
                if (edt.text.toString() != null && edt.text.toString().length > 0) {
                    if (isEmail) {
                        if (!CommonUtil.isEmail(edt.text.toString().trim())) {
                            edt.error = resources.getString(R.string.wrong_email)
                            if (!mandatoryEditList.contains(edt)) {
                                mandatoryEditList.add(edt)
                            }
                        } else {
                            location!!.deliveryEmail = edt.text.toString().trim()
                            if (mandatoryEditList.contains(edt)) {
                                mandatoryEditList.remove(edt)
                            }
                        }
                    } else {
                        // Spaces are removed only for the numeric check; the stored phone keeps
                        // the text exactly as typed.
                        if (!CommonUtil.isNumeric(
                                edt.text.toString().trim().replace(" ", "")
                            )
                        ) {
                            edt.error = resources.getString(R.string.wrong_phone)
                            if (!mandatoryEditList.contains(edt)) {
                                mandatoryEditList.add(edt)
                            }
                        } else {
                            // The stored phone is the picker's code with a plus, a space, then the
                            // raw field text. For example, code 44 and text "20 7946" give "+44 20
                            // 7946".
                            location.deliveryPhone =
                                StringBuilder().append((requireView().findViewById<View>(R.id.ccp_loadFullNumber) as CountryCodePicker)
                                    .getSelectedCountryCodeWithPlus()).append(' ')
                                    .append(edt.text).toString()
                            if (mandatoryEditList.contains(edt)) {
                                mandatoryEditList.remove(edt)
                            }
                        }
                    }
                } else {
                    if (isEmail) {
                        location!!.deliveryEmail = ""
                        if (mandatoryEditList.contains(edt)) {
                            mandatoryEditList.remove(edt)
                        }
                    } else {
                        location.deliveryPhone = ""
                        if (mandatoryEditList.contains(edt)) {
                            mandatoryEditList.remove(edt)
                        }
                    }
                }
            }
        })
    }

    /**
     * buildLocation runs before the check, so the address fields are saved even when leaving is
     * blocked. While any input is still invalid, the event is consumed and the screen stays open
     * with the field errors showing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            Log.i("::::::::::", ":::::::::::")
            buildLocation()
            if (mandatoryEditList.size <= 0) {
                hideKeyboard()
                if (context != null) {
                    context.onBackPressed()
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies the four free-text address fields into location, trimmed. Phone and email are not
     * handled here because their watchers already write them as they change.
     */
    private fun buildLocation() {
        location!!.province = (requireView()!!.findViewById<View>(R.id.et_delivery_address_province) as EditText).text.toString()
            .trim()
        location!!.cityName = (requireView()!!.findViewById<View>(R.id.et_delivery_address_city) as EditText).text.toString()
            .trim()
        location!!.streetAddress =
            (requireView()!!.findViewById<View>(R.id.et_delivery_address_address) as EditText).text.toString()
                .trim()
        location!!.zipCode =
            (requireView()!!.findViewById<View>(R.id.et_delivery_address_zipcode) as EditText).text.toString()
                .trim()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.rl_delivery_address_country) {
            selectCountry()
        }
    }

    /**
     * The current country is pre-checked so the picker opens with it selected; the loop stops at
     * the first option with a matching code. The extra keys are what SearchOptionsActivity reads.
     */
    private fun selectCountry() {
        val options = countryChoice
        if (location != null && location!!.country != null) {
            for (option in options) {
                if (option.code == location!!.country.code) {
                    option.isChecked = true
                    break
                }
            }
        }
        val intent = Intent(getContext(), SearchOptionsActivity::class.java)
        intent.putParcelableArrayListExtra("search_option", options)
        intent.putExtra("is_single_choice", "single")
        intent.putExtra("event_title", getString(R.string.select_country))
        startActivityForResult(intent, REQUEST_COUNTRY)
    }

    /**
     * Rebuilt from the stored country JSON on every access. If that JSON is malformed, the
     * JSONArray constructor throws and the result is an empty list.
     */
    private val countryChoice: ArrayList<Option>
        private get() {
            val options = ArrayList<Option>()
            val countryList = ArrayList<Country>()
            val countryJson =
                SPInstance.getInstance(getContext()).getCountryJson()
            try {
                val jsonArray = JSONArray(countryJson)
                val len = jsonArray.length()
                if (len > 0) {
                    for (i in 0 until len) {
                        val country = Country()
                        country.code = jsonArray.optJSONObject(i).optString("code")
                        country.name = jsonArray.optJSONObject(i).optString("name")
                        // indexLetter is the first character of the name, converted to pinyin when
                        // it is Chinese, then cut to one letter and uppercased. For "brazil" it
                        // becomes "B".
                        var indexStr = country.name.substring(0, 1)
                        if (indexStr.length > 0) {
                            if (isChinese(indexStr)) {
                                indexStr = PinYinUtils.getPinYin(indexStr)
                                indexStr = indexStr.substring(0, 1)
                                country.indexLetter = indexStr.uppercase(Locale.getDefault())
                            } else {
                                indexStr = indexStr.substring(0, 1)
                                country.indexLetter = indexStr.uppercase(Locale.getDefault())
                            }
                        } else {
                            country.indexLetter = ""
                        }
                        // indexLastName keeps the whole uppercased pinyin of the first character
                        // rather than one letter; for a non-Chinese name it matches indexLetter.
                        if (isChinese(country.name.substring(0, 1))) {
                            indexStr = PinYinUtils.getPinYin(country.name.substring(0, 1))
                            country.indexLastName = indexStr.uppercase(Locale.getDefault())
                        } else {
                            country.indexLastName = country.name.substring(0, 1)
                                .uppercase(Locale.getDefault())
                        }
                        countryList.add(country)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Sorts by plain String order of the names, so Chinese names are ordered by character
            // code, not by pinyin.
            countryList.sortBy { it.name }
            // Only code and name are carried into each Option; title is what the picker shows and
            // what onActivityResult puts into the country label.
            for (country in countryList) {
                val item = Option()
                item.code = country.code
                item.title = country.name
                options.add(item)
            }
            return options
        }

    /**
     * Takes the result list under "choice_result" and creates a Country when location has none, so
     * the code can be set. Only the code is stored; the label shows the title. If no option came
     * back checked, both the code and the label become null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COUNTRY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.extras
                val results: ArrayList<Option>? = bundle?.getParcelableArrayList("choice_result")
                if (results?.isNotEmpty()!!) {
                    if (location!!.country == null) {
                        location!!.country = Country()
                    }
                    location!!.country.code = getChoseItem(results)?.code
                    (requireView().findViewById<View>(R.id.et_delivery_address_country) as TextView).text = getChoseItem(results)?.title
                }
            }
        }
    }

    /**
     * Returns the first checked option, or null when none is checked.
     */
    private fun getChoseItem(options: ArrayList<Option>?): Option? {
        for (child in options!!) {
            if (child.isChecked) {
                return child
            }
        }
        return null
    }

    companion object {
        /**
         * Stores the Location under "deliveryAddress", the key that onCreate reads back.
         */
        fun newInstance(location: Location?): DeliveryAddressFragment {
            val args = Bundle()
            val fragment = DeliveryAddressFragment()
            args.putParcelable("deliveryAddress", location)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion makes a fragment created without newInstance, or with a null
        // Location, throw here.
        location = requireArguments().getParcelable<Location>("deliveryAddress")!!
    }
}
