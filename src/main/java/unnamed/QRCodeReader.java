/*
 * Decodes a QR code from a binary image into a Result carrying the text, the corner points and
 * metadata. With the PURE_BARCODE hint, extractPureBits samples the module grid straight from the
 * image's black bounding box. Otherwise the row scan looks for finder patterns and keeps three of
 * them. It then estimates the dimension and an alignment point, and samples the grid through a
 * perspective transform. Both paths pass the sampled BitMatrix to the same decoder, and the points
 * are swapped when the decoder reports a mirrored code.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public class QRCodeReader implements Reader {

  /**
   * Shared empty point array for the pure-image path; its length of 0 keeps the mirror swap below
   * from running.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * One decoder instance serves both paths and every call, turning the sampled BitMatrix and hints
   * into a DecoderResult.
   */
  public final Decoder detector = new Decoder();

  /**
   * Locates and decodes a QR code in an image.
   *
   * @return the decoded result
   */
  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    // Set from finder.b() once finder.c is true; a true value ends the row scan early.
    boolean done = false;
    ResultPoint[] points;
    DecoderResult decoderResult;

    // Only the presence of the key matters here; its value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractPureBits(image.a());
      decoderResult = detector.a(bits, hints);
      points = NO_POINTS;
    } else {
      Detector qrDetector = new Detector(image.a());
      // The point callback is stored on the detector and also passed to the FinderPatternFinder
      // built next.
      qrDetector.b = hints == null ? null
          : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      FinderPatternFinder finder = new FinderPatternFinder(qrDetector.a, qrDetector.b);
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      boolean pureBarcode = hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE);

      // Scan rows for finder patterns
      BitMatrix finderImage = finder.a;
      int maxI = finderImage.b;
      int maxJ = finderImage.a;
      // The row step scales with image height. A 1000-row image gives 3000 / 228 = 13, while 200
      // rows give 2, which is raised to the floor of 3; TRY_HARDER forces a step of 3.
      int iSkip = maxI * 3 / 228;
      if (iSkip < 3 || tryHarder) {
        iSkip = 3;
      }
      int[] stateCount = new int[5];
      int i = iSkip - 1;
      int j = 0;
      while (i < maxI && !done) {
        // stateCount holds five run lengths. Even states count black runs and odd states count
        // white runs, matching a black-white-black-white-black crossing.
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        stateCount[3] = 0;
        stateCount[4] = 0;
        int currentState = 0;
        for (; j < maxJ; j++) {
          if (finder.a.b(j, i)) {
            // Black pixel
            if ((currentState & 1) == 1) {
              // A black pixel after a white run opens the next black state.
              currentState++;
            }
            stateCount[currentState]++;
          } else if ((currentState & 1) == 0) {
            // White pixel following a black run
            if (currentState == 4) {
              // A white pixel after the fifth run closes a candidate. The candidate is passed to
              // finder.a only when the static check FinderPatternFinder.a accepts the counts.
              if (FinderPatternFinder.a(stateCount)) {
                if (finder.a(stateCount, i, j, pureBarcode)) {
                  if (finder.c) {
                    done = finder.b();
                  } else {
                    int rowSkip;
                    findRowSkip: {
                      // rowSkip is computed only when two centers have d of at least 2; the first
                      // such center is paired with the second, and finder.c is raised.
                      if (finder.b.size() > 1) {
                        ResultPoint firstConfirmedCenter = null;
                        for (FinderPattern center : finder.b) {
                          if (center.d >= 2) {
                            if (firstConfirmedCenter == null) {
                              firstConfirmedCenter = center;
                              continue;
                            }
                            finder.c = true;
                            // Example: centers at x 100 and 300 with y 100 and 110 give (200 - 10)
                            // / 2 = 95 rows.
                            rowSkip = (int) (Math.abs(firstConfirmedCenter.a - center.a)
                                - Math.abs(firstConfirmedCenter.b - center.b)) / 2;
                            break findRowSkip;
                          }
                        }
                      }
                      rowSkip = 0;
                    }
                    // Rows are skipped only when rowSkip exceeds the middle run. i then jumps by
                    // rowSkip - stateCount[2] - 2, and j = maxJ - 1 ends the column loop after its
                    // increment.
                    if (rowSkip > stateCount[2]) {
                      i += rowSkip - stateCount[2] - 2;
                      j = maxJ - 1;
                    }
                  }
                  // After an accepted candidate all counts restart, and the next row step shrinks
                  // to 2.
                  stateCount[0] = 0;
                  stateCount[1] = 0;
                  stateCount[2] = 0;
                  stateCount[3] = 0;
                  stateCount[4] = 0;
                  iSkip = 2;
                  currentState = 0;
                  continue;
                }
                // On a rejected candidate the first black-white pair is dropped by shifting the
                // counts left two places, so the last three runs can begin a new candidate. The
                // current white pixel becomes the first count of state 3.
                stateCount[0] = stateCount[2];
                stateCount[1] = stateCount[3];
                stateCount[2] = stateCount[4];
                stateCount[3] = 1;
                stateCount[4] = 0;
              } else {
                stateCount[0] = stateCount[2];
                stateCount[1] = stateCount[3];
                stateCount[2] = stateCount[4];
                stateCount[3] = 1;
                stateCount[4] = 0;
              }
              currentState = 3;
            } else {
              // A white pixel after a black run in state 0 or 2 opens the next white state.
              currentState++;
              stateCount[currentState]++;
            }
          } else {
            // The pixel matches the current run's color, so the run is extended.
            stateCount[currentState]++;
          }
        }
        // A pattern touching the right edge never meets a closing white pixel, so it is checked
        // once more at column maxJ. On success the next row step becomes stateCount[0].
        if (FinderPatternFinder.a(stateCount) && finder.a(stateCount, i, maxJ, pureBarcode)) {
          iSkip = stateCount[0];
          if (finder.c) {
            done = finder.b();
          }
        }
        // iSkip may have changed within the row: it is 2 after an accepted center, or
        // stateCount[0] after an edge match.
        i += iSkip;
        j = 0;
      }

      int size = finder.b.size();
      // Fewer than three centers cannot give the three corners the transform needs.
      if (size < 3) {
        throw NotFoundException.a;
      }
      float totalModuleSize = 0.0F;
      if (size > 3) {
        // Drop centers whose module size is too far from the average
        float total = 0.0F;
        float square = 0.0F;
        for (FinderPattern center : finder.b) {
          float centerSize = center.c;
          total += centerSize;
          square += centerSize * centerSize;
        }
        float count = size;
        float average = total / count;
        float stdDev = (float) Math.sqrt(square / count - average * average);
        Collections.sort(finder.b, new FinderPatternFinder.b(average));
        // Example: sizes 10, 10, 10 and 20 give average 12.5, variance 700 / 4 - 156.25 = 18.75,
        // stdDev about 4.33 and limit max(2.5, 4.33) = 4.33. Only the 20 differs by more than
        // that, so only it is dropped.
        float limit = Math.max(0.2F * average, stdDev);
        // The loop stops as soon as three centers remain, so the sort order decides which outliers
        // go first. k-- rechecks the element that shifted into the removed slot.
        for (int k = 0; k < finder.b.size() && finder.b.size() > 3; k++) {
          if (Math.abs(finder.b.get(k).c - average) > limit) {
            finder.b.remove(k);
            k--;
          }
        }
      }
      if (finder.b.size() > 3) {
        // Keep the three centers closest to the average module size
        for (FinderPattern center : finder.b) {
          totalModuleSize += center.c;
        }
        float average = totalModuleSize / finder.b.size();
        Collections.sort(finder.b, new FinderPatternFinder.a(average));
        List<FinderPattern> centers = finder.b;
        // Clearing the subList removes every entry past the third from finder.b itself.
        centers.subList(3, centers.size()).clear();
      }
      FinderPattern[] patterns = {finder.b.get(0), finder.b.get(1), finder.b.get(2)};
      // The array is read afterwards as bottom-left, top-left, top-right, so ResultPoint.a must
      // leave it in that order.
      ResultPoint.a(patterns);
      ResultPoint bottomLeft = patterns[0];
      ResultPoint topLeft = patterns[1];
      ResultPoint topRight = patterns[2];

      float moduleSizeTopRight = qrDetector.a(topLeft, topRight);
      // moduleSize averages the qrDetector.a values for the top edge and the left edge; a value
      // under one pixel rejects the code.
      float moduleSize = (qrDetector.a(topLeft, bottomLeft) + moduleSizeTopRight) / 2.0F;
      if (moduleSize < 1.0F) {
        throw NotFoundException.a;
      }
      int tltrCentersDimension = MathUtils.a(
          MathUtils.b(topLeft.a, topLeft.b, topRight.a, topRight.b) / moduleSize);
      // The shift applies to the sum, since + binds tighter than >>. Example: two MathUtils.a
      // results of 22 give ((22 + 22) >> 1) + 7 = 29.
      int dimension = (MathUtils.a(
          MathUtils.b(topLeft.a, topLeft.b, bottomLeft.a, bottomLeft.b) / moduleSize)
          + tltrCentersDimension >> 1) + 7;
      // QR side lengths are 21, 25, 29 and so on, all 1 modulo 4. A remainder of 0 adds one (28
      // becomes 29), 2 subtracts one (30 becomes 29), 1 is kept, and 3 is rejected because it lies
      // midway between two valid sizes.
      int remainder = dimension & 3;
      if (remainder != 0) {
        if (remainder != 2) {
          if (remainder == 3) {
            throw NotFoundException.a;
          }
        } else {
          dimension--;
        }
      } else {
        dimension++;
      }
      Version provisionalVersion = Version.b(dimension);
      // Example: provisionalVersion.a() of 25 gives 18 modules between finder centers.
      int modulesBetweenFPCenters = provisionalVersion.a() - 7;

      ResultPoint alignmentPattern;
      findAlignment: {
        if (provisionalVersion.d.length > 0) {
          float topRightX = topRight.a;
          float topLeftX = topLeft.a;
          // Completes the parallelogram: top-left (100,100), top-right (300,100) and bottom-left
          // (100,300) give a bottom-right corner of (300,300).
          float bottomRightX = topRightX - topLeftX + bottomLeft.a;
          float topRightY = topRight.b;
          float topLeftY = topLeft.b;
          float bottomRightY = topRightY - topLeftY + bottomLeft.b;
          // With 18 modules between centers the factor is 1 - 3 / 18 ≈ 0.833, the value the
          // estimate below uses together with the bottom-right corner and the top-left center.
          float correctionToTopLeft = 1.0F - 3.0F / modulesBetweenFPCenters;
          int estAlignmentX = (int) FloatOps.interpolate(bottomRightX, topLeftX, correctionToTopLeft, topLeftX);
          int estAlignmentY = (int) FloatOps.interpolate(bottomRightY, topLeftY, correctionToTopLeft, topLeftY);
          // Widen the search area until an alignment pattern is found
          int allowance = 4;
          // Allowances of 4, 8 and 16 are tried in turn. Only NotFoundException leads to a retry,
          // so any other exception still propagates.
          while (allowance <= 16) {
            float allowanceFactor = allowance;
            try {
              alignmentPattern = qrDetector.a(moduleSize, estAlignmentX, estAlignmentY, allowanceFactor);
              break findAlignment;
            } catch (NotFoundException e) {
              allowance <<= 1;
            }
          }
        }
        // Reached when the d array is empty or all three searches fail; the transform then uses
        // the parallelogram corner.
        alignmentPattern = null;
      }

      // Finder centers sit 3.5 modules in from each edge, so for dimension 29 the far centers are
      // at 25.5. A found alignment point is mapped three modules nearer, at 22.5.
      float dimMinusThree = dimension - 3.5F;
      float bottomRightX;
      float bottomRightY;
      float sourceBottomRightX;
      if (alignmentPattern != null) {
        bottomRightX = alignmentPattern.a;
        bottomRightY = alignmentPattern.b;
        sourceBottomRightX = dimMinusThree - 3.0F;
      } else {
        bottomRightX = topRight.a - topLeft.a + bottomLeft.a;
        bottomRightY = topRight.b - topLeft.b + bottomLeft.b;
        sourceBottomRightX = dimMinusThree;
      }
      // The first eight values are grid coordinates and the last eight are the matching image
      // points, in the order top-left, top-right, bottom-right, bottom-left.
      PerspectiveTransform transform = PerspectiveTransform.a(
          3.5F, 3.5F, dimMinusThree, 3.5F, sourceBottomRightX, sourceBottomRightX, 3.5F, dimMinusThree,
          topLeft.a, topLeft.b, topRight.a, topRight.b, bottomRightX, bottomRightY, bottomLeft.a, bottomLeft.b);
      BitMatrix detectorImage = qrDetector.a;
      BitMatrix bits = GridSampler.a.a(detectorImage, dimension, dimension, transform);
      // The alignment point is appended only when one was found, so the result holds three or four
      // points.
      points = alignmentPattern == null
          ? new ResultPoint[]{bottomLeft, topLeft, topRight}
          : new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
      decoderResult = detector.a(bits, hints);
    }

    // If the code was mirrored: swap the bottom-left and the top-right points.
    Object other = decoderResult.e;
    // Only detector-path points can be swapped, because NO_POINTS fails the length test.
    if (other instanceof QRCodeDecoderMetaData && ((QRCodeDecoderMetaData) other).a
        && points != null && points.length >= 3) {
      ResultPoint bottomLeft = points[0];
      points[0] = points[2];
      points[2] = bottomLeft;
    }

    Result result = new Result(decoderResult.b, decoderResult.a, points,
        BarcodeFormat.QR_CODE);
    List<byte[]> byteSegments = decoderResult.c;
    if (byteSegments != null) {
      result.a(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.d;
    if (ecLevel != null) {
      result.a(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // Structured-append metadata is added only when both values are non-negative; g is stored as
    // the sequence and f as the parity.
    if (decoderResult.f >= 0 && decoderResult.g >= 0) {
      result.a(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, Integer.valueOf(decoderResult.g));
      result.a(ResultMetadataType.STRUCTURED_APPEND_PARITY, Integer.valueOf(decoderResult.f));
    }
    return result;
  }

  /**
   * Has no effect, and the decoder field is left as it is.
   */
  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

    // If either corner is null, the search ends with NotFoundException.
    int[] leftTopBlack = image.b();
    int[] rightBottomBlack = image.a();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.a;
    }

    // Walk the diagonal from the top-left corner to measure the module size
    int height = image.b;
    int width = image.a;
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    int transitions = 0;
    boolean inBlack = true;
    // Walks diagonally from the top-left black corner and counts color changes; the fifth change
    // is taken as the far edge of a pattern 7 modules wide.
    for (; x < width && y < height; x++, y++) {
      if (inBlack != image.b(x, y)) {
        if (++transitions == 5) {
          break;
        }
        inBlack = !inBlack;
      }
    }
    // Running off the image before the fifth change leaves no module size to measure.
    if (x == width || y == height) {
      throw NotFoundException.a;
    }
    // Example: a corner at x 10 and the fifth change at x 38 give (38 - 10) / 7 = 4 pixels per
    // module.
    float moduleSize = (x - leftTopBlack[0]) / 7.0f;

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];
    if (left >= right || top >= bottom) {
      throw NotFoundException.a;
    }
    if (bottom - top != right - left) {
      // Special case, where bottom-right module wasn't black so we found something else in the last row
      // Assume it's a square, so use height as the width
      right = left + (bottom - top);
    }

    // Example: left 10, right 93 and module size 4 give round(84 / 4) = 21 columns.
    int matrixWidth = Math.round((right - left + 1) / moduleSize);
    int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.a;
    }
    if (matrixHeight != matrixWidth) {
      // Only possibly decode square regions
      throw NotFoundException.a;
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module. Just in case the image is a
    // little off, this will help recover.
    int nudge = (int) (moduleSize / 2.0f);
    // With module size 4 the nudge is 2, so sampling starts two pixels into the first module.
    top += nudge;
    left += nudge;

    // But careful that this does not sample off the edge
    // This is positive by how much the inner x loop below would be too large
    int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
    // Example: nudged left 12, 21 columns and module size 4 give 12 + 80 - 93 = -1, so no
    // correction is made. An overshoot up to the nudge moves left back by that amount, and a
    // larger one throws.
    if (nudgedTooFarRight > 0) {
      if (nudgedTooFarRight > nudge) {
        // Neither way fits; abort
        throw NotFoundException.a;
      }
      left -= nudgedTooFarRight;
    }
    // See logic above
    int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
    // The same check and correction are applied to the last row against bottom.
    if (nudgedTooFarDown > 0) {
      if (nudgedTooFarDown > nudge) {
        // Neither way fits; abort
        throw NotFoundException.a;
      }
      top -= nudgedTooFarDown;
    }

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    for (int row = 0; row < matrixHeight; row++) {
      // Each sample point is the origin plus a truncated multiple of the module size, so rounding
      // errors do not build up across the grid.
      int iOffset = top + (int) (row * moduleSize);
      for (int column = 0; column < matrixWidth; column++) {
        if (image.b(left + (int) (column * moduleSize), iOffset)) {
          bits.c(column, row);
        }
      }
    }
    return bits;
  }

}
