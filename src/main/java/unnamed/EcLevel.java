package unnamed;

/**
 * The error-correction level of a MatrixCode.
 */
public class EcLevel {
}
