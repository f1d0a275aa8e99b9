/*
 * Lets the user edit an individual and a company billing address passed in as arguments, then
 * saves them. newInstance stores the list in the fragment's arguments, onCreate reads it back, and
 * initView assigns each entry to one of two fields by its addressType and fills the matching form.
 * Tapping a country row builds a sorted country list from JSON held by SPInstance and opens
 * SearchOptionsActivity; onActivityResult writes the checked option's code into the matching
 * address. Saving copies the edited text back into those same BillingAddress objects, sends one
 * update request per list entry, and closes the screen once the success count equals the list
 * size.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.BillingAddress
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.net.newapi.UpdateBillingAddressAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isChinese

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import java.util.Locale

class BillingAddressFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * These request codes tell onActivityResult which country row started SearchOptionsActivity,
     * and so which address to update.
     */
    private val REQUEST_COUNTRY_INDIVIDUAL = 3
    private val REQUEST_COUNTRY_COMPANY = 4

    private var addressList: ArrayList<BillingAddress>? = null
    /**
     * These fields point at the same objects held in addressList, so edits made through them are
     * what saveAddress sends.
     */
    private var individualBillingAddresss: BillingAddress? = null
    private var companyBillingAddress: BillingAddress? = null
    /**
     * Counts successful update responses; saveAddress compares it with the list size to decide
     * when to leave the screen.
     */
    private var requestCount: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the list under the same key that newInstance writes; if that key is absent this is
        // null and initView's addressList!! throws.
        addressList = arguments?.getParcelableArrayList<BillingAddress>("billingAddressList")
    }

    override fun initView() {
        // Entries with any other addressType are not shown; if two entries share a type, the later
        // one replaces the earlier in both the field and the form.
        for (address in addressList!!) {
            val typeName = address.addressType
            if (typeName == "Individual") {
                individualBillingAddresss = address
                setIndividualAddress(address)
            } else if (typeName == "Company") {
                companyBillingAddress = address
                setCompanyAddress(address)
            }
        }
        // Only the two country rows react to clicks; the other fields are plain text inputs read
        // back at save time.
        view!!.findViewById<RelativeLayout>(R.id.rl__billing_person_country).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.rl__billing_company_country).setOnClickListener(this)

    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl__billing_person_country -> selectCountry(REQUEST_COUNTRY_INDIVIDUAL)
            R.id.rl__billing_company_country -> selectCountry(REQUEST_COUNTRY_COMPANY)
        }
    }

    private fun setIndividualAddress(address: BillingAddress) {
        view!!.findViewById<EditText>(R.id.et_billing_person_address).setText(address.streetAddress)
        // The form shows the country name looked up from the code, while the code itself stays on
        // the address object.
        view!!.findViewById<TextView>(R.id.et_billing_person_country).setText(SPInstance.getInstance(baseActivity).getCountry(address.countryCode))
        view!!.findViewById<EditText>(R.id.et_billing_person_province).setText(address.province)
        view!!.findViewById<EditText>(R.id.et_billing_person_zipcode).setText(address.zipCode)
        view!!.findViewById<EditText>(R.id.et_billing_person_city).setText(address.city)
    }

    private fun setCompanyAddress(address: BillingAddress) {
        view!!.findViewById<EditText>(R.id.et_billing_company_name).setText(address.companyName)
        view!!.findViewById<EditText>(R.id.et_billing_company_address).setText(address.streetAddress)
        view!!.findViewById<TextView>(R.id.et_billing_company_country).setText(SPInstance.getInstance(baseActivity).getCountry(address.countryCode))
        view!!.findViewById<EditText>(R.id.et_billing_company_province).setText(address.province)
        view!!.findViewById<EditText>(R.id.et_billing_company_zipcode).setText(address.zipCode)
        view!!.findViewById<EditText>(R.id.et_billing_company_city).setText(address.city)
    }

    /**
     * Does nothing when there is no Individual entry. The country code is not read here because
     * onActivityResult already set it on the object.
     */
    private fun buildIndividualAddress() {
        individualBillingAddresss?.let{
            it.streetAddress = view!!.findViewById<EditText>(R.id.et_billing_person_address)!!.text.toString().trim()
            it.province = view!!.findViewById<EditText>(R.id.et_billing_person_province)!!.text.toString().trim()
            it.zipCode = view!!.findViewById<EditText>(R.id.et_billing_person_zipcode)!!.text.toString().trim()
            it.city = view!!.findViewById<EditText>(R.id.et_billing_person_city)!!.text.toString().trim()
        }
    }

    private fun buildCompanyAddress() {
        companyBillingAddress?.let{
            it.companyName = view!!.findViewById<EditText>(R.id.et_billing_company_name)!!.text.toString().trim()
            it.streetAddress = view!!.findViewById<EditText>(R.id.et_billing_company_address)!!.text.toString().trim()
            it.province = view!!.findViewById<EditText>(R.id.et_billing_company_province)!!.text.toString().trim()
            it.zipCode = view!!.findViewById<EditText>(R.id.et_billing_company_zipcode)!!.text.toString().trim()
            it.city = view!!.findViewById<EditText>(R.id.et_billing_company_city)!!.text.toString().trim()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }

    /**
     * The order matters: the text fields are copied into the address objects before saveAddress
     * runs, so the requests carry what is on screen. Every item, save included, still falls
     * through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                hideKeyboard()
                buildIndividualAddress()
                buildCompanyAddress()
                saveAddress()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun selectCountry(requestCode: Int) {
        val options = countryChoice

        val intent = Intent(baseActivity, SearchOptionsActivity::class.java)
        intent.putParcelableArrayListExtra("search_option", options)
        intent.putExtra("is_single_choice", "single")
        intent.putExtra("event_title", getString(R.string.select_country))
        startActivityForResult(intent, requestCode)
    }

    /**
     * Builds a fresh list on each access from the cached JSON string. Each Country gets an
     * indexLetter, the upper-cased first character or, for a Chinese character, the first letter
     * of its pinyin, and an indexLastName from the whole pinyin or character. Only code and name
     * reach the returned Option objects.
     */
    private val countryChoice: ArrayList<Option>
        get() {
            val countries = ArrayList<Option>()
            val countryList = ArrayList<Country>()
            var countryJson: JSONArray? = null
            val countriesJson = SPInstance.getInstance(baseActivity).countryJson

            try {
                countryJson = JSONArray(countriesJson)

                val length = countryJson!!.length()
                if (length > 0) {
                    var i = 0
                    // Walks i from 0 to length - 1; with length 3 it handles i = 0, 1, 2 and
                    // breaks after 2 because 2 + 1 >= 3.
                    while (true) {
                        val country = Country()
                        country.code = countryJson.optJSONObject(i).optString("code")
                        country.name = countryJson.optJSONObject(i).optString("name")

                        val name = country.name
                        // The index values are derived only from this first character of the name.
                        val firstName = name!!.substring(0, 1)
                        if (firstName.length > 0) {
                            if (isChinese(firstName)) {
                                val pinYin = PinYinUtils.getPinYin(firstName)
                                country.indexLetter = pinYin!!.substring(0, 1).uppercase(Locale.getDefault())
                            } else {
                                country.indexLetter = firstName.substring(0, 1).uppercase(Locale.getDefault())
                            }
                        } else {
                            country.indexLetter = ""
                        }

                        if (isChinese(firstName)) {
                            val pinYin = PinYinUtils.getPinYin(firstName)
                            country.indexLastName = pinYin!!.uppercase(Locale.getDefault())
                        } else {
                            country.indexLastName = firstName.uppercase(Locale.getDefault())
                        }

                        countryList.add(country)

                        if (i + 1 >= length) {
                            break
                        }
                        i++
                    }
                }

            } catch (e: JSONException) {
                // If the string is not a JSON array, the list is empty. A JSON error partway
                // through still returns the countries parsed before it.
                e.printStackTrace()
            }


            // Sorts by String natural order of name, not by indexLetter, so uppercase letters sort
            // before lowercase ones and a null name sorts first.
            countryList.sortBy({ it.name })
            for (country in countryList) {
                val option = Option()
                option.code = country.code
                option.title = country.name
                countries.add(option)
            }
            return countries
        }

    /**
     * Sends one request per list entry, including entries of types initView did not show, which go
     * out unchanged. Requests are issued back to back without waiting, and each success bumps the
     * shared counter. For example, with two addresses the first success makes it 1 and the second
     * makes it 2, which equals the size and triggers back navigation. A failure is only logged, so
     * the count falls short and the screen stays open.
     */
    private fun saveAddress() {
        for (address in addressList!!) {
            UpdateBillingAddressAPI.newInstance(address, requireContext(), object : VolleyCallback<JSONObject> {
                override fun onStart() {}

                override fun onSuccess(response: JSONObject) {
                    requestCount++
                    if (requestCount == addressList!!.size) {
                        baseActivity!!.onBackPressed()
                    }
                }

                override fun onFailure(error: String, statusCode: Int) {
                    Timber.tag("DEBUG").e("saveAddress:: Error:: $statusCode")
                }
            }).request()
        }
    }

    /**
     * The result returns the whole option list, and the chosen entry is the one with isChecked
     * set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_COUNTRY_INDIVIDUAL) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val bundle = data.extras
                    var chooseOption = bundle?.getParcelableArrayList<Option>("choice_result")
                    // Any exception here, such as a missing result list or no Individual address,
                    // is swallowed, and the address and label stay as they were.
                    try {
                        if (!chooseOption!!.isEmpty()) {
                            individualBillingAddresss!!.countryCode = getChoseItem(chooseOption)?.code
                            view!!.findViewById<TextView>(R.id.et_billing_person_country).setText(getChoseItem(chooseOption)?.title)
                        }
                    } catch (e: Exception) {
                    }

                }
            }
        } else if (requestCode == REQUEST_COUNTRY_COMPANY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val bundle = data.extras
                    val chooseOption = bundle?.getParcelableArrayList<Option>("choice_result")
                    // The company code and label change only when a Company entry was loaded and
                    // the returned list is not empty.
                    if (companyBillingAddress != null) {
                        if (!chooseOption!!.isEmpty()) {
                            companyBillingAddress!!.countryCode = getChoseItem(chooseOption)!!.code
                            view!!.findViewById<TextView>(R.id.et_billing_company_country).setText(getChoseItem(chooseOption)?.title)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first option whose isChecked is true, or null when none is checked or the list
     * is empty.
     */
    private fun getChoseItem(chooseOption: java.util.ArrayList<Option>): Option? {
        var result: Option? = null

        for (option in chooseOption) {
            if (option.isChecked) {
                result = option
                break
            }
        }

        return result
    }

    companion object {
        /**
         * Puts the list under "billingAddressList", the key onCreate reads, so a fragment created
         * this way has its data before initView runs.
         */
        fun newInstance(addressList: ArrayList<BillingAddress>): BillingAddressFragment {
            val args = Bundle()
            args.putParcelableArrayList("billingAddressList", addressList)
            val fragment = BillingAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
