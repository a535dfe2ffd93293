/*
 * Static image helpers: loadImage decodes a bitmap scaled down by a power-of-two sample size, and
 * showImage runs that off the main thread and sets the bitmap and its EXIF rotation on an
 * ImageView. createImageFile makes a uniquely named JPEG file in external storage, which
 * UploadClaimTask uses for temporary copies, and isImageExtension checks a name against image
 * extensions.
 */
package com.selvedex.pioneer_mutual.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.selvedex.pioneer_mutual.PioneerApplication;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import timber.log.Timber;

public class ImageUtils {
    public static Bitmap loadImage(Context context, Uri selectedImage, int requiredWidth, int requiredHeight) {
        if (!selectedImage.getPath().contains("document")) {
            selectedImage = Uri.parse("file://"+selectedImage.getPath());
        }
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = context.getContentResolver().openFileDescriptor(selectedImage, "r");
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();

            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // This pass reads only the dimensions and allocates no pixels.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, boundsOptions);

            int width = boundsOptions.outWidth;
            int height = boundsOptions.outHeight;
            int scale = 1;

            // Halve the size until both dimensions are below the required ones.
            for (;;) {
                // Both sides must be strictly below the target, e.g. 4000x3000 against 1000x1000
                // goes 2000x1500, then 1000x750 (width not below), then 500x375, giving scale 8;
                // if the bounds decode fails the dimensions are -1 and scale stays 1.
                if (width < requiredWidth && height < requiredHeight) {
                    break;
                }
                width /= 2;
                height /= 2;
                scale *= 2;
            }

            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = scale;

            // The second pass decodes the pixels, keeping one in every scale pixels along each
            // side.
            return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, sampleOptions);
        } catch (FileNotFoundException e) {
        } finally {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException e) {
                }
            }
        }

        // Reached when the file can't be opened; the descriptor has been closed in finally.
        return null;
    }

    public static void showImage(final Uri uri, final ImageView imageView, int size) {
        showImage(uri, imageView, size, size);
    }
    public static void showImage(final Uri uri, final ImageView imageView, final int requiredWidth, final int requiredHeight) {

        // doInBackground runs off the main thread and onPostExecute runs on it, so the view is
        // touched only on the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... params) {
                    return loadImage(PioneerApplication.get(), uri, requiredWidth, requiredHeight);
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    try {
                        // The view may be gone by the time decoding ends; any error while setting
                        // the image is only logged.
                        if (imageView == null || imageView.getRootView() == null) {
                            return;
                        }
                        imageView.setImageBitmap(bitmap);
                        // Rotation comes from the EXIF data at the URI's path, and a null bitmap
                        // is still set.
                        int rotation = getCameraPhotoOrientation(uri.getPath());
                        imageView.setRotation(rotation);
                    } catch (Exception e) {
                        Timber.w("Unable to load image into ImageView");
                    }
                }
        }.execute();
    }

    /**
     * Maps the EXIF orientation to clockwise degrees; any other value, mirrored orientations
     * included, or an unreadable file gives 0.
     */
    public static int getCameraPhotoOrientation(String imagePath){
        int rotate = 0;
        try {
            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(
                    imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    public static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStorageDirectory();
        // createTempFile adds generated characters between prefix and suffix, so files made within
        // the same second get different names.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    public static boolean isImageExtension(String filename) {
        Pattern imagePattern = Pattern.compile("\\.?(jpg|png|gif|jpeg|bmp)", Pattern.CASE_INSENSITIVE);
        // matches() needs the whole string to match, so "jpg" and ".PNG" pass but "photo.jpg" does
        // not.
        return imagePattern.matcher(filename).matches();
    }
}
