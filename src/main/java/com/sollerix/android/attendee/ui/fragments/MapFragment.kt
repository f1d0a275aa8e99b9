/*
 * Shows one event location by name and address and opens a map-app chooser for it. newInstance
 * packs the name, the address and optional coordinates into arguments, onCreate unpacks them into
 * fields, initView binds the views and the button, and initData fills in the text. initData needs
 * initView to have run first, since the lateinit views are otherwise unassigned and reading them
 * throws. The button builds a geo URI that uses the coordinates when both are present and the
 * address text otherwise.
 */
package com.sollerix.android.attendee.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sollerix.android.attendee.R

class MapFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            locationName: String,
            fullAddress: String,
            latitude: Double?,
            longitude: Double?,
        ): MapFragment {
            return MapFragment().apply {
                // Coordinates are stored as boxed Doubles or as null, so onCreate reads them back
                // with get and a safe cast.
                arguments = bundleOf(
                    "locationName" to locationName,
                    "fullAddress" to fullAddress,
                    "latitude" to latitude,
                    "longitude" to longitude,
                )
            }
        }
    }
    private lateinit var locationName: String
    private lateinit var fullAddress: String
    private var latitude: Double? = null
    private var longitude: Double? = null
    private lateinit var txtLocationName: TextView
    private lateinit var txtLocationDetail: TextView
    private lateinit var btnNavigation: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            locationName = it.getString("locationName") ?: ""
            fullAddress = it.getString("fullAddress") ?: ""
            // A missing key or a null value both come out as null here, and either coordinate
            // being null sends navigation to the address branch.
            latitude = it.get("latitude") as? Double
            longitude = it.get("longitude") as? Double
        }
    }

    override fun onResume() {
        super.onResume()
        mParent.setTitle(getString(R.string.event_map))
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white))
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8))
    }

    override fun initView(view: View) {
        txtLocationName = view.findViewById(R.id.txt_location_name)
        txtLocationDetail = view.findViewById(R.id.txt_location_detail)
        btnNavigation = view.findViewById(R.id.btn_navigation)

        btnNavigation.setOnClickListener {
           onNavigationClicked()
        }
    }

    override fun initData() {
        txtLocationName.text = locationName
        var address = fullAddress
        // An empty address is replaced by the event_no_location text, while the name is shown
        // exactly as given, even if it is empty.
        if (address.isEmpty()) {
            address = getString(R.string.event_no_location)
        }
        txtLocationDetail.text = address
    }

    override fun getLayoutId() = R.layout.fragment_map

    private fun onNavigationClicked() {
        val uriBegin = "geo:0,0?q="
        val query = StringBuilder()
        // Example: latitude 1.5, longitude 2.0 and name "A B" give geo:0,0?q=1.5,2.0(A%20B).
        // Without both coordinates the query is only the encoded full address, which is empty when
        // no address was given.
        if (latitude != null && longitude != null) {
            query.append(latitude)
            query.append(",")
            query.append(longitude)
            query.append("(")
            query.append(Uri.encode(locationName))
            query.append(")")
        } else {
            query.append(Uri.encode(fullAddress))
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("$uriBegin$query")
        }

        // The chooser makes the user pick a map app each time instead of falling back to a
        // remembered default.
        startActivity(Intent.createChooser(intent, getString(R.string.navigate_with)))
    }
}
