/*
 * Animator evaluator that blends two matrices entry by entry for a given fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator
  implements TypeEvaluator
{
  /**
   * Scratch buffers reused on every call to avoid per-frame allocation.
   */
  public final float[] startValues = new float[9];
  public final float[] endValues = new float[9];
  public final Matrix matrix = new Matrix();

  public Object evaluate(float fraction, Object startValue, Object endValue)
  {
    Matrix startMatrix = (Matrix)startValue;
    Matrix endMatrix = (Matrix)endValue;
    startMatrix.getValues(this.startValues);
    endMatrix.getValues(this.endValues);
    int i = 0;
    while (i < 9)
    {
      float[] ends = this.endValues;
      float[] starts = this.startValues;
      // Linear interpolation written back into endValues: a scale of 1 to 3 at fraction 0.25 gives
      // 1.5.
      ends[i] = (starts[i] + fraction * (ends[i] - starts[i]));
      i++;
    }
    this.matrix.setValues(this.endValues);
    // The same Matrix is returned every time, so callers must copy it to keep a value past the
    // next call.
    return this.matrix;
  }
}
