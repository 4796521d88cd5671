/*
 * Decodes one PGS subtitle sample into a list of bitmap cues. The sample is inflated first if it
 * begins with a zlib header byte. It is then read as segments, each a one-byte type, a two-byte
 * length and a body. A nested state object gathers the palette, the run-length-encoded object data
 * and the composition geometry across segments. An end segment turns what was gathered into a cue
 * and clears the state.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

public final class PgsSubtitleDecoder extends SubtitleDecoder {

  /**
   * Reads the caller's array directly, or the inflated bytes when the input was compressed.
   */
  public final ParsableByteArray buffer;
  /**
   * Reused across calls as the output of inflation.
   */
  public final ParsableByteArray inflatedBuffer;
  public final PgsState pgsState;

  public Inflater inflater;

  public PgsSubtitleDecoder() {
    super("PgsDecoder");
    buffer = new ParsableByteArray();
    inflatedBuffer = new ParsableByteArray();
    pgsState = new PgsState();
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean reset)
      throws SubtitleDecoderException {
    buffer.data = data;
    buffer.limit = size;
    buffer.position = 0;

    // Inflate the data if it starts with a zlib header.
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 0x78) {
      // Created on the first compressed sample and reused after that.
      if (inflater == null) {
        inflater = new Inflater();
      }
      // If inflation reports failure, the original bytes are parsed as they are.
      if (MathUtil.inflate(buffer, inflatedBuffer, inflater)) {
        buffer.reset(inflatedBuffer.data, inflatedBuffer.limit);
      }
    }

    // State is cleared for each sample, so segments are never combined across calls.
    pgsState.reset();
    List<BaseStaticLayout> cues = new ArrayList<>();
    // Three bytes is the smallest segment header; a shorter tail is ignored.
    while (buffer.bytesLeft() >= 3) {
      BaseStaticLayout cue = pgsState.readSegment(buffer);
      if (cue != null) {
        cues.add(cue);
      }
    }
    return new CueListSubtitle(Collections.unmodifiableList(cues));
  }

  /**
   * Holds one display set, the palette, object pixel data and window geometry, until the end
   * segment builds a cue from it.
   */
  private static final class PgsState {

    public final ParsableByteArray dataBuffer = new ParsableByteArray();
    /**
     * Palette indexed by the one-byte colour id and holding ARGB values.
     */
    public final int[] colors = new int[256];

    public boolean paletteReady;

    public int videoWidth;
    public int videoHeight;
    public int windowX;
    public int windowY;
    public int imageWidth;
    public int imageHeight;

    public PgsState() {
    }

    public void reset() {
      videoWidth = 0;
      videoHeight = 0;
      windowX = 0;
      windowY = 0;
      imageWidth = 0;
      imageHeight = 0;
      dataBuffer.reset(0);
      paletteReady = false;
    }

    public BaseStaticLayout readSegment(ParsableByteArray buffer) {
      int limit = buffer.limit;
      int segmentType = buffer.readUnsignedByte();
      int segmentLength = buffer.readUnsignedShort();

      int segmentEndPosition = buffer.position + segmentLength;
      // A declared length that runs past the data moves the reader to the limit, which ends the
      // caller's loop.
      if (segmentEndPosition > limit) {
        buffer.setPosition(limit);
        return null;
      }

      BaseStaticLayout cue = null;
      // Types 0x14, 0x15 and 0x16 feed the state, 0x80 closes the display set, and any other type
      // is skipped by its length.
      switch (segmentType) {
        case 0x14:
          parsePalette(buffer, segmentLength);
          break;
        case 0x15:
          parseObject(buffer, segmentLength);
          break;
        case 0x16:
          parseCompositionSegment(buffer, segmentLength);
          break;
        case 0x80:
          cue = buildCue();
          reset();
          break;
        default:
          break;
      }

      // Jumps to the declared end even if the handler read less or returned early, so leftover
      // bytes never shift the next header.
      buffer.setPosition(segmentEndPosition);
      return cue;
    }

    public final void parsePalette(ParsableByteArray buffer, int segmentLength) {
      // A palette body is a 2-byte header plus 5-byte entries, so its length must be 2 mod 5; a
      // length of 12 gives 12 / 5 = 2 entries.
      if (segmentLength % 5 != 2) {
        return;
      }

      buffer.skipBytes(2);

      // Entries this segment does not set become 0, which is transparent.
      Arrays.fill(colors, 0);

      int entryCount = segmentLength / 5;

      for (int i = 0; i < entryCount; i++) {
        int index = buffer.readUnsignedByte();
        int y = buffer.readUnsignedByte();
        int cr = buffer.readUnsignedByte();
        int cb = buffer.readUnsignedByte();
        int a = buffer.readUnsignedByte();

        // Converts YCrCb to RGB with each channel clamped to 0..255; y=128 and cr=cb=128 give grey
        // 128,128,128, which with a=255 is 0xFF808080.
        double yd = y;
        double crd = cr - 128;
        double cbd = cb - 128;
        colors[index] = (a << 24)
            | (MathUtil.constrainValue((int) (yd + (1.402 * crd)), 0, 255) << 16)
            | (MathUtil.constrainValue((int) (yd - (0.34414 * cbd) - (0.71414 * crd)), 0, 255) << 8)
            | MathUtil.constrainValue((int) (yd + (1.772 * cbd)), 0, 255);
      }

      paletteReady = true;
    }

    /**
     * Parses an object segment, appending its data to {@link #dataBuffer}.
     *
     * @param buffer The buffer from which to read the object.
     * @param segmentLength The length of the segment data.
     */
    public final void parseObject(ParsableByteArray buffer, int segmentLength) {
      // The object header needs 4 bytes: 3 are skipped, then a flag byte whose top bit marks the
      // first fragment.
      if (segmentLength < 4) {
        return;
      }

      buffer.skipBytes(3);

      boolean isBaseFragment = (buffer.readUnsignedByte() & 0x80) != 0;
      segmentLength -= 4;

      if (isBaseFragment) {
        // A first fragment also carries a 3-byte data size and a 2-byte width and height, 7 bytes
        // in all.
        if (segmentLength < 7) {
          return;
        }
        int bufferSize = buffer.readUnsignedInt24();
        if (bufferSize < 4) {
          return;
        }
        imageWidth = buffer.readUnsignedShort();
        imageHeight = buffer.readUnsignedShort();
        // bufferSize - 4 bytes are reserved; the 4 match the width and height just read.
        dataBuffer.reset(bufferSize - 4);
        segmentLength -= 7;
      }

      int dataPosition = dataBuffer.position;
      int dataLimit = dataBuffer.limit;
      // Fragments append at dataBuffer's position, and bytes beyond the reserved space are
      // dropped; for example, 10 bytes into 6 free slots copies 6.
      if (dataPosition < dataLimit && segmentLength > 0) {
        int bytesToRead = Math.min(segmentLength, dataLimit - dataPosition);
        buffer.readBytes(dataBuffer.data, dataPosition, bytesToRead);
        dataBuffer.setPosition(dataPosition + bytesToRead);
      }
    }

    public final void parseCompositionSegment(ParsableByteArray buffer, int segmentLength) {
      // Video size (4 bytes), 11 skipped bytes and window origin (4 bytes) make the 19 bytes
      // required.
      if (segmentLength < 19) {
        return;
      }

      videoWidth = buffer.readUnsignedShort();
      videoHeight = buffer.readUnsignedShort();
      buffer.skipBytes(11);

      windowX = buffer.readUnsignedShort();
      windowY = buffer.readUnsignedShort();
    }

    public BaseStaticLayout buildCue() {
      // A cue is built only when every size is known, a palette arrived and the object data
      // exactly filled its reserved space.
      if (videoWidth == 0
          || videoHeight == 0
          || imageWidth == 0
          || imageHeight == 0
          || dataBuffer.limit == 0 || dataBuffer.position != dataBuffer.limit
          || !paletteReady) {
        return null;
      }

      dataBuffer.setPosition(0);
      int colorsPresent = imageWidth * imageHeight;
      int[] colors = new int[colorsPresent];
      int colorIndex = 0;
      // Run-length decoding: a non-zero byte is one palette pixel. A zero byte is followed by a
      // flag byte, and a zero flag writes nothing. Flag bit 0x40 gives a 14-bit run (6 bits plus
      // the next byte) in place of 6 bits, and flag bit 0x80 takes the run colour from the next
      // byte in place of 0. For example, 00 C3 05 07 fills 0x305 = 773 pixels with palette entry
      // 7.
      while (colorIndex < colors.length) {
        int colorId = dataBuffer.readUnsignedByte();
        if (colorId != 0) {
          colors[colorIndex++] = this.colors[colorId];
        } else {
          int switchBits = dataBuffer.readUnsignedByte();
          if (switchBits != 0) {
            int runLength = (switchBits & 0x40) == 0 ? (switchBits & 0x3F)
                : ((switchBits & 0x3F) << 8) | dataBuffer.readUnsignedByte();

            int color = (switchBits & 0x80) == 0 ? 0
                : this.colors[dataBuffer.readUnsignedByte()];

            // The fill is capped at the array end, while colorIndex still advances past it and so
            // ends the loop.
            Arrays.fill(colors, colorIndex, Math.min(colorIndex + runLength, colors.length), color);
            colorIndex += runLength;
          }
        }
      }

      // The palette already holds ARGB ints, matching ARGB_8888. The cue's position and size
      // follow as fractions of the video frame; windowX 960 in a 1920-wide video gives 0.5.
      Bitmap bitmap = Bitmap.createBitmap(colors, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);

      // Build the cue.
      return new BaseStaticLayout(bitmap,
          (float) windowX / videoWidth,
          0,
          (float) windowY / videoHeight,
          0,
          (float) imageWidth / videoWidth,
          (float) imageHeight / videoHeight);
    }

  }

}
