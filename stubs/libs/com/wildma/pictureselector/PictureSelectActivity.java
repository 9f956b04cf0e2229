package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for PictureSelector's picking screen (not served by any registry here): asks the system
 * for an image (ACTION_GET_CONTENT, image/*), decodes it, cuts it when asked, saves it as a JPEG in
 * the cache dir and finishes with RESULT_OK and a PictureBean under "picture_result"; on cancel or
 * failure it finishes with RESULT_CANCELED and no data.
 */
public class PictureSelectActivity extends Activity {
    static final String CUT = "cut";
    static final String WIDTH = "width";
    static final String HEIGHT = "height";
    static final String ASPECT_X = "aspectX";
    static final String ASPECT_Y = "aspectY";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // This goes straight to an image chooser with no camera option. The library first lets
            // the user choose between taking a photo and picking from the album.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            try {
                startActivityForResult(pick, PICK);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有可用的图片应用", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        File file = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            file = save(data);
        }
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra("picture_result", new PictureBean(file.getAbsolutePath(), getIntent().getBooleanExtra(CUT, false)));
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private File save(Intent data) {
        Intent in = getIntent();
        try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                return null;
            }
            if (in.getBooleanExtra(CUT, false)) {
                bitmap = cut(bitmap, in.getIntExtra(WIDTH, 0), in.getIntExtra(HEIGHT, 0),
                        in.getIntExtra(ASPECT_X, 1), in.getIntExtra(ASPECT_Y, 1));
            }
            File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (IOException e) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /** The largest central aspectX:aspectY part, scaled to width x height. */
    private static Bitmap cut(Bitmap source, int width, int height, int aspectX, int aspectY) {
        int w = source.getWidth();
        int h = source.getHeight();
        int cutW = w;
        int cutH = h;
        if ((long) w * aspectY > (long) h * aspectX) {
            cutW = h * aspectX / aspectY;
        } else {
            cutH = w * aspectY / aspectX;
        }
        Bitmap part = Bitmap.createBitmap(source, (w - cutW) / 2, (h - cutH) / 2, cutW, cutH);
        return Bitmap.createScaledBitmap(part, width, height, true);
    }
}
