/*
 * A bottom sheet dialog base class that takes part in dagger.android injection. It injects its own
 * fields on attach and serves as the injector for fragments nested inside it.
 */
package com.sollerix.android.attendee.di.android

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class DaggerBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so injected fields are already set when the rest of the
        // fragment lifecycle runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Child fragments that call AndroidSupportInjection.inject are resolved through this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }
}
