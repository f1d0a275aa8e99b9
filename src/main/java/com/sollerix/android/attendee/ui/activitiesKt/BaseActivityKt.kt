/*
 * Abstract base activity for the attendee screens. At creation it wraps the context for ViewPump,
 * runs Dagger injection, sends the app to the splash screen when the app status is 0, and inflates
 * the subclass layout. It also gives subclasses shared helpers for swapping fragments, coloring
 * the toolbar and status bar, showing a progress dialog and routing view-model errors. The toolbar
 * field is filled only by setToolbar, so the toolbar color helpers do nothing until it has been
 * called after the layout is set. The notification receiver is registered in onResume and
 * unregistered in onPause, and disposeBag is disposed in onDestroy.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.app.Activity
import android.app.ProgressDialog
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer

import co.chatsdk.core.session.ChatSDK

import com.sollerix.android.attendee.AppStatusManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.exceptions.UnusedAbstractMethodException
import com.sollerix.android.attendee.ui.activities.SignInActivity
import com.sollerix.android.attendee.ui.activities.SplashActivity
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.NotificationProcessor
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel

import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Subclasses supply getLayoutId and getFragmentContainer. As a HasAndroidInjector, it hands
 * fragmentInjector to fragments that inject themselves from their host activity.
 */
abstract class BaseActivityKt : AppCompatActivity(), ComponentCallbacks2, HasAndroidInjector {

  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var spInstance: SPInstance

  /**
   * Stays null until setToolbar finds R.id.toolbar in the inflated layout, and the toolbar setters
   * use safe calls on it.
   */
  private var toolbar: Toolbar? = null

  /**
   * Created on first use. In RxJava, a Disposable added to the bag after onDestroy has disposed it
   * is disposed at once.
   */
  protected val disposeBag: CompositeDisposable by lazy { CompositeDisposable() }

  protected var progressDialog: ProgressDialog? = null

  /**
   * The same instance serves as the broadcast receiver registered in onResume and as the handler
   * in processIntent.
   */
  private val notificationProcessor: NotificationProcessor by lazy { NotificationProcessor(this) }

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * ViewModelLazy reads the factory only on first access to the value, so the delegate must not be
   * read before injection in onCreate.
   */
  protected inline fun <reified VM: ViewModel> viewModel() = ViewModelLazy(VM::class, { viewModelStore }, { viewModelFactory })

  override fun attachBaseContext(newBase: Context) {
    // Wrapping the base context lets ViewPump interceptors act on every view this activity
    // inflates.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Saved state is discarded instead of being restored
    savedInstanceState?.clear()
    // Because the bundle was emptied first, the superclass restores no fragments or view state,
    // and a recreated screen starts from its layout alone.
    super.onCreate(savedInstanceState)

    // Dagger field injection
    AndroidInjection.inject(this)

    // If status is 0 this starts the splash screen, but creation of this activity carries on.
    checkAppStatus()
    // Status 1 is set after the check, so a screen that the system recreates in a new process
    // (the app was killed, and the splash screen, which sets 1 too, has not run) still starts it.
    AppStatusManager.getInstance().setAppStatus(1)
    // Subclasses that have no layout throw UnusedAbstractMethodException from getLayoutId; it is
    // swallowed, and no content view is set.
    try {
      setContentView(getLayoutId())
    } catch (e: UnusedAbstractMethodException) {
    }
  }


  override fun onDestroy() {
    super.onDestroy()
    disposeBag.dispose()
  }

