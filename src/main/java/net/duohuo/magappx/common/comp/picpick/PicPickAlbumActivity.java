/*
 * Lists the paths of the device's images, or its videos when loaderVideo is "true", newest first,
 * in a grid of square thumbnails, and a tap ends the screen with that one path. loadPaths runs
 * once in onCreate, and the adapter and the click listener share the same list, so a grid position
 * is an index into it.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The pictures on the device (its videos when loaderVideo is "true"), newest first. A tap picks
 * one: the screen closes with RESULT_OK and "result", a JSON array holding the picked path.
 */
public class PicPickAlbumActivity extends MagBaseActivity {

    @Extra
    String loaderVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_pick_album);
        setTitle("相册");
        final List<String> paths = loadPaths();
        // Each cell is a square a third of the display width wide, in pixels.
        final int size = IUtil.getDisplayWidth() / 3;
        GridView gridV = findViewById(R.id.grid);
        // Layout resource 0 is passed because getView builds its own views and never inflates one.
        gridV.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrescoImageView picV = convertView instanceof FrescoImageView ? (FrescoImageView) convertView : new FrescoImageView(getContext());
                picV.setLayoutParams(new GridView.LayoutParams(size, size));
                picV.loadView("file://" + getItem(position), R.color.image_def);
                return picV;
            }
        });
        gridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONArray result = new JSONArray();
                result.add(paths.get(position));
                setResult(RESULT_OK, new Intent().putExtra("result", result.toJSONString()));
                finish();
            }
        });
    }

    List<String> loadPaths() {
        List<String> paths = new ArrayList<>();
        // Any value other than exactly "true", null included, queries images.
        Uri uri = "true".equals(loaderVideo) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the DATA column is asked for, so the file path is always column 0 below.
        Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // With no cursor the grid is simply empty.
        if (cursor == null) {
            return paths;
        }
        try {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally so a failed read still releases the cursor.
            cursor.close();
        }
        return paths;
    }
}
