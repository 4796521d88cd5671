package unnamed;

/**
 * A pair of image formats, one for capture and one for analysis; subclasses hold the values.
 */
public abstract class FormatCombo {
}
