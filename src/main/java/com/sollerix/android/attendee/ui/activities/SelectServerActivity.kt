/*
 * Builds one tappable row for each server that NetConstants.getServerPerBuildType returns. A tap
 * sets NetConstants.SERVER_IP, stores the server through spInstance as both the login server and
 * the server name, and closes the screen with RESULT_OK.
 */
package com.sollerix.android.attendee.ui.activities

import android.os.Bundle
import com.sollerix.android.attendee.databinding.ActivitySelectServerBinding
import com.sollerix.android.attendee.databinding.ItemSelectServerBinding
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.ui.base.BaseActivity

/**
 * Lists the servers of this build; the one picked becomes the server of every later request and
 * is saved as the login server.
 */
class SelectServerActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectServerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        for (server in NetConstants.getServerPerBuildType()) {
            // With attachToParent true, each row is added to serverItem in list order. Each click
            // lambda captures the server of its own row.
            val item = ItemSelectServerBinding.inflate(layoutInflater, binding.serverItem, true)
            item.globalServer.text = server
            item.root.setOnClickListener { selectServer(server) }
        }
    }

    private fun selectServer(server: String) {
        // SERVER_IP is set in memory so that requests made after this screen closes go to the
        // picked server. The saved login server is what SignInActivity restores on its next start.
        NetConstants.SERVER_IP = server
        spInstance.saveUserLoginSavedServer(server)
        spInstance.saveServerName(server)
        setResult(RESULT_OK)
        finish()
    }
}
