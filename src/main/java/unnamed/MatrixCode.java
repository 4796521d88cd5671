/*
 * Plain holder for the parts of an encoded matrix code: the mode, error-correction level, version,
 * mask pattern and the module BitMatrix, with a multi-line toString.
 */
package unnamed;
import com.google.zxing.common.BitMatrix;

public final class MatrixCode {

  public EncodeMode mode;
  public EcLevel ecLevel;
  public CodeVersion version;
  public int maskPattern;
  public BitMatrix matrix;

  public MatrixCode() {
    // -1 is the value a mask pattern has until one is assigned; toString prints it as is.
    maskPattern = -1;
  }

  @Override
  public String toString() {
    // The capacity of 200 only presizes the builder; longer output still grows it.
    StringBuilder result = new StringBuilder(200);
    result.append("<<\n");
    result.append(" mode: ");
    result.append(mode);
    result.append("\n ecLevel: ");
    result.append(ecLevel);
    result.append("\n version: ");
    result.append(version);
    result.append("\n maskPattern: ");
    result.append(maskPattern);
    if (matrix == null) {
      result.append("\n matrix: null\n");
    } else {
      result.append("\n matrix:\n");
      result.append(matrix);
    }
    result.append(">>\n");
    return result.toString();
  }


}
