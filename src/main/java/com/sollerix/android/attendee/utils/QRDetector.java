package com.sollerix.android.attendee.utils;

import android.graphics.ImageFormat;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import java.nio.ByteBuffer;

/**
 * Runs the barcode detector on the centre of each camera frame only (a box of boxWidth x
 * boxHeight pixels, the part the scan overlay leaves clear), so a code elsewhere in the picture is
 * not read.
 */
public class QRDetector extends Detector<Barcode> {

    private final Detector<Barcode> delegate;
    private final int boxWidth;
    private final int boxHeight;

    public QRDetector(Detector<Barcode> delegate, int boxWidth, int boxHeight) {
        this.delegate = delegate;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        int cropWidth = Math.min(boxWidth, width);
        int cropHeight = Math.min(boxHeight, height);
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;

        // The grayscale data starts with the Y plane, one byte a pixel, row after row.
        ByteBuffer source = frame.getGrayscaleImageData();
        byte[] cropped = new byte[cropWidth * cropHeight * 3 / 2];
        for (int row = 0; row < cropHeight; row++) {
            source.position((top + row) * width + left);
            source.get(cropped, row * cropWidth, cropWidth);
        }
        // The chroma part stays neutral grey: the detector reads only the brightness.
        for (int i = cropWidth * cropHeight; i < cropped.length; i++) {
            cropped[i] = (byte) 128;
        }
        Frame croppedFrame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(cropped), cropWidth, cropHeight, ImageFormat.NV21)
                .setRotation(frame.getMetadata().getRotation())
                .build();
        return delegate.detect(croppedFrame);
    }

    @Override
    public boolean isOperational() {
        return delegate.isOperational();
    }

    @Override
    public boolean setFocus(int id) {
        return delegate.setFocus(id);
    }

    @Override
    public void release() {
        delegate.release();
        super.release();
    }
}
