/*
 * Base fragment that wires up Dagger injection when attached, inflates the layout from
 * getLayoutId, and then calls the subclass hooks initData and initView once the view exists.
 * Subclasses supply the layout and those two hooks, and obtain view models through viewModel(),
 * which builds them with the injected factory. It also offers shared helpers: a StatefulLayout
 * found by id, one tracked progress dialog, keyboard hiding and error observation. RxJava
 * subscriptions added to disposeBag are disposed in onDestroy.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.ui.widget.StatefulLayout
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseFragmentKt : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @LayoutRes
    abstract fun getLayoutId(): Int

    lateinit var context: BaseActivityKt

    // The host activity, read as context, baseActivity, baseContext and contextKT
    val baseActivity: BaseActivityKt get() = context
    val baseContext: BaseActivityKt get() = context
    val contextKT: BaseActivityKt get() = context

    var stateful: StatefulLayout? = null

    private var progressDialog: ProgressDialog? = null

    /**
     * activityViewModels scopes the instance to the host activity, so fragments asking for the
     * same type share one. The factory lambda reads viewModelFactory only when the model is first
     * created, so that must happen after onAttach has injected it.
     */
    protected inline fun <reified VM : ViewModel> viewModel() = activityViewModels<VM> {viewModelFactory}

    /**
     * Created on first use; once onDestroy has disposed it, anything added later is disposed at
     * once.
     */
    protected val disposeBag by lazy { CompositeDisposable() }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // If the host is not a BaseActivityKt, context stays uninitialized and reading context or
        // its aliases throws.
        if (context is BaseActivityKt) {
         this.context = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables menu callbacks, so the home/up handling in onOptionsItemSelected receives
        // events.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(getLayoutId(), container, false).also {
        // A layout without a view with this id leaves stateful null, and the show* helpers then do
        // nothing.
        stateful = it.findViewById(com.sollerix.android.attendee.R.id.stateful)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before initView, so view setup can use data prepared first.
        initData()
        initView()
    }



    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
       return when(item.itemId) {
            // Up arrow: hide the keyboard, hand off to the activity's back handling and consume
            // the event.
            android.R.id.home -> {
                hideKeyboard()
                context.onBackPressed()
                true
            }
            else ->  {super.onOptionsItemSelected(item)}
        }
    }

    abstract fun initData()

    abstract fun initView()




    fun showLoading() {
        stateful?.showLoading()
    }

    fun showEmpty(@DrawableRes imageRes: Int, title: String, message: String) {
        stateful?.showEmpty(imageRes, title, message)
    }


    fun showContent() {
        stateful?.showContent()
    }


    fun showNoNetWork(listener: View.OnClickListener) {
        // getString needs an attached fragment, so nothing is shown once the fragment is detached.
        if (isAdded)
            stateful?.showEmpty(R.drawable.ic_alert_circlebg_96dp_eb_col_14, getString(R.string.no_network_title), getString(R.string.no_network_content), listener, getString(R.string.all_refresh).toUpperCase())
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
     * Any earlier dialog is dismissed first, so only the newest is kept in progressDialog. A null
     * message shows a bare spinner, an empty string shows the default loading text, and any other
     * string is shown as given. cancelable governs both the back key and touches outside the
     * dialog.
     */
    private fun buildProgressDialog(message: String?, cancelable: Boolean) {
        if (isAdded) {
            progressDialog?.dismiss()
            ProgressDialog(requireContext()).apply {
                isIndeterminate = true
                show()
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)
                if (message == null) {
                    // No message: bare spinner on a transparent background
                    window!!.setBackgroundDrawableResource(R.color.transparency)
                    setContentView(R.layout.progressbar_circular)
                } else if (message == "") {
                    setMessage(resources.getString(R.string.process_dialog_loading))
                } else {
                    setMessage(message)
                }
                show()
                progressDialog = this
            }
        }
    }



    fun hideKeyboard() {
        // The window token comes from the focused view; with no focus, nothing is hidden.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            val view = activity.currentFocus
            if (view != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Both the error and errorCode streams go to ErrorHandler. Call this only after onCreateView,
     * because viewLifecycleOwner is not available before then.
     */
    protected fun observeErrors(viewModel: BaseViewModel) = viewModel.run {
        // Observing with the view's lifecycle as owner removes these observers when this view is
        // destroyed; contentIfNotHandled keeps each event from being handled twice.
        error.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                ErrorHandler.handleError(requireContext(), it)
            }
        })
        errorCode.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                ErrorHandler.handleError(requireContext(), it)
            }
        })
    }
}
