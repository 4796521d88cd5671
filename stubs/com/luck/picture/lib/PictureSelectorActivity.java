// Stand-in for PictureSelector 2.5 (com.github.LuckSiege.PictureSelector:picture_library, not served): the gallery
// screen. Lists the device's media of the chosen kind from MediaStore in a grid (plus a camera
// cell when enabled), lets the user pick up to maxSelectNum (single mode returns on the first
// tap), compresses picked images when asked, and hands the list back through the listener or
// as the activity result (PictureSelector.obtainMultipleResult reads it).
// Needs <activity android:name="com.luck.picture.lib.PictureSelectorActivity"/> in the manifest.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_CAMERA = 909;

    private PictureSelectionConfig config;
    private final List<LocalMedia> media = new ArrayList<>();
    private final ArrayList<LocalMedia> selected = new ArrayList<>();
    private TextView doneView;
    private BaseAdapter adapter;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        config = PictureSelectionConfig.get();
        if (config != null && config.themeStyleId != 0) {
            setTheme(config.themeStyleId);
        }
        super.onCreate(savedInstanceState);
        if (config == null) {
            finish();
            return;
        }
        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> cancel());
        doneView = new TextView(this);
        doneView.setPadding(pad, pad, pad, pad);
        doneView.setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                deliver();
            }
        });
        bar.addView(back);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(doneView);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        loadMedia();
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        updateDone();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private boolean hasCameraCell() {
        return config.isCamera && config.chooseMode != PictureMimeType.ofAudio();
    }

    private void loadMedia() {
        Uri uri;
        String selection = null;
        if (config.chooseMode == PictureMimeType.ofImage()) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (config.chooseMode == PictureMimeType.ofVideo()) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (config.chooseMode == PictureMimeType.ofAudio()) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Files.getContentUri("external");
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN ("
                    + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        }
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor c = getContentResolver().query(uri, columns, selection, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String mime = c.getString(2);
                if (!config.isGif && "image/gif".equals(mime)) {
                    continue;
                }
                long id = c.getLong(0);
                String data = c.getString(1);
                String path = data != null ? data : ContentUris.withAppendedId(uri, id).toString();
                LocalMedia m = new LocalMedia(id, path, data, c.getLong(5), kindOf(mime), mime,
                        c.getInt(3), c.getInt(4), c.getLong(6));
                m.setFileName(c.getString(7));
                media.add(m);
            }
        } catch (RuntimeException e) {
            // No readable media store (no permission or no storage): show only the camera cell.
        }
    }

    private static int kindOf(String mime) {
        if (PictureMimeType.eqVideo(mime)) {
            return PictureMimeType.ofVideo();
        }
        if (mime != null && mime.startsWith("audio")) {
            return PictureMimeType.ofAudio();
        }
        return PictureMimeType.ofImage();
    }

    private void onCellClick(int position) {
        if (hasCameraCell()) {
            if (position == 0) {
                openCamera();
                return;
            }
            position--;
        }
        LocalMedia m = media.get(position);
        if (config.selectionMode == PictureConfig.SINGLE) {
            selected.clear();
            selected.add(m);
            deliver();
            return;
        }
        if (selected.contains(m)) {
            selected.remove(m);
        } else if (selected.size() < config.maxSelectNum) {
            selected.add(m);
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        doneView.setText("完成(" + selected.size() + "/" + config.maxSelectNum + ")");
        doneView.setEnabled(!selected.isEmpty());
    }

    private void openCamera() {
        boolean video = config.chooseMode == PictureMimeType.ofVideo();
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) {
            return;
        }
        LocalMedia shot = null;
        // No EXTRA_OUTPUT file is handed to the camera, so by the platform's rule the camera app
        // returns only a small preview Bitmap in the "data" extra, and the JPEG saved from it is
        // thumbnail-sized; PictureSelector instead gives the camera an output file to write the
        // full picture to.
        Bitmap thumb = data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (thumb != null) {
            File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "IMG_" + System.currentTimeMillis() + ".jpg");
            if (writeJpeg(thumb, file, 100)) {
                shot = new LocalMedia(0, file.getAbsolutePath(), file.getAbsolutePath(), 0, PictureMimeType.ofImage(),
                        "image/jpeg", thumb.getWidth(), thumb.getHeight(), file.length());
            }
        } else if (data.getData() != null) {
            shot = new LocalMedia(data.getData().toString(), 0, PictureMimeType.ofVideo(), PictureMimeType.ofMP4());
        }
        if (shot == null) {
            return;
        }
        media.add(0, shot);
        if (config.selectionMode == PictureConfig.SINGLE || selected.size() >= config.maxSelectNum) {
            selected.clear();
        }
        selected.add(shot);
        if (config.selectionMode == PictureConfig.SINGLE) {
            deliver();
        } else {
            updateDone();
            adapter.notifyDataSetChanged();
        }
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            return false;
        }
    }

    /** Re-encodes a picked image as a JPEG of at most 1280 px on its long side, quality 80. */
    private void compress(LocalMedia m) {
        String source = m.getRealPath() != null ? m.getRealPath() : m.getPath();
        if (!PictureMimeType.eqImage(m.getMimeType()) || source == null || !new File(source).isFile()) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source, opts);
        if (bitmap == null) {
            return;
        }
        File out = new File(getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        if (writeJpeg(bitmap, out, 80)) {
            m.setCompressPath(out.getAbsolutePath());
            m.setCompressed(true);
        }
    }

    private void deliver() {
        if (delivered) {
            return;
        }
        delivered = true;
        ArrayList<LocalMedia> result = new ArrayList<>(selected);
        for (int i = 0; i < result.size(); i++) {
            LocalMedia m = result.get(i);
            m.setChecked(true);
            m.setPosition(i);
            m.setNum(i + 1);
            if (config.isCompress) {
                compress(m);
            }
        }
        if (config.listener != null) {
            //noinspection unchecked
            config.listener.onResult(result);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }

    private void cancel() {
        delivered = true;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private final class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return media.size() + (hasCameraCell() ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : dp(120);
            FrameLayout cell = new FrameLayout(PictureSelectorActivity.this);
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            if (hasCameraCell() && position == 0) {
                TextView camera = new TextView(PictureSelectorActivity.this);
                camera.setText("拍摄");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera);
                return cell;
            }
            LocalMedia m = media.get(hasCameraCell() ? position - 1 : position);
            ImageView image = new ImageView(PictureSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image);
            if (config.imageEngine != null) {
                config.imageEngine.loadGridImage(PictureSelectorActivity.this, m.getPath(), image);
            } else {
                image.setImageURI(Uri.parse(m.getPath()));
            }
            int index = selected.indexOf(m);
            if (index >= 0) {
                TextView mark = new TextView(PictureSelectorActivity.this);
                mark.setText(String.valueOf(index + 1));
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xCCFA632D);
                mark.setPadding(dp(6), 0, dp(6), 0);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
