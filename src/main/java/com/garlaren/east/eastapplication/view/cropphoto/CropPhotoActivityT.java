/*
 * Builds its layout in code: the decoded picture fills the space above a confirm button. Pressing
 * the button runs crop, which either finishes with the new file's path or cancels when there is no
 * bitmap or the write fails.
 */
package com.garlaren.east.eastapplication.view.cropphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.utils.ImageFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture at extra "path" to its centred square and returns the cropped file's path
 * under "path" (RESULT_OK).
 */
public class CropPhotoActivityT extends Activity {
    private String path;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra("path");
        // A missing "path" extra leaves bitmap null, which crop treats as a cancel.
        bitmap = path == null ? null : ImageFileUtils.getInstance().decodeSampledBitmap(new File(path));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        // Height 0 with weight 1 gives the picture all the height the button does not use.
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ensure = new Button(this);
        ensure.setText(R.string.ps_ensure);
        ensure.setOnClickListener(v -> crop());
        root.addView(ensure);
        setContentView(root);
    }

    private void crop() {
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Example: a 1200x800 bitmap gives side 800 and origin (200, 0), so 200 px strips are cut
        // off the left and right.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // The timestamp gives each crop its own file name in the app's cache folder.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // The try-with-resources closes the stream before a result is set, so the returned
            // file is complete.
            square.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The result uses the same "path" key as the input extra.
        setResult(RESULT_OK, new Intent().putExtra("path", out.getAbsolutePath()));
        finish();
    }
}
