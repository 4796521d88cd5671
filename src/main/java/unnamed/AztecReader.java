package unnamed;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return a Result holding the content encoded by the Aztec code
   * @throws FormatException if an Aztec code cannot be found or decoded
   * @throws ChecksumException if an Aztec code cannot be found or decoded
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws FormatException, ChecksumException {

    // Detection runs up to twice: first with false, then with true if the first pass fails.
    AztecDetector detector = new AztecDetector(image.getBlackMatrix());
    ResultPoint[] points = null;
    DecoderResult decoderResult = null;

    ExpandedRowInfo aztecResult = null;
    FormatException first = null;
    ChecksumException second=null;
    try {
      aztecResult = detector.detect(false);
      points = aztecResult.points;
      decoderResult = new AztecDecoder().decode(aztecResult);
    } catch (FormatException e) {
      first = e;
    } catch (ChecksumException ce) {
      second = ce;
    }
    // decoderResult stays null only when the first pass threw.
    if (decoderResult == null) {
      try {
        aztecResult = detector.detect(true);
        points = aztecResult.points;
        decoderResult = new AztecDecoder().decode(aztecResult);
      } catch (FormatException | ChecksumException e) {
        // When both passes fail, the first pass's exception is thrown. A FormatException is
        // preferred over a ChecksumException, and the second pass's exception is used only as a
        // fallback.
        if (first != null) {
          throw first;
        }
        if (second != null) {
          throw second;
        }
        throw e;
      }
    }

    if (hints != null) {
      ResultCallback rpcb = (ResultCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // The points come from whichever pass succeeded. Each one is reported to the callback.
        for (ResultPoint point : points) {
          ((CallbackHolder2) rpcb).resultCallback.foundPossibleResultPoint(point);
        }
      }
    }

    Result result = new Result(decoderResult.text,
        decoderResult.rawBytes,
        points,
        BarcodeFormat.AZTEC);
    // Metadata is added only when the decoder supplied it.
    List byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

}
