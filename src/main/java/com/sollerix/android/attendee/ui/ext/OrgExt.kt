/*
 * Loads an organization's square logo into an ImageView with Glide, for either of two organization
 * models. A missing or blank logo loads nothing and leaves the view unchanged; otherwise the
 * stored URI is turned into a display URL by ImageUtils. The request skips the memory cache but
 * caches on disk, and shows the default organizer logo while loading and on failure.
 */
package com.sollerix.android.attendee.ui.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.snapshot.UserOrganization
import com.sollerix.android.attendee.utils.ImageUtils

fun ImageView.loadImage(org: Organization) {
    // Null at any step or a blank URI skips the request completely, so no placeholder is set
    // either.
    org.squaredLogo?.uri?.takeIf { it.isNotBlank() }?.let {
        val url: String = ImageUtils.getShownUrl(context, it)

        // skipMemoryCache(true) makes every load come from the disk cache or the network, and
        // DiskCacheStrategy.ALL stores both the original and the resized image on disk.
        Glide.with(context)
            .load(url)
            .thumbnail(1.0f)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.organizer_default_logo)
            .error(R.drawable.organizer_default_logo)
            .into(this)
    }
}

fun ImageView.loadImage(org: UserOrganization) {
    // Same request as the Organization overload above, except that the logo URI is a direct field.
    org.organizationSquaredLogo?.takeIf { it.isNotBlank() }?.let {
        val url: String = ImageUtils.getShownUrl(context, it)

        Glide.with(context)
            .load(url)
            .thumbnail(1.0f)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.organizer_default_logo)
            .error(R.drawable.organizer_default_logo)
            .into(this)
    }
}
