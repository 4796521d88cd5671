/*
 * Holds a four-slot counter array and a StringBuilder, both allocated with the instance; the
 * references are final but their contents can change.
 */
package unnamed;

public final class DecodeBuffers {
  public final int[] counters = new int[4];

  public final StringBuilder builder = new StringBuilder();
}
