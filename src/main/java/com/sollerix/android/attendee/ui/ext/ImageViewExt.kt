/*
 * Extension functions that fill an ImageView with a picture for many model types, falling back to
 * a letter tile or a drawable resource. Most models are reduced to an uppercase initial and an
 * optional URI, then passed to the private load, which builds the tile, and on to loadImage.
 * loadImage shows the tile at once when there is no URL; otherwise it asks Glide for the address
 * from ImageUtils.getShownUrl, with the tile as placeholder. Banner, logo, file and plain URL
 * overloads skip the tile and use resources or no fallback.
 */
package com.sollerix.android.attendee.ui.ext

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.model.EventDirectoryAttendee
import com.sollerix.android.attendee.model.EventOrg
import com.sollerix.android.attendee.model.Image
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.model.LiveUser
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.UserModel
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.getInitialDrawable
import com.sollerix.android.attendee.utils.getNameInitial
import java.io.File
import java.util.Locale

/**
 * The two-name form is used only when both parts are non-empty; otherwise only the first name is
 * used, so (null, "Smith") passes "" and the last name is dropped.
 */
private fun getInitial(firstName: String?, lastName: String?): String {
    return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty())
        getNameInitial(firstName, lastName)
    else getNameInitial(firstName ?: "")
}

/**
 * load the image by url, including the \"null or blank\" check
 */
private fun loadImage(view: ImageView, url: String?, drawable: TextDrawable?) {
    // With no URL, no request is made and the tile is shown directly. A null drawable clears the
    // view.
    if (url.isNullOrBlank()) {
        view.setImageDrawable(drawable)
        return
    }

    // The image is decoded as a bitmap into a BitmapImageViewTarget. The memory cache is skipped
    // but all variants are kept on disk, so repeat loads read from disk. The tile shows until the
    // bitmap arrives.
    val shownUrl = ImageUtils.getShownUrl(view.context, url)
    Glide.with(view.context)
        .asBitmap()
        .load(shownUrl)
        .thumbnail(1f)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(drawable)
        .dontAnimate()
        .into(BitmapImageViewTarget(view))
}

private fun load(view: ImageView, initial: String, url: String?) {
    // Every initials-based overload that comes through here gets the same 80x80 bold tile on the
    // eb_col_14 colour.
    val drawable = TextDrawable.builder()
        .beginConfig()
        .width(80)
        .height(80)
        .fontSize(36)
        .bold()
        .endConfig()
        .buildRect(initial, ContextCompat.getColor(view.context, R.color.eb_col_14))

    loadImage(view, url, drawable)
}

fun ImageView.load(user: UserModel) {
    // This overload uppercases with the device locale. The LinkedAccount, attendee and User
    // overloads use Locale.ROOT.
    val initial = getInitial(user.givenName(), user.familyName()).uppercase(Locale.getDefault())
    load(this, initial, user.imageUrl())
}

fun ImageView.load(user: LiveUser) {
    // The initial is not uppercased here. The colour is picked at random from three on each call,
    // so one user can get different colours on each bind.
    val initial = getInitial(user.givenName, user.familyName)
    val colorRes = arrayOf(R.color.eb_col_14, R.color.eb_col_44, R.color.eb_col_36).random()

    val drawable = getInitialDrawable(this.context, initial, colorRes)

    // Only the first picture is used; an empty or missing list yields null and leaves the tile.
    val imageUrl = user.profile?.pictures
        ?.getOrNull(0)
        ?.descriptor
        ?.uri

    loadImage(this, imageUrl, drawable)
}

fun ImageView.load(obj: CorporateMember) {
    val initial = getInitial(obj.name, null).uppercase(Locale.getDefault())
    load(this, initial, obj.imageUrl)
}

fun ImageView.load(obj: Organization) {
    val initial = getInitial(obj.name, null).uppercase(Locale.getDefault())
    load(this, initial, obj.squaredLogo?.uri)
}

fun ImageView.load(obj: Community) {
    val initial = getInitial(obj.name, null).uppercase(Locale.getDefault())
    load(this, initial, obj.banner?.uri)
}

fun ImageView.load(user: CommunityMember) {
    val initial = getInitial(user.givenName, user.familyName).uppercase(Locale.getDefault())
    load(this, initial, user.image?.uri)
}

fun ImageView.load(group: CommunityGroup) {
    // The banner URI goes to getShownUrl even when null, with no blank check.
    // default_banner_square fills the view until the load completes.
    val shownUrl = ImageUtils.getShownUrl(this.context, group.banner?.uri)
    Glide.with(this.context)
        .load(shownUrl)
        .thumbnail(1f)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.default_banner_square)
        .into(this)
}

fun ImageView.load(obj: LinkedAccount) {
    val initial = getInitial(obj.givenName, obj.familyName).uppercase(Locale.ROOT)
    load(this, initial, obj.defaultProfilePicture?.descriptor?.uri)
}

fun ImageView.load(file: File) {
    // Both caches are off and no transform is applied, so the file is read and decoded again on
    // every call.
    Glide.with(context)
        .load(file)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .dontAnimate()
        .dontTransform()
        .priority(Priority.IMMEDIATE)
        .into(this)
}

fun ImageView.load(org: EventOrg?) {
    // A null org or logo becomes "". Glide.with(this) ties the request to the view, and the
    // default logo covers both loading and failure.
    val shownUrl = ImageUtils.getShownUrl(this.context, org?.squaredLogo?.uri ?: "")
    Glide.with(this)
        .load(shownUrl)
        .placeholder(R.drawable.organizer_default_logo)
        .error(R.drawable.organizer_default_logo)
        .into(this)
}

fun ImageView.load(obj: EventDirectoryAttendee) {
    load(this,
        getInitial(obj.givenName, obj.familyName).uppercase(Locale.ROOT),
        obj.image?.uri)
}

fun ImageView.load(obj: EventAttendee) {
    load(this,
        getInitial(obj.givenName, obj.familyName).uppercase(Locale.ROOT),
        obj.image?.uri)
}

fun ImageView.load(obj: OrgProfile) {
    load(obj.squaredLogo, R.drawable.organizer_default_logo)
}

fun ImageView.load(obj: User) {
    load(this,
        getInitial(obj.firstName, obj.lastName).uppercase(Locale.ROOT),
        obj.icon?.uri)
}

/**
 * The attendee's icon, or their initials while it loads or when there is none.
 */
fun com.sollerix.android.attendee.models.Attendee.loadImage(imageView: ImageView) {
    load(imageView,
        getInitial(firstName, lastName).uppercase(Locale.ROOT),
        icon?.uri)
}

fun ImageView.load(url: String?) {
    // A blank URL returns without touching the view, so whatever it showed before stays.
    if (url.isNullOrBlank()) return

    val shownUrl = ImageUtils.getShownUrl(this.context, url)
    Glide.with(this.context)
        .load(shownUrl)
        .thumbnail(1f)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun ImageView.load(image: Image?, resource: Int) {
    load(image?.uri, resource)
}

fun ImageView.load(url: String?, resource: Int) {
    // The resource is also loaded through Glide, so a request already pending on this view is
    // replaced rather than left to overwrite it.
    if (url.isNullOrBlank()) {
        Glide.with(this)
            .load(resource)
            .into(this)
    } else {
        val shownUrl = ImageUtils.getShownUrl(this.context, url)
        Glide.with(this)
            .load(shownUrl)
            .placeholder(resource)
            .error(resource)
            .into(this)
    }
}
