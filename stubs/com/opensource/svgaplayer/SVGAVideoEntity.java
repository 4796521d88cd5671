// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued:SVGAPlayer-Android, not served): a decoded
// movie: canvas size, frame rate and count, the bitmaps, and per sprite the alpha, layout and
// transform of every frame. Reads both file kinds: 2.x (zlib-deflated protobuf MovieEntity) and
// 1.x (zip holding movie.spec JSON plus PNG images). Vector shapes and masks are not drawn.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {
    static final class Frame {
        float alpha;
        float x, y, width, height;
        float a = 1, b, c, d = 1, tx, ty;
    }

    static final class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    float viewBoxWidth;
    float viewBoxHeight;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    SVGAVideoEntity() {
    }

    static SVGAVideoEntity decode(byte[] data) throws Exception {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            entity.readZip(data);
        } else {
            entity.readMovie(new Proto(inflate(data)));
        }
        if (entity.frames <= 0 || entity.fps <= 0) {
            throw new IOException("not an SVGA movie");
        }
        return entity;
    }

    private static byte[] inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            return data; // not deflated: read it as plain protobuf
        } finally {
            inflater.end();
        }
        return out.size() > 0 ? out.toByteArray() : data;
    }

    // ---- 2.x: protobuf MovieEntity {version=1, params=2, images=3 (map), sprites=4}

    private void readMovie(Proto p) throws IOException {
        while (p.more()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 2: {
                    Proto params = p.message();
                    while (params.more()) {
                        int t = params.tag();
                        switch (t >>> 3) {
                            case 1: viewBoxWidth = params.fixedFloat(); break;
                            case 2: viewBoxHeight = params.fixedFloat(); break;
                            case 3: fps = (int) params.varint(); break;
                            case 4: frames = (int) params.varint(); break;
                            default: params.skip(t);
                        }
                    }
                    break;
                }
                case 3: {
                    Proto entry = p.message();
                    String key = null;
                    byte[] value = null;
                    while (entry.more()) {
                        int t = entry.tag();
                        if ((t >>> 3) == 1) {
                            key = new String(entry.bytes(), StandardCharsets.UTF_8);
                        } else if ((t >>> 3) == 2) {
                            value = entry.bytes();
                        } else {
                            entry.skip(t);
                        }
                    }
                    if (key != null && value != null) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(value, 0, value.length);
                        if (bitmap != null) {
                            images.put(key, bitmap);
                        }
                    }
                    break;
                }
                case 4:
                    sprites.add(readSprite(p.message()));
                    break;
                default:
                    // Fields not handled here, the movie's audio list among them, are skipped, so
                    // a movie's sounds never play in this stub, unlike the library, which decodes
                    // and plays them.
                    p.skip(tag);
            }
        }
    }

    private static Sprite readSprite(Proto p) throws IOException {
        Sprite sprite = new Sprite();
        while (p.more()) {
            int tag = p.tag();
            if ((tag >>> 3) == 1) {
                sprite.imageKey = new String(p.bytes(), StandardCharsets.UTF_8);
            } else if ((tag >>> 3) == 2) {
                sprite.frames.add(readFrame(p.message()));
            } else {
                p.skip(tag);
            }
        }
        return sprite;
    }

    private static Frame readFrame(Proto p) throws IOException {
        Frame f = new Frame();
        while (p.more()) {
            int tag = p.tag();
            switch (tag >>> 3) {
                case 1:
                    f.alpha = p.fixedFloat();
                    break;
                case 2: {
                    Proto l = p.message();
                    while (l.more()) {
                        int t = l.tag();
                        switch (t >>> 3) {
                            case 1: f.x = l.fixedFloat(); break;
                            case 2: f.y = l.fixedFloat(); break;
                            case 3: f.width = l.fixedFloat(); break;
                            case 4: f.height = l.fixedFloat(); break;
                            default: l.skip(t);
                        }
                    }
                    break;
                }
                case 3: {
                    Proto m = p.message();
                    f.a = 0;
                    f.d = 0;
                    while (m.more()) {
                        int t = m.tag();
                        switch (t >>> 3) {
                            case 1: f.a = m.fixedFloat(); break;
                            case 2: f.b = m.fixedFloat(); break;
                            case 3: f.c = m.fixedFloat(); break;
                            case 4: f.d = m.fixedFloat(); break;
                            case 5: f.tx = m.fixedFloat(); break;
                            case 6: f.ty = m.fixedFloat(); break;
                            default: m.skip(t);
                        }
                    }
                    break;
                }
                default:
                    p.skip(tag);
            }
        }
        return f;
    }

    /** Minimal protobuf wire-format reader over one message's bytes. */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;

        Proto(byte[] buf) {
            this(buf, 0, buf.length);
        }

        private Proto(byte[] buf, int start, int end) {
            this.buf = buf;
            this.pos = start;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int tag() throws IOException {
            return (int) varint();
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        float fixedFloat() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("truncated float");
            }
            int bits = (buf[pos] & 0xff) | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16 | (buf[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        private int length() throws IOException {
            int len = (int) varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("bad length");
            }
            return len;
        }

        byte[] bytes() throws IOException {
            int len = length();
            byte[] out = new byte[len];
            System.arraycopy(buf, pos, out, 0, len);
            pos += len;
            return out;
        }

        Proto message() throws IOException {
            int len = length();
            Proto sub = new Proto(buf, pos, pos + len);
            pos += len;
            return sub;
        }

        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int len = length();
                    pos += len;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IOException("bad wire type");
            }
        }
    }

    // ---- 1.x: zip with movie.spec (JSON) and one PNG per image key

    private void readZip(byte[] data) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (!e.isDirectory()) {
                    String name = e.getName();
                    files.put(name.substring(name.lastIndexOf('/') + 1), readAll(zip));
                }
            }
        }
        // Only movie.spec is looked for in this stub, so a zip that holds its movie as
        // movie.binary fails here with an IOException, unlike the library, which reads
        // movie.binary as protobuf when it is present.
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            throw new IOException("movie.spec missing");
        }
        JSONObject root = new JSONObject(new String(spec, StandardCharsets.UTF_8));
        JSONObject movie = root.getJSONObject("movie");
        JSONObject viewBox = movie.optJSONObject("viewBox");
        if (viewBox != null) {
            viewBoxWidth = (float) viewBox.optDouble("width", 0);
            viewBoxHeight = (float) viewBox.optDouble("height", 0);
        }
        fps = movie.optInt("fps", 20);
        frames = movie.optInt("frames", 0);
        JSONObject imageMap = root.optJSONObject("images");
        if (imageMap != null) {
            for (Iterator<String> it = imageMap.keys(); it.hasNext(); ) {
                String key = it.next();
                byte[] png = files.get(imageMap.getString(key) + ".png");
                if (png != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
                    if (bitmap != null) {
                        images.put(key, bitmap);
                    }
                }
            }
        }
        JSONArray spriteArray = root.optJSONArray("sprites");
        for (int i = 0; spriteArray != null && i < spriteArray.length(); i++) {
            JSONObject s = spriteArray.getJSONObject(i);
            Sprite sprite = new Sprite();
            sprite.imageKey = s.optString("imageKey", null);
            JSONArray frameArray = s.optJSONArray("frames");
            for (int j = 0; frameArray != null && j < frameArray.length(); j++) {
                JSONObject fo = frameArray.getJSONObject(j);
                Frame f = new Frame();
                f.alpha = (float) fo.optDouble("alpha", 0);
                JSONObject layout = fo.optJSONObject("layout");
                if (layout != null) {
                    f.x = (float) layout.optDouble("x", 0);
                    f.y = (float) layout.optDouble("y", 0);
                    f.width = (float) layout.optDouble("width", 0);
                    f.height = (float) layout.optDouble("height", 0);
                }
                JSONObject t = fo.optJSONObject("transform");
                if (t != null) {
                    f.a = (float) t.optDouble("a", 1);
                    f.b = (float) t.optDouble("b", 0);
                    f.c = (float) t.optDouble("c", 0);
                    f.d = (float) t.optDouble("d", 1);
                    f.tx = (float) t.optDouble("tx", 0);
                    f.ty = (float) t.optDouble("ty", 0);
                }
                sprite.frames.add(f);
            }
            sprites.add(sprite);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
