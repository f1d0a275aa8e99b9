/*
 * Hosts a MapFragment for a single location, passing a name, an address and optional coordinates
 * through the launching Intent.
 */
package com.sollerix.android.attendee.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragments.MapFragment

class MapActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun newInstance(context: Context, locationName: String, fullAddress: String, latitude: Double?, longitude: Double?) = Intent(context, MapActivity::class.java).apply {
            putExtra("locationName", locationName)
            putExtra("fullAddress", fullAddress)
            putExtra("latitude", latitude)
            putExtra("longitude", longitude)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_base

    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // A missing name or address becomes an empty string, and coordinates are read with get and
        // a safe cast, so a missing or null value reaches MapFragment as null.
        addFragment(MapFragment.newInstance(
                intent.extras?.getString("locationName") ?: "",
                intent.extras?.getString("fullAddress") ?: "",
                intent.extras?.get("latitude") as? Double,
                intent.extras?.get("longitude") as? Double), null)
    }
}
