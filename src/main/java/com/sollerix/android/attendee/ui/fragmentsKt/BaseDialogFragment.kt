/*
 * A base class for bottom-sheet dialogs. It injects its dependencies, keeps the host activity when
 * that host is a BaseActivityKt, inflates the layout a subclass names and runs four subclass hooks
 * in a fixed order once the view exists. It gives shared helpers for loading, empty and no-network
 * screens, one progress dialog at a time, alert dialogs, hiding the keyboard and routing
 * view-model errors. Anything added to disposeBag is cleared in onDestroy.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.ui.widget.StatefulLayout
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

abstract class BaseDialogFragment : BottomSheetDialogFragment() {
    private var progressDialog: ProgressDialog? = null
    /**
     * Assigned in onAttach only when the host is a BaseActivityKt; reading it before then, or
     * under any other host, throws, as lateinit requires.
     */
    lateinit var context: BaseActivityKt
    /**
     * Built on first use; clear() in onDestroy disposes every subscription added so far.
     */
    protected val disposeBag by lazy { CompositeDisposable() }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this dialog and its activity get one shared instance per
     * view-model type; the factory is only read on first access, after onAttach has injected it.
     */
    protected inline fun <reified VM : ViewModel> viewModel() =
            activityViewModels<VM> { viewModelFactory }

    /**
     * Stays null when the layout has no view with id stateful; the show helpers then do nothing.
     */
    var stateful: StatefulLayout? = null
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        when (context) {
            is BaseActivityKt -> {
                this.context = context
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        disposeBag.clear()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container.
        val root = inflater.inflate(getLayoutId(), container, false)
        stateful = root.findViewById(com.sollerix.android.attendee.R.id.stateful)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can rely on this order: data first, then views, then listeners, and observers
        // last, once the views they update exist.
        initData()
        initView()
        events()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            hideKeyboard()
            // Keyboard is hidden before navigating back, while the focused view still belongs to
            // the window.
            context.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun getLayoutId(): Int

    abstract fun events()

    abstract fun observeViewModel()

    fun showLoading() {
        stateful?.showLoading()
    }

    fun showEmpty(@DrawableRes icon: Int, title: String, message: String) {
        stateful?.showEmpty(icon, title, message)
    }

    fun showContent() {
        stateful?.showContent()
    }

    fun showNoNetWork(onClickListener: View.OnClickListener) {
        // getString needs an attached fragment, so a call made while detached is skipped.
        if (isAdded) {
            stateful?.showEmpty(
                R.drawable.ic_alert_circlebg_96dp_eb_col_14,
                getString(R.string.no_network_title),
                getString(R.string.no_network_content),
                onClickListener,
                getString(R.string.all_refresh).toUpperCase()
            )
        }
    }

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
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Picks the look from message: null gives a bare spinner, an empty string gives the default
     * loading text, any other text is shown as is; cancelable governs both the back key and taps
     * outside.
     */
    private fun buildProgressDialog(message: String?, cancelable: Boolean) {
        if (isAdded) {
            // Each call dismisses a dialog still showing from an earlier call before building a
            // new one and storing it in the field.
            hideProgressDialog()
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.isIndeterminate = true
            progressDialog?.show()
            progressDialog?.setCancelable(cancelable)
            progressDialog?.setCanceledOnTouchOutside(cancelable)
            if (message == null) {
                // No message: show only a circular spinner on a transparent background
                progressDialog?.window!!.setBackgroundDrawableResource(R.color.transparency)
                progressDialog?.setContentView(R.layout.progressbar_circular)
            } else {
                // For example, showProgressDialog("") shows the default loading string, while
                // showProgressDialog("Saving", false) shows "Saving" and cannot be dismissed by
                // the user.
                if (message == "") {
                    progressDialog?.setMessage(resources.getString(R.string.process_dialog_loading))
                } else {
                    progressDialog?.setMessage(message)
                }
            }
            progressDialog?.show()
        }
    }

    fun hideKeyboard() {
        // With no focused view there is no input window to close; requireActivity throws if the
        // fragment is detached.
        val v = requireActivity().currentFocus
        if (v != null) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * No default callbacks on this overload, so callers pass both, possibly null.
     */
    fun createDialog(titleRes: Int, msg: String, onOk: ((Unit) -> Unit)?, onCancel: ((Unit) -> Unit)?) {
        createDialog(getString(titleRes), msg, onOk, onCancel)
    }

    /**
     * OK is always shown and always closes the dialog, even when onOk is null; Cancel is added
     * only when onCancel is given.
     */
    fun createDialog(title: String, msg: String, onOk: ((Unit) -> Unit)? = null, onCancel: ((Unit) -> Unit)? = null) {
        val builder = AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                onOk?.invoke(Unit)
                dialog.dismiss()
            }
        if (onCancel != null) {
            builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                onCancel(Unit)
                dialog.dismiss()
            }
        }
        builder.create().show()
    }

    protected fun observeErrors(viewModel: BaseViewModel) = viewModel.run {
        // Observers are tied to this fragment's lifecycle, so they are removed when it is
        // destroyed; contentIfNotHandled keeps one error from being handled twice.
        error.observe(this@BaseDialogFragment) {
            it.getContentIfNotHandled()?.let { throwable -> ErrorHandler.handleError(requireContext(), throwable) }
        }
        // Numeric error codes go to a separate ErrorHandler overload from throwables.
        errorCode.observe(this@BaseDialogFragment) {
            it.getContentIfNotHandled()?.let { code -> ErrorHandler.handleError(requireContext(), code) }
        }
    }
}
