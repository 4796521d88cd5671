/*
 * Resamples a bit image onto a new width-by-height grid through a perspective transform: each
 * target cell's centre is mapped into the source image, and the cell is set when the source pixel
 * there is set. The first overload builds the transform from four corner pairs and delegates to
 * the second. Mapped points exactly one pixel outside the image are clamped onto its edge first.
 * Points further out, or any lookup that throws ArrayIndexOutOfBoundsException, end the call with
 * the shared failure exception.
 */
package unnamed;

public final class ImageSampler {

    /**
     * Shared instance; the class has no other fields, so no state carries between calls.
     */
    public static ImageSampler INSTANCE = new ImageSampler();

  public BitMatrix2 sample(BitMatrix2 image,
                              int width,
                              int height,
                              float p1ToX, float p1ToY,
                              float p2ToX, float p2ToY,
                              float p3ToX, float p3ToY,
                              float p4ToX, float p4ToY,
                              float p1FromX, float p1FromY,
                              float p2FromX, float p2FromY,
                              float p3FromX, float p3FromY,
                              float p4FromX, float p4FromY) throws DecodeFailureException {

    // The p*To corners are passed first and the p*From corners second; sample applies the result
    // to target-grid coordinates to find where to read in the image.
    PointTransform transform = PointTransform.quadrilateralToQuadrilateral(p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY,
        p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY);

    return sample(image, width, height, transform);
  }

  public BitMatrix2 sample(BitMatrix2 image, int width, int height, PointTransform transform)
          throws DecodeFailureException {
    // A zero or negative size is rejected before any allocation.
    if (width <= 0 || height <= 0) {
      throw DecodeFailureException.INSTANCE;
    }
    BitMatrix2 bits = new BitMatrix2(width, height);
    // One row of interleaved x,y pairs, so its length is twice the width; it is refilled for every
    // row.
    float[] points = new float[width << 1];
    for (int y = 0; y < height; y++) {
      int max = points.length;
      float iValue = y + 0.5f;
      for (int x = 0; x < max; x += 2) {
        // Cell centres are sampled: for width 3, row 0 starts as (0.5,0.5), (1.5,0.5), (2.5,0.5)
        // before the transform.
        points[x] = (x >> 1) + 0.5f;
        points[x + 1] = iValue;
      }
      // Overwrites the array in place with source-image coordinates.
      transform.transformPoints(points);
      // Quick check to see if points transformed to something inside the image;
      // sufficient to check the endpoints
      checkAndNudgePoints(image, points);
      try {
        for (int x = 0; x < max; x += 2) {
          // The int cast truncates toward zero, so 12.9 reads pixel 12 and -0.5 reads pixel 0.
          if (image.get((int) points[x], (int) points[x + 1])) {
            // Black(-ish) pixel
            bits.set(x >> 1, y);
          }
        }
      } catch (ArrayIndexOutOfBoundsException aioobe) {
        // Points between the checked endpoints may still fall outside the image.
        throw DecodeFailureException.INSTANCE;
      }
    }
    return bits;
  }

  /**
   * Walks inward from the first pair and then from the last pair, each walk stopping at the first
   * point that needed no clamping. A coordinate of exactly -1 or the image size is moved onto the
   * nearest edge pixel; for example, x == width becomes width - 1. Anything beyond that throws at
   * once. Interior points are not visited, which is why the caller still guards the lookup.
   */
  private static void checkAndNudgePoints(BitMatrix2 image, float[] points) throws DecodeFailureException {
    int width = image.width;
    int height = image.height;
    // Check and nudge points from start until we see some that are OK:
    boolean nudged = true;
    for (int offset = 0; offset < points.length && nudged; offset += 2) {
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      // Truncation makes -1.5 count as -1, which is clamped, while -2.0 is rejected.
      if (x < -1 || x > width || y < -1 || y > height) {
        throw DecodeFailureException.INSTANCE;
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
    // Check and nudge points from end:
    nudged = true;
    // Same rules, starting from the last pair and moving backward.
    for (int offset = points.length - 2; offset >= 0 && nudged; offset -= 2) {
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      if (x < -1 || x > width || y < -1 || y > height) {
        throw DecodeFailureException.INSTANCE;
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
  }
}
