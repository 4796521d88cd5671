/*
 * Extracts ID3 tags from a transport-stream payload as timed metadata samples. A seek call with
 * flag bit 4 set starts a tag. consume copies the first 10 bytes into headerBuffer to check the
 * marker and read the size, then forwards bytes until that size is reached. flushSample emits the
 * sample once the whole tag has arrived. createTracks must run first so that output is set.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class Id3Reader implements ElementaryStreamReader {

    private static final int ID3_HEADER_LENGTH = 10;
    private static final int ID3_TAG = 0x00494433;

    public final ParsableByteArray headerBuffer;

    public TrackOutput output;

    /**
     * This is true from a flagged seek until the tag ends; while it is false, consume ignores its
     * input.
     */
    public boolean reading;
    public long startTimeUs;
    public int sampleSize;
    public int sampleBytesRead;

    public Id3Reader() {
        headerBuffer = new ParsableByteArray(ID3_HEADER_LENGTH);
    }

    @Override
    public void seek(long timeUs, int flags) {
        // Only packets flagged with bit 4 start a new tag.
        if ((flags & 4) != 0) {
            startTimeUs = timeUs;

            reading = true;
            sampleSize = 0;
            sampleBytesRead = 0;
        }
    }

    @Override
    public void reset() {
        reading = false;
    }

    @Override
    public void createTracks(
            ExtractorOutput extractorOutput,
            TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        int trackId = idGenerator.trackId;
        output = ((ExtractorOutputImpl) extractorOutput).track(trackId, 4);
        idGenerator.checkInitialized();
        Format format =
                Format.a(idGenerator.formatId, "application/id3", null, -1, null);
        output.format(format);
    }

    @Override
    public void consume(ParsableByteArray data) {
        if (reading) {
            int bytesAvailable = data.remaining();
            // The header copy leaves data.position unchanged, so the same bytes are also forwarded
            // below and the sample includes the 10 header bytes.
            if ((sampleBytesRead) < ID3_HEADER_LENGTH) {
                int headerRemaining = Math.min(bytesAvailable, ID3_HEADER_LENGTH - sampleBytesRead);
                System.arraycopy(data.data, data.position,
                        headerBuffer.data, sampleBytesRead,
                        headerRemaining);
                if ((sampleBytesRead + headerRemaining) == ID3_HEADER_LENGTH) {
                    headerBuffer.setPosition(0);
                    // A mismatched marker abandons the tag before any of its bytes reach the
                    // output.
                    if ((ID3_TAG) != readId3Header(headerBuffer)) {
                        reading = false;
                        return;
                    }
                    // After the three marker bytes, three more are skipped, so the size is read
                    // from header bytes 6 to 9.
                    headerBuffer.skipBytes(3);
                    sampleSize = headerBuffer.readSynchSafeInt() + ID3_HEADER_LENGTH;
                }
            }
            // Example: a size field of 100 gives a sampleSize of 110. A first 50-byte packet then
            // forwards 50 bytes, and a following 80-byte packet forwards only the remaining 60.
            int itemLength = Math.min(bytesAvailable, sampleSize - sampleBytesRead);
            output.sampleData(data, itemLength);
            sampleBytesRead = sampleBytesRead + itemLength;
        }
    }

    @Override
    public void flushSample() {
        // sampleSize stays 0 until a header is complete, so no sample is emitted before then.
        if ((reading) && (sampleSize != 0) && sampleBytesRead == sampleSize) {
            // Flag 1 marks the sample as a key frame.
            output.sampleMetadata(startTimeUs, 1, sampleSize, 0, null);
            reading = false;
        }
    }

    private static int readId3Header(ParsableByteArray id3Buffer) {
        int id1 = id3Buffer.readUnsignedByte();
        int id2 = id3Buffer.readUnsignedByte();
        int id3 = id3Buffer.readUnsignedByte();
        // Packs the three bytes big-endian, so 0x12, 0x34 and 0x56 give 0x123456.
        return id1 << 8 << 8 | id2 << 8 | id3;
    }

}
