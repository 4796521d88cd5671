/*
 * Decodes a GS1 bit stream into text. After the fixed leading fields it writes a (393x) identifier
 * from a 2-bit field. It then writes a 10-bit numeric field padded to three digits, followed by
 * the block decoded from bit 60 onward.
 */
package unnamed;

public final class Gs1Barcode extends AbstractGs1Decoder {
    public Gs1Barcode(BitArray bitArray) {
        super(bitArray);
    }

    @Override
    public String build() throws FormatException, ChecksumException {
        // Inputs under 48 bits are rejected as malformed.
        if (this.information.size < 48) {
            throw FormatException.INSTANCE;
        }
        StringBuilder sb = new StringBuilder();
        appendFixedFields(sb, 8);
        int decodeNumeric = this.fieldDecoder.decodeNumeric(48, 2);
        sb.append("(393");
        sb.append(decodeNumeric);
        sb.append(')');
        int decodeNumeric2 = this.fieldDecoder.decodeNumeric(50, 10);
        // Left-pads to three digits: 7 becomes 007, 42 becomes 042, and 123 stays as is.
        if (decodeNumeric2 / 100 == 0) {
            sb.append('0');
        }
        if (decodeNumeric2 / 10 == 0) {
            sb.append('0');
        }
        sb.append(decodeNumeric2);
        sb.append(this.fieldDecoder.decodeBlock(60, null).value);
        return sb.toString();
    }
}
