package unnamed;
import com.google.android.exoplayer2.util.Assertions;

/**
 * Reads bits most-significant first. byteOffset and bitOffset give the position; limit is in
 * bytes.
 */
public final class BitReader {

  public byte[] data;

  public int byteOffset;
  public int bitOffset;
  public int limit;

  public BitReader() {
    data = MathUtil.EMPTY_BYTE_ARRAY;
  }

  public BitReader(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  public void reset(byte[] data, int limit) {
    this.data = data;
    byteOffset = 0;
    bitOffset = 0;
    this.limit = limit;
  }

  public void setData(byte[] meta) {
    this.reset(meta, meta.length);
  }

  /**
   * Returns the number of bits yet to be read.
   */
  public int bitsLeft() {
    return (limit - byteOffset) * 8 - bitOffset;
  }

  /**
   * Returns the current position, in bits, calculated as {@code (global offset * 8) + local offset}.
   */
  public int getBitPosition() {
    return byteOffset * 8 + bitOffset;
  }

  /**
   * Re-positions the read position to {@code bitPosition} bits.
   *
   * @param bitPosition The offset of the current position, in bits.
   */
  public void setPosition(int bitPosition) {
    // For example, 13 gives byte 1, bit 5.
    byteOffset = bitPosition / 8;
    bitOffset = bitPosition - (byteOffset * 8);
    checkInvariants();
  }

  /**
   * Skips bits and moves current reading position forward.
   *
   * @param n The number of bits to skip.
   */
  public void skipBits(int n) {
    int numBytes = n / 8;
    byteOffset += numBytes;
    bitOffset += n - (numBytes * 8);
    // Carries an overflow of the bit offset into the next byte.
    if (bitOffset > 7) {
      byteOffset++;
      bitOffset -= 8;
    }
    checkInvariants();
  }

  /**
   * Reads a single bit.
   *
   * @return {@code true} if the bit is set, {@code false} if it is not.
   */
  public boolean readBit() {
    return readBits(1) == 1;
  }

  /**
   * Advances to the next byte, not reading any bits in between. Does nothing if already on a byte
   * boundary.
   */
  public void byteAlign() {
    if (bitOffset == 0) {
      return;
    }

    bitOffset = 0;
    byteOffset++;
    checkInvariants();
  }

  public void advanceBit() {
    bitOffset++;
    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }
    checkInvariants();
  }

  /**
   * Reads up to 32 bits.
   *
   * @param numBits The number of bits to read.
   * @return An integer whose bottom {@code numBits} bits hold the read data.
   */
  public int readBits(int numBits) {
    // Reading zero bits touches no data, so it works even at the limit.
    if (numBits == 0) {
      return 0;
    }

    int returnValue = 0;

    bitOffset += numBits;
    // Each whole byte passed is shifted into place. For example, at bit 5 reading 6 bits: 3 low
    // bits come from this byte and 3 top bits from the next.
    while (bitOffset > 8) {
      bitOffset -= 8;
      returnValue |= (data[byteOffset++] & 0xFF) << bitOffset;
    }

    returnValue |= (data[byteOffset] & 0xFF) >> 8 - bitOffset;
    // Keeps only numBits bits; for 32 the shift is 0 and everything is kept.
    returnValue &= 0xFFFFFFFF >>> (32 - numBits);

    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }
    checkInvariants();

    return returnValue;
  }

  /**
   * Copies whole bytes first. The remaining length&7 bits go into the top of the last byte, and
   * that byte's low bits are kept.
   */
  public void readBitsToArray(byte[] buffer, int offset, int length) {
    int toRead = length >> 3;
    for (int i = offset; i < offset + toRead; i++) {
      buffer[i] = (byte) (data[byteOffset++] << bitOffset);
      buffer[i] |= (data[byteOffset] & 0xFF) >> 8 - bitOffset;
    }

    int bitsLeft = length & 0x7;
    if (bitsLeft == 0) {
      return;
    }

    buffer[offset + toRead] &= 0xFF >> bitsLeft;

    if (bitOffset + bitsLeft > 8) {
      buffer[offset + toRead] |= (data[byteOffset++] & 0xFF) << bitOffset;
      bitOffset -= 8;
    }

    // we're now guaranteed to be in a single byte case
    bitOffset += bitsLeft;
    buffer[offset + toRead] |=
        (data[byteOffset] & 0xFF) >> (8 - bitOffset) << (8 - bitsLeft);

    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }

    checkInvariants();
  }

  public void readBytes(byte[] buffer, int offset, int length) {
    // Byte copying requires a byte-aligned position.
    Assertions.checkState(bitOffset == 0);
    System.arraycopy(data, byteOffset, buffer, offset, length);
    byteOffset += length;
    checkInvariants();
  }

  /**
   * The position may equal the limit only at bit 0.
   */
  public final void checkInvariants() {
    Assertions.checkState(byteOffset >= 0
        && (byteOffset < limit || (byteOffset == limit && bitOffset == 0)));
  }
}
