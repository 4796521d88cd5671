/*
 * Builds a 1080x1920 JPEG share poster. createShareFile downloads the background through Glide and
 * copies it to a save path, then calls createPoster. createPoster decodes the entity's local path
 * and center-crops and scales the image. It then draws a translucent band with a QR code of the
 * share URL and three lines of text, and writes the JPEG back to the save path. A failed download
 * or copy stops before any drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.live.jk.App;
import com.live.jk.mine.entity.CreateShareFileEntity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class ShareFileHelper {
    /**
     * Layout sizes in pixels, converted once from dp when the class loads: outer margin, bottom
     * padding and the side length of the QR code.
     */
    public static final int margin = DensityUtil.dp2px(10.0F);
    public static final int padding = DensityUtil.dp2px(15.0F);
    public static final int qrCodeSize = DensityUtil.dp2px(100.0F);

    /**
     * Fetches the share background into the entity's local path and draws the poster over it
     * there. Runs on a worker thread, since the download blocks; a background that can't be
     * fetched leaves no file.
     */
    public static void createShareFile(CreateShareFileEntity entity) {
        String path = ImageLoader.getSaveFilePath(entity.getShareBackgroundUrl());
        // With no save path, nothing is downloaded.
        if (path == null) return;
        try {
            File background = Glide.with(App.appContext).asFile().load(entity.getShareBackgroundUrl()).submit().get();
            // REPLACE_EXISTING lets a later run overwrite an earlier file at the same path.
            Files.copy(background.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        createPoster(entity);
    }

    public static void createPoster(CreateShareFileEntity entity) {
        Bitmap localBitmap = BitmapFactory.decodeFile(entity.getLocalPath());
        Bitmap source = null;
        // A missing or undecodable file leaves nothing to draw.
        if (localBitmap == null) return;

        // 居中裁剪
        if (localBitmap.getWidth() != 1080 || localBitmap.getHeight() != 1920) {
            int width = localBitmap.getWidth();
            int height = localBitmap.getHeight();

            int realWidth = width;
            int realHeight = height;

            // 1080 / 1920
            if ((double) width / (double) height > 0.5625) {
                realWidth = 1080 * height / 1920;
            } else {
                realHeight = 1920 * width / 1080;
            }
            source = Bitmap.createBitmap(localBitmap, width > realWidth ? (width - realWidth) / 2 : 0,
                    height > realHeight ? (height - realHeight) / 2 : 0, realWidth, realHeight, null, true);
            localBitmap.recycle();
            // The crop is stretched to exactly 1080x1920, so every coordinate below can be fixed.
            localBitmap = Bitmap.createScaledBitmap(source, 1080, 1920, true);
        }
        int width = 1080;
        int height = 1920;
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Fresh ARGB_8888 canvas; the background is drawn scaled to fill its whole rect.
        Bitmap localBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap2);
        localCanvas.drawBitmap(localBitmap,
                new Rect(0, 0, localBitmap.getWidth(), localBitmap.getHeight()),
                new Rect(0, 0, width, height), paint);

        // 绘制区域背景
        paint.setColor(Color.parseColor("#ffffff"));
        // Alpha 100 of 255 makes the band translucent. It runs from margin to width minus margin,
        // is qrCodeSize tall and ends padding above the bottom. Alpha goes back to full before the
        // QR code is drawn.
        paint.setAlpha(100);
        localCanvas.drawRect(margin, height - padding - qrCodeSize,
                width - margin, height - padding, paint);
        paint.setAlpha(255);
        String url = entity.getShareUrl();
        Bitmap qrCode = null;

        // 添加二维码
        if (!TextUtils.isEmpty(url)) {
            try {
                QRCodeWriter writer = new QRCodeWriter();
                int width2 = qrCodeSize / 2;
                int height2 = qrCodeSize / 2;
                // Error correction level H keeps the code readable when part of it is covered, and
                // MARGIN 0 lets the modules fill the whole qrCodeSize square.
                Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                // 二维码的边框
                hst.put(EncodeHintType.MARGIN, 0);
                BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hst);
                // Row-major pixel buffer at index y*qrCodeSize + x: black where the matrix bit is
                // set, white elsewhere.
                int[] pixels = new int[qrCodeSize * qrCodeSize];
                for (int y = 0; y < qrCodeSize; y++) {
                    for (int x = 0; x < qrCodeSize; x++) {
                        // 中心区域宽高为 0，此分支不会命中
                        if (x >= width2 && x < width2 + 0 && y >= height2 && y < height2 + 0) {
                            throw new NullPointerException();
                        }
                        if (matrix.get(x, y)) {
                            pixels[y * qrCodeSize + x] = Color.BLACK;
                        } else {
                            pixels[y * qrCodeSize + x] = Color.WHITE;
                        }
                    }
                }
                qrCode = Bitmap.createBitmap(qrCodeSize, qrCodeSize, Bitmap.Config.ARGB_8888);
                qrCode.setPixels(pixels, 0, qrCodeSize, 0, 0, qrCodeSize, qrCodeSize);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        if (qrCode != null) {
            localCanvas.drawBitmap(qrCode, margin, height - qrCodeSize - padding, paint);
        }

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        textPaint.setTypeface(Typeface.SANS_SERIF);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Text begins 10 px to the right of the QR code, which starts at margin.
        float textLeft = margin + qrCodeSize + 10;

        // 绘制app下载
        textPaint.setTextSize(50);
        textPaint.setColor(Color.parseColor("#656060"));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Top of the band; adding the full line height (bottom - top) puts the first baseline one
        // line below it.
        float textTop = height - padding - qrCodeSize;
        float textBaseY = textTop + metrics.bottom - metrics.top;
        localCanvas.drawText("\u957f\u6309\u8bc6\u522b\u4e8c\u7ef4\u7801\u4e0b\u8f7dAPP", textLeft, textBaseY, textPaint);

        // 绘制名称
        textPaint.setColor(Color.parseColor("#403E3E"));
        textPaint.setTextSize(70);
        Paint.FontMetrics metrics1 = textPaint.getFontMetrics();
        // textTop is reused as a 10 px gap: each later baseline moves down by that gap plus its
        // own line height at the new text size.
        textTop = 10;
        textBaseY += textTop + metrics1.bottom - metrics1.top;
        localCanvas.drawText(entity.getUserName(), textLeft, textBaseY, textPaint);

        // 绘制ID
        textPaint.setTextSize(50);
        textPaint.setColor(Color.parseColor("#656060"));
        Paint.FontMetrics metrics2 = textPaint.getFontMetrics();
        textTop = 10;
        textBaseY += textTop + metrics2.bottom - metrics2.top;
        localCanvas.drawText(entity.getUserNum(), textLeft, textBaseY, textPaint);

        localCanvas.save();
        localCanvas.restore();

        // Same lookup that createShareFile copied the background to, so the poster replaces that
        // file.
        String filePath = ImageLoader.getSaveFilePath(entity.getShareBackgroundUrl());
        FileOutputStream fileOutputStream = null;

        try {
            // A null path throws out of the method after the finally block runs; only
            // FileNotFoundException is caught below.
            if (filePath == null) throw new NullPointerException("\u5206\u4eab\u6587\u4ef6\u76ee\u5f55\u751f\u6210\u5931\u8d25");
            fileOutputStream = new FileOutputStream(filePath);

            localBitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is flushed and closed only if it was opened.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Frees the poster bitmap's pixel memory once it has been written.
        if (!localBitmap2.isRecycled()) {
            localBitmap2.recycle();
        }
    }

}
