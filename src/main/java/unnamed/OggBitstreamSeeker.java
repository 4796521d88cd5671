/*
 * Finds the total granule count of an Ogg stream and then seeks by granule for an extractor that
 * calls getNextSeekPosition repeatedly. Each call returns a byte position to seek to, -1 when no
 * seek is needed, or a negative encoded granule when a seek ends. startSeek sets up a search that
 * narrows a byte range by interpolating between granules of pages found in it. The last steps then
 * walk pages linearly. OggSeekMap maps times to byte positions in proportion to totalSamples.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggBitstreamSeeker implements SeekingExtractor {
  /**
   * The length pass goes SETUP, IDLE, FINISHED, and each seek goes SEEK, SEEK_TO_END, FINISHED.
   */
  private static final int STATE_SETUP = 0;
  private static final int STATE_IDLE = 1;
  private static final int STATE_SEEK = 2;
  private static final int STATE_SEEK_TO_END = 3   ;
  private static final int STATE_FINISHED = 4;

  /**
   * In granules. At 48000 Hz this is 1.5 seconds before the target, which counts as close enough.
   */
  private static final int MATCH_RANGE = 72000;

  public final OggStreamInfo streamInfo;
  public final long startOffset;
  public final long endOffset;
  public final PageHeader pageHeader=new PageHeader();

  public int seekState;

  public long targetGranule;
  public long startPosition;
  public long searchStart;
  public long searchEnd;
  public long lastGranule;
  public long totalSamples;
  public long lastPageGranule;

  public OggBitstreamSeeker(
      OggStreamInfo streamInfo,
      long startOffset,
      long endOffset,
      long firstPayloadPageSize,
      long firstPayloadPageGranulePosition,
      boolean canSeekToEndDirectly) {
    // Requires a non-negative start and a non-empty byte range.
    ImageLoader.checkArgument(startOffset >= 0 && endOffset > startOffset);
    this.streamInfo = streamInfo;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    // If the first payload page spans the whole range, its granule is already the total, so no
    // length search is needed.
    if (firstPayloadPageSize == endOffset - startOffset || canSeekToEndDirectly) {
      totalSamples = firstPayloadPageGranulePosition;
      seekState = STATE_FINISHED;
    } else {
      seekState = STATE_SETUP;
    }
  }

  @Override
  public long getNextSeekPosition(ExtractorInput input) throws IOException, InterruptedException {
    long nextSeekPosition;
    switch (seekState) {
      case STATE_SETUP:
        startPosition = input.position;
        seekState = STATE_IDLE;
        // Try seeking to the last ogg page directly.
        long lastPageSearchPosition = endOffset - 65307;
        if (lastPageSearchPosition > startPosition) {
          return lastPageSearchPosition;
        }
        // fallthrough if the size of file is too small to search ogg page directly.
      case STATE_IDLE:
        // After the seek requested above, or right away on a short file, this scans forward to the
        // first page start.
        if (!seekToPageWithCapture(input, endOffset)) {
          throw new EOFException();
        }
        pageHeader.reset();
        // Flag bit 0x04 marks the end-of-stream page. If none is found, the last page read before
        // endOffset supplies the total.
        while ((pageHeader.type & 0x04) != 0x04 && input.position < endOffset) {
          pageHeader.populate(input, false);
          input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
        }

        totalSamples = pageHeader.granulePosition;
        seekState = STATE_FINISHED;
        // Sends the caller back to where the stream was first seen.
        return startPosition;
      case STATE_SEEK:
        if (searchStart == searchEnd) {
          nextSeekPosition = -1;
        } else {
          long initialPosition = input.position;
          if (!seekToPageWithCapture(input, searchEnd)) {
            // No page was found and the scan already began at the range start, so the range has no
            // pages.
            if (searchStart == initialPosition) {
              throw new IOException("No ogg page can be found.");
            }
            // No page found up to searchEnd; seek back to searchStart.
            nextSeekPosition = searchStart;
          } else {
            /* If we can find the target granule at that position (in {[targetGranule - MATCH_RANGE,
            targetGranule]}), return. */
            pageHeader.populate(input, false);
            // Drops the peeked header so the reads below count from the page start.
            input.peekPosition = 0;
            long granuleDistance = targetGranule - pageHeader.granulePosition;
            int pageSize = pageHeader.headerSize + pageHeader.bodySize;

            if (0 <= granuleDistance && granuleDistance < MATCH_RANGE) {
              nextSeekPosition = -1;
            } else {
              if (granuleDistance < 0) {
                // The page lies past the target, so the range ends before it.
                searchEnd = initialPosition;
                lastPageGranule = pageHeader.granulePosition;
              } else {
                // The page lies before the target, so the range begins after it.
                searchStart = input.position + pageSize;
                lastGranule = pageHeader.granulePosition;
              }
              // Under 100000 bytes left, collapsing the range makes the next call return -1 and
              // hand over to the linear walk.
              if (searchEnd - searchStart < 100000) {
                // Search range is small enough; continue from searchStart.
                searchEnd = searchStart;
                nextSeekPosition = searchStart;
              } else {
                // Interpolates the byte offset from granule distance: with range 404000 to
                // 1000000, granules 200000 to 480000, target 300000 and a 4000-byte page at
                // 400000, this gives 396000 + 212857 = 608857.
                long offset = pageSize * (granuleDistance <= 0 ? 2L : 1L);
                nextSeekPosition =
                    MathUtil.clamp(
                        input.position - offset + granuleDistance * (searchEnd - searchStart) / (lastPageGranule - lastGranule),
                        searchStart,
                        searchEnd - 1);
              }
            }
          }
        }

        if (nextSeekPosition != -1) {
          return nextSeekPosition;
        }
        seekState = STATE_SEEK_TO_END;
      case STATE_SEEK_TO_END:
        pageHeader.populate(input, false);
        // Skips pages until one passes the target, remembering the start and granule of the last
        // page at or before it.
        while (pageHeader.granulePosition <= targetGranule) {
          input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
          searchStart = input.position;
          lastGranule = pageHeader.granulePosition;
          pageHeader.populate(input, false);
        }
        input.peekPosition = 0;
        seekState = STATE_FINISHED;
        // Encoding as -(granule + 2) keeps the result at -2 or below, apart from -1. The granule
        // is recovered as -result - 2.
        return -(lastGranule + 2);
      case STATE_FINISHED:
        return -1;
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public SeekMap getSeekMap() {
    // With no known total, here zero, no seek map is offered.
    return totalSamples != 0 ? new OggSeekMap() : null;
  }

  @Override
  public void startSeek(long targetGranule) {
    // The target is clamped into the stream. The search starts over the full byte range with the
    // known granule bounds 0 and totalSamples.
    this.targetGranule = MathUtil.clamp(targetGranule, 0, totalSamples - 1);
    seekState = STATE_SEEK;
    searchStart = startOffset;
    searchEnd = endOffset;
    lastGranule = 0;
    lastPageGranule = totalSamples;
  }

  public final boolean seekToPageWithCapture(ExtractorInput input, long untilPosition)
      throws IOException, InterruptedException {
    // Let a capture pattern that starts at the limit still be read.
    untilPosition = Math.min(untilPosition + 3, endOffset);
    // Reads in 2048-byte peeks and returns true with the input at the first "OggS" capture
    // pattern. Otherwise it returns false once fewer than 4 bytes remain before the limit.
    byte[] data = new byte[2048];
    int headerLength = data.length;

    while (true) {
      if (input.position + headerLength > untilPosition) {
        // Shrink the read to what is left before the limit.
        headerLength = (int) (untilPosition - input.position);
        if (headerLength < 4) {
          return false;
        }
      }
      input.peekFully(data, 0, headerLength, false);
      for (int i = 0; i < headerLength - 3; i++) {
        if (data[i] == 'O'
            && data[i + 1] == 'g'
            && data[i + 2] == 'g'
            && data[i + 3] == 'S') {
          input.skipFully(i);
          return true;
        }
      }
      // Overlap by not skipping the entire headerLength. This ensures captures of length 4.
      input.skipFully(headerLength - 3);
    }
  }

  private final class OggSeekMap implements SeekMap {

    @Override
    public boolean isSeekable() {
      return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      // With 48000 Hz and a 2-second time, the granule is 96000. In a 1000000-byte range of 480000
      // samples, that gives 200000 - 30000 = 170000 before clamping.
      long granule = timeUs * streamInfo.sampleRate / 1000000;
      long estimatedPosition =
          startOffset
              + (endOffset - startOffset) * granule / totalSamples
              - 30000;
      long position = MathUtil.clamp(estimatedPosition, startOffset, endOffset - 1);
      SeekPoint seekPoint = new SeekPoint(timeUs, position);
      return new SeekPoints(seekPoint, seekPoint) ;
    }

    @Override
    public long getDurationUs() {
      // 480000 samples at 48000 Hz give 10000000 microseconds.
      return totalSamples * 1000000 / streamInfo.sampleRate;
    }
  }
}
