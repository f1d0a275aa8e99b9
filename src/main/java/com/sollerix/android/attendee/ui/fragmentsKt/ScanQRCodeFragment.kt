/*
 * Scans QR and Data Matrix codes from the back camera into a surface view. It takes the text after
 * a user marker in the first code it detects and asks the view model to share that user's business
 * card. The surface callback keeps the holder and starts scanning once the surface reports its
 * size, and each start builds a new detector and camera source. Detection runs off the UI thread,
 * and a volatile flag lets only one code through per scan. Results and errors come back through
 * the view model's observed streams as dialogs, and closing most of those dialogs starts scanning
 * again.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity
import com.sollerix.android.attendee.utils.CircleOverlay
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.QRDetector
import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

class ScanQRCodeFragment: BaseFragmentKt() {

    private var cameraSource: CameraSource? = null
    private var qrDetector: QRDetector? = null
    private var surfaceHolder: SurfaceHolder? = null

    /**
     * Set to true on the detector thread at the first detection and reset to false in startCamera
     * on the UI thread, so it is volatile to make each thread see the other's writes.
     */
    @Volatile
    private var scannedQR: Boolean = false

    private lateinit var viewModel: ScanQrCodeViewModel

    companion object {
        const val CAMERA_REQUEST_CODE = 10001
        const val TAG = "ScanQRCodeFragment"
        /**
         * The user id is everything after the first occurrence of this marker; for example,
         * "abc#USER42" gives "42", and "abc#USER" gives an empty id.
         */
        const val INDEX_VALUE = "#USER"

        fun newInstance(): ScanQRCodeFragment {
            return ScanQRCodeFragment()
        }
    }

    /**
     * The camera starts in surfaceChanged, not surfaceCreated, so it only starts once the surface
     * has a size. surfaceDestroyed only stops the source, and onDestroyView releases it.
     */
    private val callback = object: SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            surfaceHolder = holder
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            surfaceHolder = holder
            startBarcodeScanning()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            cameraSource?.stop()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_code
    }

    override fun initView() {
        // Assumes the fragment view already exists when this is called. The callback added here is
        // the first thing that starts the camera.
        val holder = view!!.findViewById<SurfaceView>(R.id.textureCamera).holder
        holder.addCallback(callback)
    }

    override fun initData() {

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ScanQrCodeViewModel::class.java)
        // Tied to viewLifecycleOwner, so these observers detach when the view is destroyed while
        // the view model survives.
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) showProgressDialog() else hideProgressDialog()
        })

        viewModel.scannedBusinessCard.observe(viewLifecycleOwner, Observer { bc ->
            scanQRSuccess(bc)
        })

        viewModel.errorCode.observe(viewLifecycleOwner, Observer {
            // An error code is acted on only when getContentIfNotHandled yields one.
            it.getContentIfNotHandled()?.let {code ->
                when (code) {
                    BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> {
                        createDialog(R.string.error_business_card_already_add)
                    }
                    BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> {
                        createDialog(R.string.error_bussiness_card_own)
                    }

                    BusinessCard.BUSINESS_CARD_USER_NOT_FOUND -> {
                        createDialog(R.string.error_business_card_not_enabled)
                    }

                    else -> {
                        // Any other code needs no dialog and resumes scanning straight away.
                        startBarcodeScanning()
                    }
                }
            }
        })
    }

    /**
     * The camera stays stopped while the dialog is open, and pressing OK restarts scanning.
     */
    private fun createDialog(@StringRes id: Int) {
        AlertDialog.Builder(requireActivity(), R.style.DialogStyle_Regular)
            .setMessage(id)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                startBarcodeScanning()
                dialog.dismiss()
            }.create()
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    private fun startCamera() {
        // Without camera permission this returns silently: the flag and source are left as they
        // are, and no permission request is made here.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Cleared before the new detector is built, so the first code it sees is handled.
        scannedQR = false
        startScanner()
    }

    private fun startScanner() {
        // Releases any earlier source, so repeated starts do not leave an older camera source
        // unreleased.
        cameraSource?.release()
        val detector = BarcodeDetector.Builder(requireActivity())
            .setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX)
            .build()
        // Camera frames pass through this wrapper to the processor set below.
        qrDetector = QRDetector(detector, 700, 700)
        qrDetector?.setProcessor(object: Detector.Processor<Barcode> {

            override fun release() {

            }

            // Detections are delivered off the UI thread. The flag is set on the detector thread
            // as soon as a code is seen; the camera stop and the dialogs run inside the posted
            // block on the UI thread. Only the first detected item is read.
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                val data = detections?.detectedItems
                // Frames with no detected codes do nothing.
                if (data?.size()!! > 0) {
                    if (!scannedQR) {
                        scannedQR = true
                        val qrContent = data!!.valueAt(0).displayValue
                        val userId = parseUserId(qrContent)
                        val scopeView = view?.findViewById<CircleOverlay>(R.id.overlayView)
                        // Posting to a view runs the block on the UI thread, which dialog creation
                        // and the view model call need.
                        scopeView!!.post {
                            cameraSource?.stop()
                            // A null id means the marker was missing, so no request is sent.
                            // Scanning resumes when the user presses OK.
                            userId?.let {
                                viewModel.shareBusinessCardByUser(userId)
                            } ?: AlertDialog.Builder(activity!!, R.style.DialogStyle_Regular)
                                .setTitle(R.string.error)
                                .setMessage(R.string.error_business_card_not_enabled)
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    startBarcodeScanning()
                                }
                                .create()
                                .show()

                        }
                    }
                }
            }

            // Returns the text following the user marker, or null when the marker is absent.
            private fun parseUserId(qrContent: String): String? {
                val index = qrContent.indexOf(INDEX_VALUE)
                if (index != -1) {
                    return qrContent.substring(index + INDEX_VALUE.length)
                }
                return null
            }
        })

        // Built here but not started; startBarcodeScanning starts it on the surface holder.
        cameraSource = CameraSource.Builder(requireActivity(), qrDetector)
            .setRequestedPreviewSize(1600, 900)
            .setRequestedFps(15.0f)
            .setAutoFocusEnabled(true)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .build()
    }

    /**
     * The source is rebuilt first and then started only if a surface holder is known. If the
     * surface is not ready yet, surfaceChanged calls this again later.
     */
    private fun  startBarcodeScanning() {
        this.startCamera()
        val holder = surfaceHolder ?: return
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED) {
            return
        }
        cameraSource?.start(holder)
    }

    /**
     * Shown when the view model publishes a shared card, with the camera still stopped from the
     * detection.
     */
    private fun scanQRSuccess(card: BusinessCard) {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.DialogStyle_Regular)
            .setTitle(resources.getString(R.string.alert_title_save_business_card))

        // A null or blank company name switches to the message that has only the person's name.
        val message = if (card.companyName.isNullOrBlank())
            resources.getString(R.string.text_share_bc_no_company_msg,
            CommonUtil.buildName(card.givenName,card.familyName))
        else resources.getString(R.string.alert_msg_save_business_card,
                CommonUtil.buildName(card.givenName,card.familyName),
                card.companyName)

        alertDialogBuilder.setMessage(message)
            .setPositiveButton(resources.getString(R.string.close)) { dialog, _ ->
                dialog.dismiss()
                // Close resumes scanning, while "see cards" opens the saved-cards screen without
                // restarting the camera.
                startBarcodeScanning()
            }
            .setNegativeButton(resources.getString(R.string.title_see_cards)) { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(requireActivity(), BusinessCardSaveActivity::class.java))
            }
            .show()
    }

    override fun onDestroyView() {
        // Frees the camera when the view goes away, since surfaceDestroyed only stops it.
        cameraSource?.release()
        super.onDestroyView()
    }

}
