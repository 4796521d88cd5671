package unnamed;

/**
 * The data mode a MatrixCode is encoded in.
 */
public class EncodeMode {
}
