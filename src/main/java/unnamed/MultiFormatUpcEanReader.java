package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * A reader that can read all available UPC/EAN formats.
 */
public final class MultiFormatUpcEanReader extends OneDReader {

  public final UPCEANReader[] readers;

  public MultiFormatUpcEanReader(Map<DecodeHintType,?> hints) {
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<UPCEANReader> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // The UPC-A reader is added only when EAN-13 is not requested. The EAN-13 reader also reads
      // UPC-A codes, and decodeRow converts them.
      if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
        readers.add(new EAN13Reader());
      } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
        readers.add(new UPCAReader());
      }
      if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
        readers.add(new EAN8Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new UPCEReader());
      }
    }
    // With no hints, no format list, or none of the four formats listed, this falls back to
    // EAN-13, EAN-8 and UPC-E.
    if (readers.isEmpty()) {
      readers.add(new EAN13Reader());
      readers.add(new EAN8Reader());
      readers.add(new UPCEReader());
    }
    this.readers = readers.toArray(new UPCEANReader[readers.size()]);
  }

  @Override
  public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
      throws NotFoundException {

    // Compute this location once and reuse it on multiple implementations
    int[] startGuardPattern = UPCEANReader.a(row);

    // Readers are tried in array order, and the first success is returned, so order decides ties.
    // A reader's ReaderException just moves on to the next reader.
    for (UPCEANReader reader : readers) {
      Result result;
      try {
        result = reader.a(rowNumber, row, startGuardPattern, hints);
      } catch (ReaderException re) {
        continue;
      }

      // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
      // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
      // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
      //
      // If we've been looking for both types, we'd like to call it a UPC-A code,
      // so an EAN-13 result is converted to a UPC-A result here if appropriate.
      //
      // But, don't return UPC-A if UPC-A was not a requested format!
      boolean ean13MayBeUPCA =
          result.d == BarcodeFormat.EAN_13 &&
          result.a.charAt(0) == '0';
      // Read from the hints passed to this call, not the ones given to the constructor.
      Collection<BarcodeFormat> possibleFormats = hints == null ? null :
          (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
      boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

      // Example: EAN-13 "0123456789012" becomes UPC-A "123456789012", with the same raw bytes and
      // points.
      if (ean13MayBeUPCA && canReturnUPCA) {
        // Transfer the metadata across
        Result resultUPCA = new Result(result.a.substring(1), result.b, result.c, BarcodeFormat.UPC_A);
        resultUPCA.a(result.e);
        return resultUPCA;
      }
      return result;
    }
    // Reached only when every reader failed on this row.
    throw NotFoundException.a;
  }

  @Override
  public void reset() {
    for (UPCEANReader reader : readers) {
      reader.reset();
    }
  }

}
