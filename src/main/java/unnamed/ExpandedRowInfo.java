/*
 * Row record for a barcode reader that adds three final values to the image and result points held
 * by the base row: a left-row flag, the row number and rowhalf.
 */
package unnamed;

public final class ExpandedRowInfo extends AbstractRow {
  public final boolean leftRow;
  public final int rowNumber;
  public final int rowhalf;

  public ExpandedRowInfo(BitMatrix2 image, ResultPoint[] resultPoints, boolean leftRow,
      int rowNumber, int rowhalf) {
    super(image, resultPoints);
    this.leftRow = leftRow;
    this.rowNumber = rowNumber;
    this.rowhalf = rowhalf;
  }
}
