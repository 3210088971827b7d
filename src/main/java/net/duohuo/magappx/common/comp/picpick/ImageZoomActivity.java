package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "image_zoom" route opens: it cuts the middle square out of the picture
 * file, writes it to topath as a JPEG of the compress quality, and returns RESULT_OK (or
 * RESULT_CANCELED when the picture can't be read or written).
 */
public class ImageZoomActivity extends MagBaseActivity {
    @Extra
    String file;
    @Extra
    String topath;
    @Extra(def = "80")
    String compress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new android.view.View(this));
        Bitmap picture = BitmapFactory.decodeFile(file);
        if (picture != null) {
            int side = Math.min(picture.getWidth(), picture.getHeight());
            Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
            try (FileOutputStream out = new FileOutputStream(topath)) {
                square.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(compress), out);
                setResult(RESULT_OK);
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
