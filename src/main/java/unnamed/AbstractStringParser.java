/*
 * Builds a string from a 60-bit information field: a compressed GTIN via the base helper called
 * with 5, then a compressed weight called with 45 and 15.
 */
package unnamed;

public abstract class AbstractStringParser extends WeightInformationDecoder {

  public AbstractStringParser(BitArray information) {
    super(information);
  }

  @Override
  public String parseInformation() throws DecodeFailureException {
    // Any other bit length is rejected with the shared failure instance before anything is read.
    if (information.size != 60) {
        throw DecodeFailureException.INSTANCE;
    }
    StringBuilder result = new StringBuilder();
    encodeCompressedGtin(result, 5);
    encodeCompressedWeight(result, 45, 15);
    return result.toString();
  }
}
