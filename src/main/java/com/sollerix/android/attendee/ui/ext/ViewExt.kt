/*
 * Visibility shortcuts for views, plus a depth-first walk that collects the leaf views of a
 * hierarchy and is used to find every EditText under a view.
 */
package com.sollerix.android.attendee.ui.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

fun View.makeVisibleOrHide(state: Boolean) {
    this.visibility = if (state) View.VISIBLE else View.INVISIBLE
}

fun View.makeVisibleOrGone(state: Boolean) {
    this.visibility = if (state) View.VISIBLE else View.GONE
}

/**
 * Passing false leaves the visibility unchanged, so this never makes a view visible.
 */
fun View.makeGone(isGone: Boolean) {
    if (isGone) {
        this.visibility = View.GONE
    }
}

val ViewGroup.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)


/**
 * ViewGroups themselves never appear in the result. A LinearLayout holding a TextView and a
 * FrameLayout with one EditText yields [TextView, EditText], and an empty group adds nothing.
 */
fun View.getAllChildren(): List<View> {
    val childList = arrayListOf<View>()
    if (this !is ViewGroup) {
        childList.add(this)
    } else {
        val childCount = this.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                childList.addAll(this.getChildAt(i).getAllChildren())
            }
        }
    }
    return childList
}

fun View.getAllEditText(): List<EditText> {
    return this.getAllChildren().filterIsInstance<EditText>()
}
