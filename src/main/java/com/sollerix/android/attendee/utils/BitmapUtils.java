/*
 * Shrinks photos for upload along two paths. compressImageUpload sample-decodes toward 480x800,
 * re-encodes as JPEG until roughly 100 KB, and writes the result as PNG into a folder on external
 * storage that deleteCacheFile later removes recursively. getCompressImageUpload and getBitmap
 * instead sample toward maxWidth by maxHeight through calculateInSampleSize and undo EXIF
 * rotation. They either return the bitmap or write it as a quality-50 JPEG to one fixed file in
 * the app cache. The public static maxWidth and maxHeight are shared by every caller of that
 * second path.
 */
package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Target bounds for calculateInSampleSize; they are mutable statics, so a change affects every
     * later decode.
     */
    public static int maxHeight = 816;
    public static int maxWidth = 612;

    /**
     * Quality-step compression: after the first encode at 100 it re-encodes at 100, 90, 80 … 0
     * until the JPEG is under 103424 bytes (101 KB by integer division) or quality 0 has been
     * tried. Example: 150000 bytes gives 146 > 100, so it re-encodes. The bytes are decoded back,
     * so the returned bitmap carries the JPEG loss but not its small byte size.
     */
    private static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos); // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10; // 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray()); // 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null); // 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Reads only the bounds first, then takes an integer scale from the longer side: 3000x2000
     * gives (int)(3000/480) = 6, which BitmapFactory rounds down to a power of two, decoding at
     * 1/4. A square image matches neither branch and is decoded at full size.
     */
    private static Bitmap getImage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        bitmap = compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG, where the quality value is ignored, creating only the last folder
     * level. The returned path is built before writing, so it is returned even when the write
     * throws and the error is only printed.
     */
    private static String saveMyBitmap(String bitName, Bitmap mBitmap) {
        File f = null;
        String pathImage = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/laopai/";
        String fileName = pathImage + bitName;
        File path = new File(pathImage);
        if (!path.exists()) {
            path.mkdir();
        }

        f = new File(fileName);
        try {
            f.createNewFile();
            FileOutputStream fOut = null;
            fOut = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return fileName;
    }

    /**
     * 压缩并保存图片
     *
     * @param filename
     *            上传图片文件路径
     */
    public static String compressImageUpload(String filename) {
        // The saved file keeps the source's name after the last "/"; a name without "/" is used
        // whole because lastIndexOf returns -1.
        return saveMyBitmap(
                filename.substring(filename.lastIndexOf("/") + 1),
                getImage(filename));
    }

    /**
     * 清楚压缩的图片文件及文件夹
     *
     */
    public static void deleteCacheFile() {
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/laopai/");
        RecursionDeleteFile(file);
    }

    /**
     * Depth-first delete: children go first because File.delete cannot remove a non-empty
     * directory. A null from listFiles, as on an I/O error, is treated like an empty directory,
     * and a path that does not exist is left alone.
     */
    public static void RecursionDeleteFile(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        if(file.isDirectory()){
            File[] childFile = file.listFiles();
            if(childFile == null || childFile.length == 0){
                file.delete();
                return;
            }
            for(File childFiles : childFile){
                RecursionDeleteFile(childFiles);
            }
            file.delete();
        }
    }

    /**
     * 获取本机压缩后要上传的图片
     *
     * @param filename
     *            上传图片文件路径
     * @param imageFile
     *            上传图片文件File
     */
    public static File getCompressImageUpload(Context context, String filename, File imageFile)
            throws IOException {
        // filename is only checked for emptiness; the pixels come from imageFile. Every call
        // writes the same cache file image.jpeg, replacing the previous one, and an empty filename
        // returns null without touching it.
        String tempPath = "";
        if (!TextUtils.isEmpty(filename)) {
            tempPath = context.getCacheDir().getPath() + File.separator
                    + "image.jpeg";
            File destFile = new File(tempPath);
            if (!destFile.getParentFile().exists()) {
                destFile.getParentFile().mkdirs();
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(tempPath);
                Bitmap smallBitmap = decodeSampledBitmapFromFile(imageFile,
                        maxWidth, maxHeight);

                smallBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            } finally {
                // Flushing and closing in finally releases the stream even when decoding or
                // compression throws; the exception still reaches the caller.
                if (out != null) {
                    out.flush();
                    out.close();
                }
            }
            return new File(tempPath);
        } else {
            return null;
        }
    }

    /**
     * Same steps as decodeSampledBitmapFromFile but swallows failures: on any exception it returns
     * whatever was decoded so far, which is unrotated or null.
     */
    public static Bitmap getBitmap(String iconPath) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // read the image size first so the sample size can be computed
            BitmapFactory.decodeFile(iconPath, options);
            options.inSampleSize = calculateInSampleSize(options, maxWidth,maxHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(iconPath, options);
            ExifInterface exifInterface = new ExifInterface(iconPath);
            // A missing orientation tag reads as 0 and matches no case, leaving an identity matrix
            // and no rotation.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            Bitmap tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return tempBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Sample-decodes, then rotates by the EXIF orientation; the sample size is computed on the
     * unrotated size, so a 90 or 270 turn swaps the sides after sampling.
     */
    static Bitmap decodeSampledBitmapFromFile(File imageFile, int reqWidth,
                                              int reqHeight) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // read the image size first so the sample size can be computed
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        Matrix matrix = new Matrix();
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Doubles the sample size while both half-dimensions divided by it stay at or above the
     * request, so each doubling keeps both decoded sides at least the requested size. Example:
     * 4000x3000 against 612x816 has halves 2000 and 1500, which pass at 1, so the size becomes 2;
     * 1500/2 = 750 < 816 stops there, returning 2 and decoding about 2000x1500.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
