/*
 * Callback for a string-valued request that only logs a message on success; failures and the start
 * notification are ignored.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.L

class UpdateGDPRStatusCallback: VolleyCallback<String> {
    override fun onSuccess(result: String) {
        L.i("update success")
    }

    override fun onFailure(errorMsg: String, errorCode: Int) {
        // Do nothing
    }

    override fun onStart() {
        // Do nothing
    }

}
