/*
 * Decodes PDF417 barcodes. The detector locates symbols, the corner points of each symbol bound
 * the codeword widths passed to the decoder, and each decoded text becomes a Result carrying
 * error-correction and optional extra metadata. Every located symbol is decoded, but only the
 * first Result is returned. A failure in detection or decoding throws out of the whole call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pdf417Reader implements Reader {

    public Pdf417Reader() {
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {

        List<Result> results = new ArrayList<>();

        DetectorResult detectorResult = Detector.detect(image, false);
        for (ResultPoint[] points : detectorResult.points) {

            // Points 4 to 7 bound the symbol. The width limits come from horizontal gaps between
            // point pairs, with the 6-2 and 7-3 gaps scaled by 17/18 in integer math; for example,
            // a gap of 36 counts as 34.
            DecoderResult decoderResult = Decoder.decode(detectorResult.bits,


                    points[4],
                    points[5],
                    points[6],
                    points[7],

                    Math.min(Math.min(minDistance(points[0], points[4]), minDistance(points[6], points[2]) * 17 / 18),
                            Math.min(minDistance(points[1], points[5]), minDistance(points[7], points[3]) * 17 / 18)),
                    Math.max(Math.max(maxDistance(points[0], points[4]), maxDistance(points[6], points[2]) * 17 / 18),
                            Math.max(maxDistance(points[1], points[5]), maxDistance(points[7], points[3]) * 17 / 18)));
            Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.ecLevel);
            Pdf417ResultMetadata pdf417ResultMetadata =
                    (Pdf417ResultMetadata) decoderResult.other;
            if (pdf417ResultMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }

        Result[] resultArray = results.toArray(new Result[results.size()]);
        if (resultArray == null ||
                resultArray.length == 0 ||
                resultArray[0] == null) {
            // Thrown when the detector located no symbols.
            throw NotFoundException.INSTANCE;
        }
        return resultArray[0];
    }

    @Override
    public void reset() {
    }

    public static int maxDistance(ResultPoint a, ResultPoint b) {
        // A missing point yields 0, so it cannot raise the maximum; otherwise the result is the
        // horizontal gap truncated to int.
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.x - b.x);
    }

    public static int minDistance(ResultPoint a, ResultPoint b) {
        // A missing point yields Integer.MAX_VALUE instead of a gap; otherwise the result is the
        // horizontal gap truncated to int.
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.x - b.x);
    }

}