  fun setToolbar() {
    // Must run after setContentView, or the lookup finds nothing and toolbar stays null.
    toolbar = findViewById(R.id.toolbar)
    if (toolbar != null) {
      setSupportActionBar(toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
  }

  override fun androidInjector(): AndroidInjector<Any> {
    return fragmentInjector
  }


  abstract fun getFragmentContainer(): Int

  /**
   * Adds the fragment without a back stack entry, so Back does not remove it. The commit runs
   * asynchronously.
   */
  fun addFragment(fragment: Fragment, title: String?) {
    setTitle(title)
    supportFragmentManager.beginTransaction().let {
      it.add(getFragmentContainer(), fragment)
      it.commit()
    }
  }

  fun changeFragment(fragment: Fragment, title: String?) {
    changeFragment(fragment, title, true)
  }

  /**
   * Replaces whatever is in the container. With addToBackStack, Back restores the previous
   * fragment through an unnamed entry.
   */
  fun changeFragment(fragment: Fragment, title: String?, addToBackStack: Boolean) {
    setTitle(title)
    supportFragmentManager.beginTransaction().let {
      it.replace(getFragmentContainer(), fragment)
      if (addToBackStack)
        it.addToBackStack(null)
      it.commit()
    }
  }

  /**
   * The toolbar calls do nothing before setToolbar. The status bar call applies only from API 21.
   */
  fun setDefaultToolbarColor() {
    setToolbarBgColor(androidx.core.content.ContextCompat.getColor(this, R.color.bg_primary))
    setToolbarIconColor(androidx.core.content.ContextCompat.getColor(this, R.color.bg_toolbar_icon))
    setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.bg_primary))
    setToolbarTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.txt_primary_dark))
  }

  fun setToolbarBgColor(color: Int) {
    toolbar?.setBackgroundColor(color)
  }

  fun setToolbarTextColor(color: Int) {
    toolbar?.setTitleTextColor(color)
  }

  /**
   * SRC_ATOP keeps each icon's alpha shape and paints it in the given color. The title, subtitle
   * and overflow steps sit inside the child loop, so they run only when the toolbar has at least
   * one child.
   */
  fun setToolbarIconColor(color: Int) {
    val porterDuffColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    toolbar?.getChildCount()?.let {
      if (it > 0) {
        for (i in 0 until it) {
          val child = toolbar?.getChildAt(i)
          if (child is ImageButton) {
            child.drawable.setColorFilter(porterDuffColorFilter)
          }

          if (child is ActionMenuView) {
            for (j in 0 until child.childCount) {
              val innerChild = child.getChildAt(j)
              if (innerChild is ActionMenuItemView) {
                for (drawablePosition in 0 until innerChild.compoundDrawables.size) {
                  if (innerChild.compoundDrawables[drawablePosition] != null) {
                    // Posting defers the tint until the item view's queued work has run, when its
                    // compound drawables are set.
                    innerChild.post {
                      innerChild.compoundDrawables[drawablePosition].setColorFilter(porterDuffColorFilter)
                    }
                  }
                }
              }
            }
          }

          toolbar?.setTitleTextColor(color)
          toolbar?.setSubtitleTextColor(color)
          setOverflowButtonColor(this, porterDuffColorFilter)
        }
      }
    }
  }

  fun setToolbarBackButton(drawable: Drawable) {
    supportActionBar?.setHomeAsUpIndicator(drawable)
  }

  // The overflow button is found by its content description once the layout is ready
  private fun setOverflowButtonColor(activity: Activity, colorFilter: PorterDuffColorFilter) {
    // The overflow button carries AppCompat's overflow description as its content description,
    // which is what the search below matches.
    val overflowDescription = activity.getString(R.string.abc_action_menu_overflow_description)
    val decorView= activity.getWindow().getDecorView() as ViewGroup
    val viewTreeObserver = decorView.getViewTreeObserver()
    // Runs on every global layout until a match is found and then removes itself. If no overflow
    // button ever appears, it stays registered.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        val outViews = ArrayList<View>()
        decorView.findViewsWithText(outViews, overflowDescription,
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        if (outViews.isEmpty()) {
          return
        }
        // Takes the first view that matches and casts it to AppCompatImageView.
        val overflow = outViews[0] as AppCompatImageView
        overflow.setColorFilter(colorFilter)
        removeOnGlobalLayoutListener(decorView, this)
      }
    })
  }

  fun removeOnGlobalLayoutListener(v: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
    v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
  }

  fun setStatusBarColor(color: Int) {
    if (isAboveLollipop()) {
      val window = window
      // The window draws the status bar background, and so shows statusBarColor, only with this
      // flag set.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = color
    }
  }

  fun getStatusBarHeight(): Int {
    var result = 0
    if (isAboveLollipop()) {
      // getIdentifier returns 0 when the platform dimension is missing, so the result then stays
      // 0, as it does below API 21.
      val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
      if (resId > 0) {
        result = resources.getDimensionPixelSize(resId)
      }
    }
    return result
  }

  fun isAboveLollipop(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
  }

  val versionCode: Int
    get() {
      var version = ""
      try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        // The integer code is turned into a string and parsed back below.
        version = pInfo.versionCode.toString() + ""
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
      }
      return Integer.parseInt(version)
    }


  fun hideKeyboard() {
    // When no view has focus the keyboard is left as it is.
    val view = currentFocus
    if (view != null) {
      val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
      imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  override fun onTrimMemory(level: Int) {
    super.onTrimMemory(level)
    // TRIM_MEMORY_UI_HIDDEN is not in this list, so merely hiding the UI does not trigger the
    // collection.
    if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE
        || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
        || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
        || level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
        || level == ComponentCallbacks2.TRIM_MEMORY_MODERATE
        || level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {

      timber.log.Timber.d("free memory programmatically")
      // Runs pending finalizers first so that the objects they release can be reclaimed by the GC
      // requests that follow, which the runtime may ignore.
      System.runFinalization()
      Runtime.getRuntime().gc()
      System.gc()
    }
  }

  abstract fun getLayoutId(): Int

  protected fun checkAppStatus() {
    // Only status 0 leads to the splash screen. onCreate sets the status to 1 right after this
    // check.
    if (AppStatusManager.getInstance().getAppStatus() == 0) {
      val splashIntent = Intent(this, SplashActivity::class.java)
      splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
      startActivity(splashIntent)
    }
  }

  fun relogin() {
    // Resets the server through the static SPInstance rather than the injected field. CLEAR_TOP
    // finishes any activities above an existing SignInActivity in the task.
    SPInstance.getInstance(this).resetServer()
    val intent = Intent(this, SignInActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)

  }

  /**
   * A null cancelable keeps ProgressDialog's defaults. While a dialog is showing, the call does
   * nothing and the message is not updated.
   */
  open fun showProgressDialog(message: String?, cancelable: Boolean? = null) {
    if (progressDialog == null) progressDialog = ProgressDialog(this)
    if (!progressDialog!!.isShowing) {
      progressDialog = ProgressDialog(this)
      progressDialog!!.setMessage(message)
      if (cancelable != null) {
        progressDialog!!.setCancelable(cancelable)
        progressDialog!!.setCanceledOnTouchOutside(cancelable)
      }
      progressDialog!!.show()
    }
  }

  open fun dismissProgressDialog() {
    try {
      // Exceptions from dismiss, such as when the window is already gone, are logged through
      // ChatSDK.
      if (progressDialog != null && progressDialog!!.isShowing) {
        progressDialog!!.dismiss()
      }
    } catch (e: Exception) {
      ChatSDK.logError(e)
    }
  }

  protected open fun processIntent(intent: Intent?) {
    // A null intent is ignored.
    intent?.let {
      notificationProcessor.processIntent(intent)
    }
  }

  override fun onPause() {
    super.onPause()
    // Pairs with the registration in onResume, so the receiver only gets broadcasts while the
    // activity is in the foreground.
    unregisterReceiver(notificationProcessor)
  }

  override fun onResume() {
    super.onResume()
    // The export flag exists only from API 33. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
    // from this app.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(notificationProcessor, IntentFilter("notif_action"), Context.RECEIVER_NOT_EXPORTED)
    } else {
      registerReceiver(notificationProcessor, IntentFilter("notif_action"))
    }
  }

  /**
   * Both LiveData streams are tied to this activity's lifecycle. getContentIfNotHandled hands each
   * event out once, so an event that is delivered again after recreation is not handled twice.
   */
  protected fun observeErrors(viewModel: BaseViewModel) = viewModel.run {
    error.observe(this@BaseActivityKt, Observer { event ->
      event.getContentIfNotHandled()?.run { ErrorHandler.handleError(this@BaseActivityKt, this) }
    })
    errorCode.observe(this@BaseActivityKt, Observer { event ->
      event.getContentIfNotHandled()?.run {
        ErrorHandler.handleError(this@BaseActivityKt, this) }
    })
  }

}
