/*
 * Pairs a growable in-memory byte buffer, starting at 512 bytes, with a DataOutputStream that
 * writes into it, and adds a big-endian 32-bit writer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class BufferedDataWriter {
  /**
   * Bits above the lowest 32 are dropped; 0x12345678 is written as the bytes 12 34 56 78, most
   * significant first.
   */
  public static void writeInt32(DataOutputStream stream, long value) throws IOException {
    stream.writeByte((int) (value >>> 24) & 0xFF);
    stream.writeByte((int) (value >>> 16) & 0xFF);
    stream.writeByte((int) (value >>> 8) & 0xFF);
    stream.writeByte((int) (value & 0xff));
  }

  public final ByteArrayOutputStream buffer;
  public final DataOutputStream stream;

  public BufferedDataWriter() {
    buffer = new ByteArrayOutputStream(512);
    stream = new DataOutputStream(buffer);
  }

}
