package unnamed;

/**
 * The symbol version of a MatrixCode.
 */
public class CodeVersion {
}
