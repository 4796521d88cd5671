/*
 * Holds two points and a metadata value, with null-tolerant equality, hashing and text form. The
 * constructor's boolean flag is not stored.
 */
package unnamed;

public final class PointTriple
{
  public final Point2 first;
  public final Point2 second;
  public final ResultMetadata third;

  public PointTriple(Point2 first, Point2 second, ResultMetadata third, boolean flag)
  {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Null equals only null. Otherwise the result is left.equals(right).
   */
  public static boolean objectsEqual(Object left, Object right)
  {
    boolean equal;
    if (left == null)
      equal = right == null;
    else
      equal = left.equals(right);
    return equal;
  }

  public boolean equals(Object other)
  {
    boolean isTriple = other instanceof PointTriple;
    boolean result = false;
    if (!isTriple)
      return false;
    PointTriple triple = (PointTriple)other;
    // Two triples are equal when all three fields are equal or both null in each pair.
    if ((objectsEqual(this.first, triple.first)) && (objectsEqual(this.second, triple.second)) && (objectsEqual(this.third, triple.third)))
      result = true;
    return result;
  }

  public int hashCode()
  {
    // XOR of the three field hashes, with null as 0, keeps the hash consistent with equals.
    return nullSafeHash(this.first) ^ nullSafeHash(this.second) ^ nullSafeHash(this.third);
  }

  public String toString()
  {
    ResultMetadata metadata = this.third;
    StringBuilder builder = ActivityNavigator.newBuilderOf("[ ").append(this.first).append(" , ").append(this.second).append(" : ");
    Object value;
    // A null metadata prints as "null", and otherwise its value field is printed.
    if (metadata == null)
      value = "null";
    else
      value = metadata.value;
    return ActivityNavigator.appendObjectAndString(builder, value, " ]");
  }

  public static int nullSafeHash(Object value)
  {
    int hash;
    if (value == null)
      hash = 0;
    else
      hash = value.hashCode();
    return hash;
  }
}
