/*
 * Stores the header bytes a block begins with; subclasses hold the rest of the block.
 */
package unnamed;

/**
 * A block of a binary file, starting with its header bytes.
 */
public abstract class BaseBlock {
    public final byte[] header;

    public BaseBlock(byte[] header) {
        this.header = header;
    }
}
