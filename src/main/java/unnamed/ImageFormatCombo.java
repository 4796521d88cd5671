/*
 * Holds an immutable pair of an image-capture format and an image-analysis format; equals,
 * hashCode and toString all use both fields.
 */
package unnamed;

public final class ImageFormatCombo extends FormatCombo {
  public final int imageCaptureFormat;
  public final int imageAnalysisFormat;

  public ImageFormatCombo(int imageCaptureFormat, int imageAnalysisFormat) {
    this.imageCaptureFormat = imageCaptureFormat;
    this.imageAnalysisFormat = imageAnalysisFormat;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else {
      if (object instanceof FormatCombo) {
        FormatCombo existing = (FormatCombo) object;
        return this.imageCaptureFormat == ((ImageFormatCombo) existing).imageCaptureFormat
           && this.imageAnalysisFormat == ((ImageFormatCombo) existing).imageAnalysisFormat;
      }

      return false;
    }
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs the field in, letting int
   * overflow wrap, so equal pairs always produce equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.imageCaptureFormat;
    h *= 1000003;
    h ^= this.imageAnalysisFormat;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("FormatCombo{imageCaptureFormat=");
    sb.append(this.imageCaptureFormat);
    sb.append(", imageAnalysisFormat=");
    sb.append(this.imageAnalysisFormat);
    sb.append("}");
    return sb.toString();
  }
}
