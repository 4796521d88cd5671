/*
 * AbstractStringParser variant that leaves the index unchanged and appends the fixed tag "(3103)"
 * to the result.
 */
package unnamed;

public final class SpecialTagEncoder extends AbstractStringParser {
    public SpecialTagEncoder(BitArray info) {
        super(info);
    }

    @Override
    public int nextIndex(int index) {
        return index;
    }

    @Override
    public void appendTag(StringBuilder result,int startPos) {
        result.append("(3103)");
    }
}
