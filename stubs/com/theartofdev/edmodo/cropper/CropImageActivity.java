package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small working replacement for the image cropper's activity: crops the given image, centred, to
 * the asked aspect ratio, saves it as a PNG in the app's files and returns that file's URI.
 */
public class CropImageActivity extends Activity {

    /**
     * Crops at once, centred, with no screen for the user, then finishes; the library's activity
     * lets the user pick the crop and returns its result in an extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        File file = new File(getFilesDir(), "cropped.png");
        try (InputStream input = getContentResolver().openInputStream(request.getData())) {
            Bitmap source = BitmapFactory.decodeStream(input);
            if (source == null) {
                throw new IOException();
            }
            int width = source.getWidth();
            int height = source.getHeight();
            if (request.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
                int aspectX = request.getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
                int aspectY = request.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
                width = Math.min(width, height * aspectX / aspectY);
                height = width * aspectY / aspectX;
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            // Written only once the source decoded, so a failed crop keeps the saved theme image.
            try (OutputStream output = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, output);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException ex) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
