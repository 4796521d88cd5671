/*
 * Adds a row count and a column count, each limited to 0–10, on top of BaseSize.
 */
package unnamed;

public final class RowColumnSize extends BaseSize {

    public final int rows;
    public final int columns;

    public RowColumnSize(int x, int y, int dataCodewords) throws FormatException {
        super(x);
        // For example, a y of 11 throws FormatException after super(x) has already run.
        if (y < 0 || y > 10 || dataCodewords < 0 || dataCodewords > 10) {
            throw FormatException.INSTANCE;
        }

        // y becomes rows and dataCodewords becomes columns.
        this.rows = y;
        this.columns = dataCodewords;
    }
}
