/*
 * Result point that also records an estimated size along with its x and y.
 */
package unnamed;
import com.google.zxing.ResultPoint;

public final class SizedResultPoint extends ResultPoint {

  public final float estimatedSize;

  public SizedResultPoint(float x, float y, float estimatedSize) {
    super(x, y);
    this.estimatedSize = estimatedSize;
  }
}
