/*
 * Shows a live front-camera preview, with a toggle button that stops and restarts it and a
 * continue button that navigates onward. startCamera gets the shared ProcessCameraProvider
 * asynchronously. On the main executor it builds a Preview use case, wires it to the preview
 * view's surface and binds it to the fragment's lifecycle. stopCamera unbinds every use case from
 * that same provider. The camera starts when the view is initialised, and after that the toggle's
 * checked state picks which of the two runs on each click.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSpeedNetworkingSelfCameraBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import timber.log.Timber

class SpeedNetworkingSelfCameraFragment :
    BaseFragment(R.layout.fragment_speed_networking_self_camera) {

    private val binding by viewBinding { FragmentSpeedNetworkingSelfCameraBinding.bind(it) }

    override fun initView() {
        binding.btnContinue.doOnSafeClick {
            findNavController().navigate(
                SpeedNetworkingSelfCameraFragmentDirections.actionFragmentSnMain(),
            )
        }
        binding.btnCamera.doOnSafeClick {
            // An unchecked button means the preview is torn down, and a checked one means it is
            // built and bound again.
            if (!binding.btnCamera.isChecked) {
                stopCamera()
            } else {
                startCamera()
            }
        }
        // Starts the preview without waiting for a click, so the screen opens with the camera on.
        startCamera()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor once the provider future completes, so the views
        // and the lifecycle binding are touched on the main thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider())
            }
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                // Clearing earlier bindings lets each start from the toggle bind a fresh Preview
                // to the front camera.
                cameraProvider.unbindAll()
                // Binding to the fragment ties the camera to its lifecycle, so CameraX opens and
                // closes it as the fragment starts and stops.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview)
            } catch (e: Exception) {
                Timber.tag("DEBUG").e("Use case binding failed $e")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun stopCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // get() blocks until the provider future completes; the provider is the process-wide
        // instance, so unbindAll releases what startCamera bound.
        val cameraProvider = cameraProviderFuture.get()
        cameraProvider.unbindAll()
        binding.cameraPreview.removeAllViews()
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(): SpeedNetworkingSelfCameraFragment {
            return SpeedNetworkingSelfCameraFragment()
        }
    }
}
