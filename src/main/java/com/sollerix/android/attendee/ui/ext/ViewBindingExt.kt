/*
 * Gives activities, dialogs and fragments a view binding. Fragments go through
 * FragmentViewBindingDelegate. The other three inflate the binding from their own layoutInflater
 * on first read and return that same binding afterwards.
 */
package com.sollerix.android.attendee.ui.ext

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Activity
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    // LazyThreadSafetyMode.NONE takes no lock, so the binding should be read from one thread only,
    // normally the main thread.
    bindingInflater.invoke(layoutInflater)
}

/**
 * Dialog
 */
inline fun <T : ViewBinding> Dialog.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

/**
 * UI Component
 */
inline fun <T : ViewBinding> DialogFragment.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
