/*
 * Keeps a number as its original string and parses it only when a numeric value is requested.
 * Equality and hashing use the string, so "1" and "1.0" are unequal.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class LazyNumber extends Number {

  public final String value;

  public LazyNumber(String value) {
    this.value = value;
  }

  @Override public int intValue() {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      // A value too large for int but valid as a long keeps its low 32 bits, so 4294967297 gives
      // 1. Decimals fall through to BigDecimal, which truncates 1.9 to 1.
      try {
        long asLong = Long.parseLong(value);
        return (int) asLong;
      } catch (NumberFormatException ex) {
      }
      return new BigDecimal(value).intValue();
    }
  }

  @Override public long longValue() {
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
    }
    return new BigDecimal(value).longValue();
  }

  @Override public float floatValue() {
    return Float.parseFloat(value);
  }

  @Override public double doubleValue() {
    return Double.parseDouble(value);
  }

  @Override public String toString() {
    return value;
  }

  /**
   * Java serialization writes a BigDecimal in place of this object.
   */
  private Object writeReplace() throws ObjectStreamException {
    return new BigDecimal(value);
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof LazyNumber) {
      LazyNumber other = (LazyNumber) obj;
      return value == other.value || value.equals(other.value);
    }
    return false;
  }

  @Override public int hashCode() {
    return value.hashCode();
  }
}
