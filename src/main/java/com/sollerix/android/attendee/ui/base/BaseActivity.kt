/*
 * Base activity whose layout-id and fragment-container lookups throw
 * UnusedAbstractMethodException, so any subclass reaching those calls must override them.
 */
package com.sollerix.android.attendee.ui.base

import com.sollerix.android.attendee.exceptions.UnusedAbstractMethodException
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt

abstract class BaseActivity : BaseActivityKt() {
    override fun getLayoutId(): Int = throw UnusedAbstractMethodException()

    override fun getFragmentContainer(): Int = throw UnusedAbstractMethodException()
}
