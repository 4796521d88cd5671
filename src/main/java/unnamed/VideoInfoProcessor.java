/*
 * Prepares a recorded video for re-encoding from a LocalMediaConfig and reports where the output
 * and its thumbnail ended up. The constructor copies the compression, capture and frame-rate
 * settings into the RecorderBase fields and seeds the result with the source path. process names
 * an output by the current time and works out a scaled target size that getSize returns. It then
 * runs startEncoding, and on success records the output path, reads the output's dimensions and,
 * for a 90 or 270 degree rotation, writes an upright copy of the thumbnail.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class VideoInfoProcessor extends RecorderBase {

    public final LabelState result;
    public final String sourcePath;

    public final LocalMediaConfig config;
    public String size = "";

    public VideoInfoProcessor(LocalMediaConfig config) {
        this.config = config;
        compressConfig = config.d();
        captureConfig = config.c();
        // A frame rate is applied only when it is positive; otherwise the base class keeps its own
        // value.
        if (config.e() > 0) {
            setFrameRate(config.e());
        }
        sourcePath = config.g();
        result = new LabelState();
        // Seeded with the source so that an early return still reports the input path.
        result.videoPath = sourcePath;
    }

    @Override
    public String getSize() {
        return size;
    }

    public LabelState process() {
        if (TextUtils.isEmpty(sourcePath)) {
            return result;
        }
        File dir = new File(ImageLoader.videoDir);
        if (!ImageLoader.exists(dir)) {
            dir.mkdirs();
        }
        // The current time in milliseconds serves both as the media name and as the file name
        // under the video directory.
        String outputName = String.valueOf(System.currentTimeMillis());
        String outputPath = ImageLoader.videoDir + outputName;
        mediaObject = createMediaObject(outputName, outputPath);
        mediaObject.inputPath = sourcePath;

        float compressRatio = config.f();
        // Only a ratio above 1 scales the video and sets size; otherwise size stays empty.
        if (compressRatio > 1) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();//实例化MediaMetadataRetriever对象
            mmr.setDataSource(sourcePath);
            String degree = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//读取mp4文件的角度信息
            String metaWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);    //获取视频的宽度
            String metaHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);  //获取视频的高度度
            int width = Integer.valueOf(metaWidth);
            int height = Integer.valueOf(metaHeight);
            width = (int) ((float) width / compressRatio);
            height = (int) ((float) height / compressRatio);
            // After scaling, each dimension is rounded up to an even number: 1280x720 at ratio 1.5
            // gives 853 and 480, so the width becomes 854.
            if (height % 2 != 0) {
                height += 1;
            }
            if (width % 2 != 0) {
                width += 1;
            }
            // For 90 or 270 degrees the height goes first in the size string, so the example gives
            // 480x854, against 854x480 for 0, 180 or 360. Any other rotation value leaves size
            // empty.
            if (degree.equals("90") || degree.equals("270")) {
                size = String.format("%dx%d", height, width);
            } else if (degree.equals("0") || degree.equals("180") || degree.equals("360")) {
                size = String.format("%dx%d", width, height);
            } else {
                size = "";
            }
        }
        // enabled holds the encoder's result; when it is false, videoPath stays the source path.
        result.enabled = startEncoding(true);
        if (result.enabled) {
            result.videoPath = mediaObject.getOutputPath();
            result.setLabel(mediaObject.thumbnailPath);
            String AbsolutePath = mediaObject.getOutputPath();
            String AbsoluteName = mediaObject.thumbnailPath;

            MediaMetadataRetriever mmr = new MediaMetadataRetriever();//实例化MediaMetadataRetriever对象
            mmr.setDataSource(AbsolutePath);
            String degree = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//读取mp4文件的角度信息
            String metaWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);    //获取视频的宽度
            String metaHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);  //获取视频的高度度
            // For 0, 180 or 360 the output's metadata width and height are used as they are; other
            // values leave videoWidth and videoHeight to the branch below or unchanged.
            if (!degree.equals("90") && !degree.equals("270")) {
                if (degree.equals("0") || degree.equals("180") || degree.equals("360")) {
                    videoWidth = Integer.valueOf(metaWidth);
                    videoHeight = Integer.valueOf(metaHeight);
                }
            }

            // 保存修复后的图片
            if (degree.equals("90") || degree.equals("270")) {
                // For sideways output the width and height are swapped, and the thumbnail is
                // rotated by the same number of degrees.
                videoHeight = Integer.valueOf(metaWidth);
                videoWidth = Integer.valueOf(metaHeight);
                int dgree = Integer.valueOf(degree);
                Bitmap bitmap = BitmapFactory.decodeFile(AbsoluteName);
                Matrix m = new Matrix();
                m.postRotate(dgree);
                Bitmap bitmapfinal = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

                // A random name keeps the rotated copy from overwriting the original thumbnail in
                // the output directory.
                String fileName = UUID.randomUUID().toString() + ".jpg";
                File bfile = new File(mediaObject.outputDirectory, fileName);
                String rotatedPath = null;
                FileOutputStream bfos = null;
                boolean written = false;
                try {
                    bfos = new FileOutputStream(bfile);
                    bitmapfinal.compress(Bitmap.CompressFormat.JPEG, 100, bfos);
                    written = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (bfos != null) {
                            bfos.flush();
                            bfos.close();
                        }
                        // The rotated thumbnail is only used once it was written and closed
                        if (written) {
                            rotatedPath = bfile.toString();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // If the write failed, the label keeps the unrotated thumbnail set earlier.
                if (!TextUtils.isEmpty(rotatedPath)) {
                    result.setLabel(rotatedPath);
                }
            }
        }
        return result;
    }

    @Override
    public Gini.Options getOptions() {
        return null;
    }
}
