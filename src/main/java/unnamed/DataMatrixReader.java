package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

    /**
     * One shared zero-length array stands for "no corner points"; being empty, it can be handed to
     * every result.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    public final MatrixDecoder detector = new MatrixDecoder();

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result with the points of the symbol
     * @throws NotFoundException if a Data Matrix code cannot be found
     * @throws FormatException   if a Data Matrix code cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Pure mode treats the image as holding only the unrotated symbol, so modules are read on
        // a fixed grid from the bounding box of set pixels.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix2 bits = image.getBlackMatrix();
            int[] topLeftOnBit = bits.getTopLeftOnBit();
            int[] bottomRightOnBit = bits.getBottomRightOnBit();
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.INSTANCE;
            }

            int width = bits.width;

            int x = topLeftOnBit[0];
            int y = topLeftOnBit[1];
            // The run of set pixels along the top row gives the module size. A run from x=10 that
            // stops at the unset pixel at x=14 gives 4.
            while (x < width && bits.get(x, y)) {
                x++;
            }
            // A run that reaches the right edge never ends, so no module size can be read.
            if (x == width) {
                throw NotFoundException.INSTANCE;
            }

            int moduleSize = x - topLeftOnBit[0];
            if (moduleSize == 0) {
                throw NotFoundException.INSTANCE;
            }

            int rectangleTop = topLeftOnBit[1];
            int rectangleBottom = bottomRightOnBit[1];
            int rectangleLeft = topLeftOnBit[0];
            int rectangleRight = bottomRightOnBit[0];

            // Partial modules are dropped by integer division. For example, left 10 and right 49
            // with module size 4 give 40 / 4 = 10 columns.
            int matrixWidth = (rectangleRight - rectangleLeft + 1) / moduleSize;
            int correctHeight = rectangleBottom - rectangleTop + 1;
            int matrixHeight = correctHeight / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.INSTANCE;
            }

            // Each module is sampled at its centre. With module size 4 the first sample is 2
            // pixels in from each edge.
            int halfModuleSize = moduleSize >> 1;
            x = rectangleLeft + halfModuleSize;
            y = rectangleTop + halfModuleSize;

            BitMatrix2 bitMatrixNew = new BitMatrix2(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int iOffset = y + row * moduleSize;
                for (int column = 0; column < matrixWidth; column++) {
                    if (bits.get(x + column * moduleSize, iOffset)) {
                        bitMatrixNew.set(column, row);
                    }
                }
            }
            decoderResult = detector.decode(bitMatrixNew);
            // Pure mode finds no corners, so the result carries no points.
            points = EMPTY_POINTS;
        } else {
            Detector detector2 = new Detector(image.getBlackMatrix());
            ResultPoint[] cornerPoints = detector2.finder.findCorners();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[2];
            ResultPoint pointD = cornerPoints[3];

            // Point A and D are across the diagonal from one another,
            // as are B and C. Figure out which are the solid black lines
            // by counting transitions
            List<Detector.ComparableResultPoint> transitions = new ArrayList<>(4);
            transitions.add(detector2.transitionsBetween(pointA, pointB));
            transitions.add(detector2.transitionsBetween(pointA, pointC));
            transitions.add(detector2.transitionsBetween(pointB, pointD));
            transitions.add(detector2.transitionsBetween(pointC, pointD));
            Collections.sort(transitions, new Detector.DistanceComparator());

            // Sort by number of transitions. First two will be the two solid sides; last two
            // will be the two
            // alternating black/white sides
            Detector.ComparableResultPoint lSideOne = transitions.get(0);
            Detector.ComparableResultPoint lSideTwo = transitions.get(1);

            // Figure out which point is their intersection by tallying up the number of times we
            // see the
            // endpoints in the four endpoints. One will show up twice.
            Map<ResultPoint, Integer> pointCount = new HashMap<>();
            // The four endpoints of the two L sides are tallied. The corner they share is counted
            // twice and the others once.
            Detector.increment(pointCount, lSideOne.getFrom());
            Detector.increment(pointCount, lSideOne.getTo());
            Detector.increment(pointCount, lSideTwo.getFrom());
            Detector.increment(pointCount, lSideTwo.getTo());

            ResultPoint maybeTopLeft = null;
            ResultPoint bottomLeft = null;
            ResultPoint maybeBottomRight = null;
            for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
                ResultPoint ResultPoint = entry.getKey();
                Integer value = entry.getValue();
                if (value.intValue() == 2) {
                    bottomLeft = ResultPoint; // this is definitely the bottom left, then -- end of two L sides
                } else {
                    // Otherwise it's either top left or bottom right -- just assign the two arbitrarily now
                    if (maybeTopLeft == null) {
                        maybeTopLeft = ResultPoint;
                    } else {
                        maybeBottomRight = ResultPoint;
                    }
                }
            }
            // This fails unless exactly one corner is shared and two are not.
            if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
                throw NotFoundException.INSTANCE;
            }
            // Bottom left is correct but top left and bottom right might be switched
            ResultPoint[] corners = {maybeTopLeft, bottomLeft, maybeBottomRight};

            // Use the dot product trick to sort them out
            ResultPoint.orderBestPatterns(corners);

            // Now we know which is which:
            ResultPoint bottomRight = corners[0];
            bottomLeft = corners[1];
            ResultPoint topLeft = corners[2];

            // Which point didn't we find in relation to the "L" sides? that's the top right corner
            ResultPoint topRight;
            // The one corner missing from the tally is the corner opposite the L.
            if (!pointCount.containsKey(pointA)) {
                topRight = pointA;
            } else if (!pointCount.containsKey(pointB)) {
                topRight = pointB;
            } else if (!pointCount.containsKey(pointC)) {
                topRight = pointC;
            } else {
                topRight = pointD;
            }

            // Next determine the dimension by tracing along each side and counting the transitions
            // between black and white.
            int dimensionTop = detector2.transitionsBetween(topLeft, topRight).transitions;
            int dimensionRight = detector2.transitionsBetween(bottomRight, topRight).transitions;
            if ((dimensionTop & 0x01) == 1) {
                // it can't be odd, so, round... up?
                dimensionTop++;
            }
            dimensionTop += 2;
            if ((dimensionRight & 0x01) == 1) {
                // it can't be odd, so, round... up?
                dimensionRight++;
            }
            dimensionRight += 2;

            // Rectangular symbols are 6x16, 6x28, 10x24, 10x32, 14x32, or 14x44. If one dimension is
            // more
            // than twice the other, it's certainly rectangular, but to cut a bit more slack we accept
            // it as
            // rectangular if the bigger side is at least 7/4 times the other:
            BitMatrix2 bits;
            ResultPoint correctedTopRight;
            // The symbol is square only when each side is less than 7/4 of the other. For example,
            // 12 and 20 pass, while 12 and 24 fail because 4*24 = 96 is not below 7*12 = 84.
            if (4 * dimensionTop < 7 * dimensionRight && 4 * dimensionRight < 7 * dimensionTop) {
                // The matrix is square
                int dimension = Math.min(dimensionRight, dimensionTop);
                // correct top right point to match the white module
                float corr = Detector.distance(bottomLeft, bottomRight) / (float) dimension;
                int norm = Detector.distance(topLeft, topRight);
                float cos = (topRight.x - topLeft.x) / norm;
                float sin = (topRight.y - topLeft.y) / norm;
                ResultPoint c1 = new ResultPoint(topRight.x + corr * cos, topRight.y + corr * sin);

                corr = Detector.distance(bottomLeft, topLeft) / (float) dimension;
                norm = Detector.distance(bottomRight, topRight);
                cos = (topRight.x - bottomRight.x) / norm;
                sin = (topRight.y - bottomRight.y) / norm;
                ResultPoint c2 = new ResultPoint(topRight.x + corr * cos, topRight.y + corr * sin);

                // An invalid c1 leaves c2 if it is valid, else null. A valid c1 wins over c2 when
                // c2 is invalid, or when c1's two transition counts are at least as balanced.
                if (!detector2.isValid(c1)) {
                    if (!detector2.isValid(c2)) {
                        c2 = null;
                    }
                } else if (!detector2.isValid(c2)
                        || Math.abs(detector2.transitionsBetween(topLeft, c1).transitions
                        - detector2.transitionsBetween(bottomRight, c1).transitions)
                        <= Math.abs(detector2.transitionsBetween(topLeft, c2).transitions
                        - detector2.transitionsBetween(bottomRight, c2).transitions)) {
                    c2 = c1;
                }
                // When neither candidate is valid, the uncorrected corner is used.
                correctedTopRight = c2 != null ? c2 : topRight;

                // Redetermine the dimension using the corrected top right point
                int dimensionCorrected =
                        Math.max(detector2.transitionsBetween(topLeft, correctedTopRight).transitions,
                                detector2.transitionsBetween(bottomRight, correctedTopRight).transitions);
                // The larger count plus one is forced even, so 10 and 11 both give 12.
                dimensionCorrected++;
                if ((dimensionCorrected & 0x01) == 1) {
                    dimensionCorrected++;
                }

                bits = Detector.sampleGrid(
                        detector2.image,
                        topLeft,
                        bottomLeft,
                        bottomRight,
                        correctedTopRight,
                        dimensionCorrected,
                        dimensionCorrected);
            } else {
                // The matrix is rectangular
                // correct top right point to match the white module
                float corr = Detector.distance(bottomLeft, bottomRight) / (float) dimensionTop;
                int norm = Detector.distance(topLeft, topRight);
                float cos = (topRight.x - topLeft.x) / norm;
                float sin = (topRight.y - topLeft.y) / norm;
                ResultPoint c1 = new ResultPoint(topRight.x + corr * cos, topRight.y + corr * sin);

                corr = Detector.distance(bottomLeft, topLeft) / (float) dimensionRight;
                norm = Detector.distance(bottomRight, topRight);
                cos = (topRight.x - bottomRight.x) / norm;
                sin = (topRight.y - bottomRight.y) / norm;
                ResultPoint c2 = new ResultPoint(topRight.x + corr * cos, topRight.y + corr * sin);

                if (!detector2.isValid(c1)) {
                    if (!detector2.isValid(c2)) {
                        c2 = null;
                    }
                } else if (detector2.isValid(c2)) {
                    // Each candidate is scored by how far its counts stray from the expected
                    // dimensions. The lower score wins and a tie goes to c1.
                    int l1 = Math.abs(dimensionTop - detector2.transitionsBetween(topLeft, c1).transitions)
                            + Math.abs(dimensionRight - detector2.transitionsBetween(bottomRight, c1).transitions);
                    int l2 = Math.abs(dimensionTop - detector2.transitionsBetween(topLeft, c2).transitions)
                            + Math.abs(dimensionRight - detector2.transitionsBetween(bottomRight, c2).transitions);
                    if (l1 <= l2) {
                        c2 = c1;
                    }
                } else {
                    c2 = c1;
                }
                correctedTopRight = c2 != null ? c2 : topRight;

                int dimensionCorrected = detector2.transitionsBetween(topLeft, correctedTopRight).transitions;
                int dimensionRightCorrected =
                        detector2.transitionsBetween(bottomRight, correctedTopRight).transitions;
                // Here the counts are only rounded up to even, with nothing added.
                if ((dimensionCorrected & 0x01) == 1) {
                    // it can't be odd, so, round... up?
                    dimensionCorrected++;
                }
                if ((dimensionRightCorrected & 0x01) == 1) {
                    // it can't be odd, so, round... up?
                    dimensionRightCorrected++;
                }

                bits = Detector.sampleGrid(
                        detector2.image,
                        topLeft,
                        bottomLeft,
                        bottomRight,
                        correctedTopRight,
                        dimensionCorrected,
                        dimensionRightCorrected);
            }

            // The points are ordered top-left, bottom-left, bottom-right, then the corrected
            // top-right.
            points = new ResultPoint[]{topLeft, bottomLeft, bottomRight, correctedTopRight};
            decoderResult = detector.decode(bits);
        }

        Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        // Metadata is attached only when the decoder supplied it.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * The reader holds no per-image state, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }
}
