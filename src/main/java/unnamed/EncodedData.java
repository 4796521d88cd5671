/*
 * Pairs an int type with a byte payload; the array is stored as given, not copied.
 */
package unnamed;

public final class EncodedData {
  public final int type;
  public final byte[] payload;

  public EncodedData(int type, byte[] payload) {
    this.type = type;
    this.payload = payload;
  }

}
