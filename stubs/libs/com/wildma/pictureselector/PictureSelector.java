package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for PictureSelector's PictureSelector (not served by any registry here): starts
 * PictureSelectActivity for the caller's request code; the caller's onActivityResult then gets the
 * PictureBean under "picture_result".
 */
public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** With cut, the picture is cut centrally to aspectX:aspectY and scaled to width x height. */
    public void selectPicture(boolean cut, int width, int height, int aspectX, int aspectY) {
        Intent intent = new Intent(activity, PictureSelectActivity.class);
        intent.putExtra(PictureSelectActivity.CUT, cut);
        intent.putExtra(PictureSelectActivity.WIDTH, width);
        intent.putExtra(PictureSelectActivity.HEIGHT, height);
        intent.putExtra(PictureSelectActivity.ASPECT_X, aspectX);
        intent.putExtra(PictureSelectActivity.ASPECT_Y, aspectY);
        activity.startActivityForResult(intent, requestCode);
    }
}
