package com.sollerix.android.attendee.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

abstract class BaseFragmentDialog : androidx.fragment.app.DialogFragment(), e {
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are ready for onViewCreated.
        dagger.android.support.AndroidSupportInjection.a(this)
        super.onAttach(context)
    }

    /**
     * Child fragments are injected through this injector.
     */
    override fun supportFragmentInjector(): dagger.android.AndroidInjector<Fragment> = fragmentInjector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before initView, matching BaseFragment.
        initData()
        initView()
    }

    abstract fun initData()
    abstract fun initView()
}
