/*
 * Base dialog fragment that injects itself through Dagger in onAttach and serves as the injector
 * host for its child fragments by returning the injected fragmentInjector. After the view is
 * created it calls initData, then initView, in the same order as the fragment base class.
 */
package com.sollerix.android.attendee.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseFragmentDialog : androidx.fragment.app.DialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): dagger.android.AndroidInjector<Any> = fragmentInjector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    abstract fun initData()
    abstract fun initView()
}
