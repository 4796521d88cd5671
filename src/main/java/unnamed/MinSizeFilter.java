/*
 * Matcher accepting a LocationRequestSettings whose priority is at least minValue; an equal
 * priority also matches.
 */
package unnamed;

public final class MinSizeFilter implements ColorEvaluator.Matcher {
  public final int minValue;

  public MinSizeFilter(int minValue) {
    this.minValue = minValue;
  }

  @Override
  public boolean matches(LocationRequestSettings value) {
    return value.priority >= minValue;
  }
}
