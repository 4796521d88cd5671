/*
 * Decodes RSS-14 barcodes from single image rows. decodeRow reads one pair from the row as given
 * and another from the reversed row; each pair is a finder pattern plus an outside and an inside
 * data character. Pairs are kept across rows in leftPairs and rightPairs, with a count of how
 * often each value was seen. A result is returned only once a left pair and a right pair have each
 * been seen at least twice and their checksum matches the finder values. reset clears the stored
 * pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class Rss14Reader extends AbstractRssReader {
  /**
   * These six tables are indexed by the group computed in decodeDataCharacter; outside characters
   * use the OUTSIDE_ tables, and inside characters use the INSIDE_ tables and EVEN_TOTAL_SUBSET.
   */
  public static final int[] OUTSIDE_EVEN_TOTAL_SUBSET = {1, 10, 34, 70, 126};
  public static final int[] EVEN_TOTAL_SUBSET = {4, 20, 48, 81};
  public static final int[] OUTSIDE_GSUM = {0, 161, 961, 2015, 2715};
  public static final int[] INSIDE_GSUM = {0, 336, 1036, 1516};
  public static final int[] OUTSIDE_ODD_WIDEST = {8, 6, 4, 3, 1};
  public static final int[] INSIDE_ODD_WIDEST = {2, 4, 6, 8};
  /**
   * Candidate width sets that parseFinderValue compares against to identify a finder pattern.
   */
  public static final int[][] FINDER_PATTERNS = {
      {3, 8, 2, 1},
      {3, 5, 5, 1},
      {3, 3, 7, 1},
      {3, 1, 9, 1},
      {2, 7, 4, 1},
      {2, 5, 6, 1},
      {2, 3, 8, 1},
      {1, 5, 7, 1},
      {1, 3, 9, 1},
  };

  /**
   * Pairs from earlier rows, each with the number of rows that produced its value; they persist
   * until reset.
   */
  public final List<RssPair> leftPairs = new ArrayList<>();
  public final List<RssPair> rightPairs = new ArrayList<>();

  public final int[] findFinderPattern(BitArray row, int rowOffset, boolean rightFinderPattern)
      throws NotFoundException {
    // Reuses the shared decodeFinderCounters array. On success it still holds the four matched
    // widths, which parseFoundFinderPattern reads next, so nothing may touch it in between.
    int[] counters = decodeFinderCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;

    int width = row.size;
    boolean isWhite = false;
    // Skip ahead to the first bar of the expected color
    for (; rowOffset < width; rowOffset++) {
      isWhite = !row.get(rowOffset);
      if (rightFinderPattern == isWhite) {
        break;
      }
    }

    int patternStart = rowOffset;
    int counterPosition = 0;
    for (int x = rowOffset; x < width; x++) {
      // True while the module has the colour of the current run.
      if (row.get(x) ^ isWhite) {
        counters[counterPosition]++;
      } else {
        // If four runs are not a finder pattern, the window moves by two runs and keeps the same
        // starting colour. For example, widths 2,3,4,5 become 4,5,1,0 once the new run's first
        // module is counted, and patternStart advances by 5.
        if (counterPosition == 3) {
          if (AbstractRssReader.isFinderPattern(counters)) {
            // Returns the first module of the first run and the index just past the fourth run.
            return new int[] {patternStart, x};
          }
          // Slide the window by two elements
          patternStart += counters[0] + counters[1];
          counters[0] = counters[2];
          counters[1] = counters[3];
          counters[2] = 0;
          counters[3] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }
    // Also reached when the row has no module of the starting colour.
    throw NotFoundException.INSTANCE;
  }

  @Override
  public void reset() {
    leftPairs.clear();
    rightPairs.clear();
  }

  /**
   * Turns the eight element widths beside a finder pattern into a character value and a checksum
   * part, throwing NotFoundException when the widths cannot be made consistent.
   */
  public final DataCharacter decodeDataCharacter(BitArray row, FinderPattern pattern, boolean outsideChar)
      throws NotFoundException {
    int[] counters = dataCharacterCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    counters[4] = 0;
    counters[5] = 0;
    counters[6] = 0;
    counters[7] = 0;

    if (outsideChar) {
      BarPatternRecorder.recordPatternInReverse(row, pattern.startEnd[0], counters);
    } else {
      // The inside character is recorded forward from just past the finder's end and then
      // reversed.
      BarPatternRecorder.recordPattern(row, pattern.startEnd[1] + 1, counters);
      // reverse the counters
      for (int i = 0, j = counters.length - 1; i < j; i++, j--) {
        int temp = counters[i];
        counters[i] = counters[j];
        counters[j] = temp;
      }
    }

    // Outside characters span 16 modules and inside ones 15; for example, counters summing to 240
    // px give 15 px per module for an outside character.
    int numModules = outsideChar ? 16 : 15;
    float elementWidth = (float) AbstractRssReader.sum(counters) / numModules;

    int[] oddCounts = this.oddCounts;
    int[] evenCounts = this.evenCounts;
    float[] oddRoundingErrors = this.oddRoundingErrors;
    float[] evenRoundingErrors = this.evenRoundingErrors;

    for (int i = 0; i < counters.length; i++) {
      float value = counters[i] / elementWidth;
      // Each width is rounded to whole modules and clamped to 1..8. For example, 37 px at 15 px
      // per module is about 2.47, which gives 2 with a rounding error of about 0.47.
      int count = (int) (value + 0.5f);
      if (count < 1) {
        count = 1;
      } else if (count > 8) {
        count = 8;
      }
      // Even indexes 0,2,4,6 fill odd slots 0..3 and odd indexes fill even slots 0..3; the signed
      // error is kept for the increment and decrement adjustments below.
      int offset = i >> 1;
      if ((i & 1) == 0) {
        oddCounts[offset] = count;
        oddRoundingErrors[offset] = value - count;
      } else {
        evenCounts[offset] = count;
        evenRoundingErrors[offset] = value - count;
      }
    }

    // Adjust the odd and even module counts so that sums and parities are valid
    int oddSum = AbstractRssReader.sum(this.oddCounts);
    int evenSum = AbstractRssReader.sum(this.evenCounts);
    // mismatch is how many modules the rounded counts add up to beyond the expected total
    // (negative if too few). Outside characters need an even odd-sum, inside ones an odd odd-sum,
    // and the even-sum must always be even.
    int mismatch = oddSum + evenSum - numModules;
    boolean oddParityBad = (oddSum & 1) == (outsideChar ? 1 : 0);
    boolean evenParityBad = (evenSum & 1) == 1;

    boolean incrementOdd;
    boolean decrementOdd;
    boolean incrementEven;
    boolean decrementEven;
    // A sum outside its allowed range asks for a one-module correction back toward that range.
    if (outsideChar) {
      if (oddSum > 12) {
        decrementOdd = true;
        incrementOdd = false;
      } else {
        incrementOdd = oddSum < 4;
        decrementOdd = false;
      }
      if (evenSum > 12) {
        decrementEven = true;
        incrementEven = false;
      } else {
        incrementEven = evenSum < 4;
        decrementEven = false;
      }
    } else {
      if (oddSum > 11) {
        decrementOdd = true;
        incrementOdd = false;
      } else if (oddSum < 5) {
        incrementOdd = true;
        decrementOdd = false;
      } else {
        decrementOdd = false;
        incrementOdd = false;
      }
      if (evenSum > 10) {
        decrementEven = true;
        incrementEven = false;
      } else {
        incrementEven = evenSum < 4;
        decrementEven = false;
      }
    }

    // A mismatch of ±1 must come with exactly one bad parity, which picks the side to adjust. A
    // mismatch of 0 allows only both parities bad, fixed by moving a module from the larger sum to
    // the smaller one (equal sums move one from odd to even). Any other mismatch fails.
    if (mismatch == 1) {
      if (oddParityBad) {
        if (evenParityBad) {
          throw NotFoundException.INSTANCE;
        }
        decrementOdd = true;
      } else {
        if (!evenParityBad) {
          throw NotFoundException.INSTANCE;
        }
        decrementEven = true;
      }
    } else if (mismatch == -1) {
      if (oddParityBad) {
        if (evenParityBad) {
          throw NotFoundException.INSTANCE;
        }
        incrementOdd = true;
      } else {
        if (!evenParityBad) {
          throw NotFoundException.INSTANCE;
        }
        incrementEven = true;
      }
    } else {
      if (mismatch != 0) {
        throw NotFoundException.INSTANCE;
      }
      if (oddParityBad) {
        if (!evenParityBad) {
          throw NotFoundException.INSTANCE;
        }
        if (oddSum < evenSum) {
          incrementOdd = true;
          decrementEven = true;
        } else {
          decrementOdd = true;
          incrementEven = true;
        }
      } else if (evenParityBad) {
        throw NotFoundException.INSTANCE;
      }
    }

    // Opposing requests for the same side, one from the range check and one from the parity check,
    // mean the character cannot be read.
    if (incrementOdd) {
      if (decrementOdd) {
        throw NotFoundException.INSTANCE;
      }
      AbstractRssReader.increment(this.oddCounts, this.oddRoundingErrors);
    }
    if (decrementOdd) {
      AbstractRssReader.decrement(this.oddCounts, this.oddRoundingErrors);
    }
    if (incrementEven) {
      if (decrementEven) {
        throw NotFoundException.INSTANCE;
      }
      AbstractRssReader.increment(this.evenCounts, this.evenRoundingErrors);
    }
    if (decrementEven) {
      AbstractRssReader.decrement(this.evenCounts, this.evenRoundingErrors);
    }

    int oddChecksumPortion = 0;
    int oddTotal = 0;
    for (int i = oddCounts.length - 1; i >= 0; i--) {
      // Counts are folded from the last element down in base 9, so element 0 is the lowest digit;
      // for example, odd counts 1,2,3,4 give ((4*9+3)*9+2)*9+1 = 3178.
      oddChecksumPortion = oddChecksumPortion * 9 + oddCounts[i];
      oddTotal += oddCounts[i];
    }
    int evenChecksumPortion = 0;
    int evenTotal = 0;
    for (int i = evenCounts.length - 1; i >= 0; i--) {
      evenChecksumPortion = evenChecksumPortion * 9 + evenCounts[i];
      evenTotal += evenCounts[i];
    }
    int checksumPortion = evenChecksumPortion * 3 + oddChecksumPortion;

    if (outsideChar) {
      // Valid outside odd totals are the even values 4..12, giving groups 0..4; for example, total
      // 8 gives group 2, oddWidest 4 and an even widest of 5.
      if ((oddTotal & 1) != 0 || oddTotal > 12 || oddTotal < 4) {
        throw NotFoundException.INSTANCE;
      }
      int group = (12 - oddTotal) / 2;
      int oddWidest = OUTSIDE_ODD_WIDEST[group];
      int vOdd = DisplayHelper.getRssValue(oddCounts, oddWidest, false);
      int vEven = DisplayHelper.getRssValue(evenCounts, 9 - oddWidest, true);
      int tEven = OUTSIDE_EVEN_TOTAL_SUBSET[group];
      int gSum = OUTSIDE_GSUM[group];
      return new DataCharacter(vOdd * tEven + vEven + gSum, checksumPortion);
    }
    // Inside characters validate the even total instead (even, 4..10, giving groups 0..3), and
    // here vEven is the value scaled by the table entry.
    if ((evenTotal & 1) != 0 || evenTotal > 10 || evenTotal < 4) {
      throw NotFoundException.INSTANCE;
    }
    int group = (10 - evenTotal) / 2;
    int oddWidest = INSIDE_ODD_WIDEST[group];
    int vOdd = DisplayHelper.getRssValue(oddCounts, oddWidest, true);
    int vEven = DisplayHelper.getRssValue(evenCounts, 9 - oddWidest, false);
    int tOdd = EVEN_TOTAL_SUBSET[group];
    int gSum = INSIDE_GSUM[group];
    return new DataCharacter(vEven * tOdd + vOdd + gSum, checksumPortion);
  }

  @Override
  public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
      throws NotFoundException {
    // Left pair from the row as read, right pair from the reversed row
    RssPair leftPair = decodePair(row, false, rowNumber, hints);
    addOrIncrement(leftPairs, leftPair);
    // Reversing lets the same left-to-right search find the right pair; the second reverse
    // restores the row for the caller.
    row.reverse();
    RssPair rightPair = decodePair(row, true, rowNumber, hints);
    addOrIncrement(rightPairs, rightPair);
    row.reverse();

    int leftSize = leftPairs.size();
    for (int i = 0; i < leftSize; i++) {
      RssPair left = leftPairs.get(i);
      // Only pairs seen on at least two rows are combined.
      if (left.count > 1) {
        int rightSize = rightPairs.size();
        for (int j = 0; j < rightSize; j++) {
          RssPair right = rightPairs.get(j);
          if (right.count > 1) {
            // The check value must agree with the finder pattern values
            int checkValue = (right.checksumPortion * 16 + left.checksumPortion) % 79;
            int targetCheckValue = left.finderPattern.value * 9 + right.finderPattern.value;
            // Targets above 72 end up lowered by 2 and targets from 9 to 72 by 1.
            if (targetCheckValue > 72) {
              targetCheckValue--;
            }
            if (targetCheckValue > 8) {
              targetCheckValue--;
            }
            if (checkValue == targetCheckValue) {
              // The number is left * 4537077 + right, left-padded to 13 digits; for example, the
              // text "12345" gets 8 zeros.
              String text = String.valueOf(left.value * 4537077L + right.value);
              StringBuilder buffer = new StringBuilder(14);
              for (int k = 13 - text.length(); k > 0; k--) {
                buffer.append('0');
              }
              buffer.append(text);

              // GTIN check digit
              int checkDigit = 0;
              // Digits at positions 0,2,...,12 are weighted by 3. The check digit brings the
              // weighted sum to a multiple of 10: a sum of 87 gives 3, and a sum of 90 gives 10,
              // which is written as 0.
              for (int k = 0; k < 13; k++) {
                int digit = buffer.charAt(k) - '0';
                if ((k & 1) == 0) {
                  digit *= 3;
                }
                checkDigit += digit;
              }
              checkDigit = 10 - checkDigit % 10;
              buffer.append(checkDigit == 10 ? 0 : checkDigit);

              ResultPoint[] leftPoints = left.finderPattern.resultPoints;
              ResultPoint[] rightPoints = right.finderPattern.resultPoints;
              return new Result(buffer.toString(), null,
                  new ResultPoint[] {leftPoints[0], leftPoints[1], rightPoints[0], rightPoints[1]},
                  BarcodeFormat.RSS_14);
            }
          }
        }
      }
    }
    // Also thrown while pairs exist but none is confirmed yet, so a later row may still succeed.
    throw NotFoundException.INSTANCE;
  }

  /**
   * Pairs are matched by value only. A repeat increments the stored pair's count and the new pair,
   * with its own finder pattern, is dropped; null from a failed decode is ignored.
   */
  public static void addOrIncrement(Collection<RssPair> list, RssPair pair) {
    if (pair == null) {
      return;
    }
    for (RssPair found : list) {
      if (found.value == pair.value) {
        found.count++;
        return;
      }
    }
    list.add(pair);
  }

  /**
   * Returns null instead of throwing when any stage fails, so decodeRow can still record whichever
   * side did decode.
   */
  public final RssPair decodePair(BitArray row, boolean right, int rowNumber, Map<DecodeHintType, ?> hints) {
    try {
      int[] startEnd = findFinderPattern(row, 0, right);
      FinderPattern pattern = parseFoundFinderPattern(row, rowNumber, right, startEnd);

      ResultPointCallback resultPointCallback;
      if (hints == null) {
        resultPointCallback = null;
      } else {
        resultPointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      }
      if (resultPointCallback != null) {
        // For the right side the row is reversed at this point, so the centre is mirrored back;
        // for example, centre 10 in a 100-wide row becomes 89.
        float center = (startEnd[0] + startEnd[1]) / 2.0f;
        float x = right ? row.size - 1 - center : center;
        ResultPoint point = new ResultPoint(x, rowNumber);
        ((ViewfinderResultPointCallback) resultPointCallback).viewfinderView.addPossibleResultPoint(point);
      }

      DataCharacter outside = decodeDataCharacter(row, pattern, true);
      DataCharacter inside = decodeDataCharacter(row, pattern, false);
      return new RssPair(outside.value * 1597 + inside.value,
          inside.checksumPortion * 4 + outside.checksumPortion,
          pattern);
    } catch (NotFoundException ignored) {
      return null;
    }
  }

  /**
   * Adds the run before the four found runs and identifies the pattern. The returned startEnd
   * keeps positions in the row as currently oriented, while start and end are in original-row
   * coordinates.
   */
  public final FinderPattern parseFoundFinderPattern(BitArray row, int rowNumber, boolean right, int[] startEnd)
      throws NotFoundException {
    // Find the start of the first element of the finder pattern
    boolean firstIsBlack = row.get(startEnd[0]);
    int firstElementStart;
    for (firstElementStart = startEnd[0] - 1;
        firstElementStart >= 0 && row.get(firstElementStart) ^ firstIsBlack;
        firstElementStart--) {
    }
    firstElementStart++;
    int firstCounter = startEnd[0] - firstElementStart;

    int[] counters = decodeFinderCounters;
    // Shifts the counters right by one, dropping the fourth found run, so the pattern becomes the
    // preceding run plus the first three found runs.
    System.arraycopy(counters, 0, counters, 1, counters.length - 1);
    counters[0] = firstCounter;
    int value = AbstractRssReader.parseFinderValue(counters, FINDER_PATTERNS);

    int end = startEnd[1];
    int start;
    // For the right side the row is reversed, so start and end are mirrored into original-row
    // positions.
    if (right) {
      int width = row.size;
      end = width - 1 - end;
      start = width - 1 - firstElementStart;
    } else {
      start = firstElementStart;
    }
    return new FinderPattern(value, new int[] {firstElementStart, startEnd[1]}, start, end, rowNumber);
  }
}
