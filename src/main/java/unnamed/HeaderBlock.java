/*
 * Passes a 0x19-byte copy of the start to the base block, zero-padded when shorter, and keeps the
 * full array.
 */
package unnamed;

import java.util.Arrays;

public final class HeaderBlock extends BaseBlock {

  public final byte[] data;

  public HeaderBlock(byte[] b) {
    super(Arrays.copyOfRange(b, 0, 0x19));
    data = b;
  }
}
