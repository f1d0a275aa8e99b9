/*
 * Base fragment that injects dependencies in onAttach, enables the options menu, and calls
 * initData then initView whenever the view is created. A lazily created disposable container
 * collects the throttled click subscriptions from doOnSafeClick and is disposed in onDestroy. The
 * progress dialog field holds at most one dialog, because each new one dismisses the last. The
 * toolbar home button hides the keyboard and goes back, and view model errors are routed to
 * ErrorHandler.
 */
package com.sollerix.android.attendee.ui.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.widget.StatefulLayout
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    private var progressDialog: ProgressDialog? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun initData()
    abstract fun initView()

    protected val disposeBag by lazy { CompositeDisposable() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when later
        // lifecycle callbacks run.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is fixed: initData, then initView. Both run again each time the view is
        // recreated.
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal happens in onDestroy, not onDestroyView, so click subscriptions live as long as
        // the fragment rather than its view. A disposed CompositeDisposable disposes anything
        // added to it afterwards at once.
        disposeBag.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the home press; every other item falls through to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            hideKeyboard()
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun showNoNetWork(
        stateful: StatefulLayout,
        onClickListener: View.OnClickListener
    ) {
        // The isAdded check skips the call when the fragment is detached, because getString needs
        // a context.
        if (isAdded) {
            stateful.showEmpty(
                R.drawable.ic_alert_circlebg_96dp_eb_col_14,
                getString(R.string.no_network_title),
                getString(R.string.no_network_content),
                onClickListener,
                getString(R.string.all_refresh).toUpperCase()
            )
        }
    }

    /**
     * Passing null gives a bare spinner on a transparent window. Passing an empty string shows the
     * default loading text instead.
     */
    fun showProgressDialog() {
        showProgressDialog(null)
    }

    fun showProgressDialog(message: String?) {
        buildProgressDialog(message, true)
    }

    fun showProgressDialog(message: String, cancelable: Boolean) {
        buildProgressDialog(message, cancelable)
    }

    fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        // Clearing the field makes repeated hides do nothing and lets the next build start from an
        // empty slot.
        progressDialog = null
    }

    private fun buildProgressDialog(message: String?, cancelable: Boolean) {
        if (isAdded) {
            // Each call dismisses an earlier dialog still showing, then creates a new dialog and
            // overwrites the field.
            hideProgressDialog()
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.also { progressDialog ->
                progressDialog.isIndeterminate = true
                progressDialog.show()
                progressDialog.setCancelable(cancelable)
                progressDialog.setCanceledOnTouchOutside(cancelable)
                // There are three message cases. Null swaps the content for a circular progress
                // layout on a transparent background; an empty string uses the string resource
                // process_dialog_loading; any other text is shown as given.
                if (message == null) {
                    val window = progressDialog.window!!
                    window.setBackgroundDrawableResource(R.color.transparency)
                    progressDialog.setContentView(R.layout.progressbar_circular)
                } else if (message == "") {
                    progressDialog.setMessage(resources.getString(R.string.process_dialog_loading))
                } else {
                    progressDialog.setMessage(message)
                }

                progressDialog.show()
            }
        }
    }

    fun hideKeyboard() {
        // Nothing happens when no view has focus, since the window token comes from the focused
        // view. requireActivity throws if the fragment is detached.
        if (requireActivity().currentFocus != null) {
            val inputMethodManager =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }
    }

    /**
     * This works like hideKeyboard() but takes the activity as an argument, so a null activity is
     * ignored rather than throwing.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            if (activity.currentFocus != null) {
                val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }
    }

    fun showEmpty(
        stateful: StatefulLayout,
        icon: Int,
        title: String,
        message: String
    ) {
        stateful.showEmpty(icon, title, message, null, null)
    }

    /**
     * Clicks within 200 ms after an accepted one are dropped. For example, taps at 0, 150 and 250
     * ms run the action at 0 and 250. Errors are logged through Timber, and the subscription joins
     * disposeBag.
     */
    protected fun View.doOnSafeClick(action: () -> Unit) {
        com.jakewharton.rxbinding2.view.RxView.clicks(this)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action() }, timber.log.Timber::e)
            .addTo(disposeBag)
    }

    /**
     * Both streams are observed with viewLifecycleOwner, so call this only after the view exists.
     * Only a non-null result of getContentIfNotHandled reaches ErrorHandler.
     */
    protected fun BaseViewModel.observeErrors() {
        error.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.also {
                ErrorHandler.handleError(requireContext(), it)
            }
        }
        errorCode.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.also { errorCode ->
                ErrorHandler.handleError(requireContext(), errorCode)
            }
        }
    }
}
