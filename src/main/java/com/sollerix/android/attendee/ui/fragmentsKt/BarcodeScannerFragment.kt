/*
 * Packs the title, value and type into the arguments in newInstance, then draws the code from them
 * in onViewCreated. formatOf turns the free-text type into a ZXing format, and encode turns the
 * writer's bit matrix into a black-and-white bitmap. The requested size is fixed before encoding:
 * at least 600 pixels wide, square for the two-dimensional formats and a third as tall for the
 * others.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.sollerix.android.attendee.R
import timber.log.Timber

/**
 * A membership's code shown full width for a scanner at the door to read: the title, the code drawn
 * in its type ("Code 39", "Code 128", "QR Code", "EAN-13", ...; Code 39 when the type is unknown)
 * and the value printed under it. A value the type can't encode shows the value alone.
 */
class BarcodeScannerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_barcode_scanner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val value = args.getString(ARG_VALUE, "")
        view.findViewById<TextView>(R.id.txt_barcode_title).text = args.getString(ARG_TITLE, "")
        view.findViewById<TextView>(R.id.txt_barcode_value).text = value
        val format = formatOf(args.getString(ARG_TYPE, ""))
        // The width is the screen width, but never below BARCODE_MIN_WIDTH. A 480-pixel screen
        // still asks for 600, and a 1080-pixel screen asks for 1080.
        val width = resources.displayMetrics.widthPixels.coerceAtLeast(BARCODE_MIN_WIDTH)
        // QR Code, Data Matrix and Aztec are square symbols, so they get a square. Linear codes
        // get a strip, e.g. a width of 1080 gives a Code 128 of 1080x360.
        val height = if (format == BarcodeFormat.QR_CODE || format == BarcodeFormat.DATA_MATRIX
            || format == BarcodeFormat.AZTEC) width else width / 3
        // The writer throws WriterException or IllegalArgumentException for a value the chosen
        // format cannot hold. Both are only logged, and no bitmap is set.
        try {
            view.findViewById<ImageView>(R.id.img_barcode).setImageBitmap(encode(value, format, width, height))
        } catch (e: WriterException) {
            Timber.e(e)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

    companion object {
        const val TAG = "BarcodeScannerFragment"
        private const val ARG_TITLE = "barcode_title"
        private const val ARG_VALUE = "barcode_value"
        private const val ARG_TYPE = "barcode_type"
        /**
         * The floor on the requested width keeps the bars from being drawn too narrow on small
         * screens.
         */
        private const val BARCODE_MIN_WIDTH = 600

        /**
         * Builds a fragment carrying all three arguments. onViewCreated reads each one back with
         * an empty-string default.
         */
        fun newInstance(title: String, value: String, type: String): BarcodeScannerFragment {
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_VALUE, value)
            args.putString(ARG_TYPE, type)
            val fragment = BarcodeScannerFragment()
            fragment.arguments = args
            return fragment
        }

        /** "Code 39" -> CODE_39, "QR Code" -> QR_CODE, "EAN-13" -> EAN_13, "PDF417" -> PDF_417. */
        fun formatOf(type: String): BarcodeFormat {
            // Each run of characters other than A-Z and 0-9 collapses to one underscore after
            // upper-casing, e.g. " code 128 " becomes "CODE_128".
            val name = type.trim().uppercase().replace(Regex("[^A-Z0-9]+"), "_")
            // The second test ignores underscores on both sides, so "Code128" matches CODE_128 and
            // "DataMatrix" matches DATA_MATRIX. An empty or unknown type falls back to CODE_39.
            return BarcodeFormat.values().firstOrNull { it.name == name || it.name.replace("_", "") == name.replace("_", "") }
                ?: BarcodeFormat.CODE_39
        }

        fun encode(value: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
            // The loops and the bitmap below use the matrix's own width and height, not the
            // requested ones.
            val matrix = MultiFormatWriter().encode(value, format, width, height)
            val pixels = IntArray(matrix.width * matrix.height)
            for (y in 0 until matrix.height) {
                for (x in 0 until matrix.width) {
                    // Pixels are stored row by row, so (x, y) lands at y * width + x. For example,
                    // x=3, y=2 in a 600-wide matrix is index 1203.
                    pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
    }
}
