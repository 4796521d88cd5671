/*
 * Confirms candidate finder patterns, which are dark-light-dark-light-dark runs in the ratio
 * 1:1:3:1:1, in a BitMatrix2 and collects them as AnchorPoint entries. A caller passes the five
 * run lengths it found on a row to handlePossibleCenter. That method cross-checks vertically
 * through the estimated column, then horizontally through the found row, and optionally
 * diagonally. It then merges the point into a nearby stored center or adds it and notifies the
 * callback. The one int[5] buffer is zeroed by clearStateCount for each cross-check, so one
 * check's counts last only until the next starts. hasConsistentCenters then judges whether enough
 * stored centers agree in module size.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FinderPatternFinder2
{
    public final BitMatrix2 image;
    /**
     * In each AnchorPoint, scale holds the estimated module size in pixels and flags holds how
     * many confirmations were averaged into it.
     */
    public final List<AnchorPoint> possibleCenters;
    public boolean found;
    public final int[] stateCount;
    public final ResultCallback callback;

    public FinderPatternFinder2(BitMatrix2 bitMatrix, ResultCallback callback) {
        this.image = bitMatrix;
        this.possibleCenters = new ArrayList<>();
        this.stateCount = new int[5];
        this.callback = callback;
    }

    /**
     * end is the index just past the last run, so stepping back over the last two runs and half
     * the middle run gives its centre; for counts {1,1,3,1,1} and end 20 this is 20-1-1-1.5 =
     * 16.5.
     */
    public static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[4] - stateCount[3]) - (stateCount[2] / 2.0f);
    }

    /**
     * Needs at least three centers confirmed twice or more. The average divides the confirmed
     * module sizes by the size of the whole list, and deviation is summed over every entry. For
     * example, three confirmed entries with scale 4 give average 4, deviation 0 ≤ 0.6, so true.
     */
    public final boolean hasConsistentCenters() {
        int size = this.possibleCenters.size();
        float totalModuleSize = 0.0f;
        int confirmedCount = 0;
        for (AnchorPoint next : this.possibleCenters) {
            if (next.flags >= 2) {
                confirmedCount++;
                totalModuleSize += next.scale;
            }
        }
        if (confirmedCount < 3) {
            return false;
        }
        float average = totalModuleSize / size;
        float deviation = 0.0f;
        for (AnchorPoint next2 : this.possibleCenters) {
            deviation += Math.abs(next2.scale - average);
        }
        if (deviation <= 0.05f * totalModuleSize) {
            return true;
        }
        return false;
    }

    /**
     * Uses fixed point scaled by 256 to avoid floats. Each outer run must be within half a module
     * of total/7, and the middle run within 1.5 modules of three modules. {1,1,3,1,1} gives module
     * 256 and allowance 128, with every difference 0, so true. {2,1,3,1,1} gives module 292 and
     * allowance 146, but |292-512| = 220, so false.
     */
    public static boolean isFinderPattern(int[] stateCount) {
        int total = 0;
        for (int index = 0; index < 5; index++) {
            int count = stateCount[index];
            // Any empty run, or fewer than 7 pixels in total, cannot hold the five-run pattern.
            if (count == 0) {
                return false;
            }
            total += count;
        }
        if (total < 7) {
            return false;
        }
        int moduleSize = (total << 8) / 7;
        int maxVariance = moduleSize / 2;
        return Math.abs(moduleSize - (stateCount[0] << 8)) < maxVariance && Math.abs(moduleSize - (stateCount[1] << 8)) < maxVariance && Math.abs((moduleSize * 3) - (stateCount[2] << 8)) < maxVariance * 3 && Math.abs(moduleSize - (stateCount[3] << 8)) < maxVariance && Math.abs(moduleSize - (stateCount[4] << 8)) < maxVariance;
    }

    public final int[] clearStateCount() {
        int[] counts = this.stateCount;
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        counts[3] = 0;
        counts[4] = 0;
        return counts;
    }

    /**
     * row is the scan row and end is the column just past the last run. The result is true when
     * every required cross-check passes and the point was merged or added, and false otherwise.
     */
    public final boolean handlePossibleCenter(int[] stateCount, int row, int end, boolean checkDiagonal) {
        boolean merged;
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        int centerX = (int) centerFromEnd(stateCount, end);

        // Vertical cross-check through the candidate column
        int maxVerticalCount = stateCount[2];
        int height = this.image.height;
        int[] verticalCounts = clearStateCount();
        int y;
        for (y = row; y >= 0 && this.image.get(centerX, y); y--) {
            verticalCounts[2]++;
        }
        float centerY = Float.NaN;
        // Reaching the top edge while still inside the centre run rules the candidate out.
        if (y >= 0) {
            for (; y >= 0 && !this.image.get(centerX, y) && verticalCounts[1] <= maxVerticalCount; y--) {
                verticalCounts[1]++;
            }
            if (y >= 0 && verticalCounts[1] <= maxVerticalCount) {
                for (; y >= 0 && this.image.get(centerX, y) && verticalCounts[0] <= maxVerticalCount; y--) {
                    verticalCounts[0]++;
                }
                if (verticalCounts[0] <= maxVerticalCount) {
                    for (y = row + 1; y < height && this.image.get(centerX, y); y++) {
                        verticalCounts[2]++;
                    }
                    if (y != height) {
                        for (; y < height && !this.image.get(centerX, y) && verticalCounts[3] < maxVerticalCount; y++) {
                            verticalCounts[3]++;
                        }
                        if (y != height && verticalCounts[3] < maxVerticalCount) {
                            for (; y < height && this.image.get(centerX, y) && verticalCounts[4] < maxVerticalCount; y++) {
                                verticalCounts[4]++;
                            }
                            // The vertical total must be within 40% of the horizontal total
                            // (diff×5 < total×2). For total 70, a difference of up to 27 passes.
                            if (verticalCounts[4] < maxVerticalCount && Math.abs(verticalCounts[0] + verticalCounts[1] + verticalCounts[2] + verticalCounts[3] + verticalCounts[4] - stateCountTotal) * 5 < stateCountTotal * 2 && isFinderPattern(verticalCounts)) {
                                // y now sits just past the bottom run, so centerFromEnd gives the
                                // centre row.
                                centerY = centerFromEnd(verticalCounts, y);
                            }
                        }
                    }
                }
            }
        }
        if (!Float.isNaN(centerY)) {
            // Horizontal cross-check through the found row
            int centerRow = (int) centerY;
            int maxHorizontalCount = stateCount[2];
            int width = this.image.width;
            int[] horizontalCounts = clearStateCount();
            int x;
            for (x = centerX; x >= 0 && this.image.get(x, centerRow); x--) {
                horizontalCounts[2]++;
            }
            float centerFromCheckHorizontal = Float.NaN;
            if (x >= 0) {
                for (; x >= 0 && !this.image.get(x, centerRow) && horizontalCounts[1] <= maxHorizontalCount; x--) {
                    horizontalCounts[1]++;
                }
                if (x >= 0 && horizontalCounts[1] <= maxHorizontalCount) {
                    for (; x >= 0 && this.image.get(x, centerRow) && horizontalCounts[0] <= maxHorizontalCount; x--) {
                        horizontalCounts[0]++;
                    }
                    if (horizontalCounts[0] <= maxHorizontalCount) {
                        for (x = centerX + 1; x < width && this.image.get(x, centerRow); x++) {
                            horizontalCounts[2]++;
                        }
                        if (x != width) {
                            for (; x < width && !this.image.get(x, centerRow) && horizontalCounts[3] < maxHorizontalCount; x++) {
                                horizontalCounts[3]++;
                            }
                            if (x != width && horizontalCounts[3] < maxHorizontalCount) {
                                for (; x < width && this.image.get(x, centerRow) && horizontalCounts[4] < maxHorizontalCount; x++) {
                                    horizontalCounts[4]++;
                                }
                                // The horizontal recheck is stricter: the totals must agree within
                                // 20% (diff×5 < total).
                                if (horizontalCounts[4] < maxHorizontalCount && Math.abs(horizontalCounts[0] + horizontalCounts[1] + horizontalCounts[2] + horizontalCounts[3] + horizontalCounts[4] - stateCountTotal) * 5 < stateCountTotal && isFinderPattern(horizontalCounts)) {
                                    centerFromCheckHorizontal = centerFromEnd(horizontalCounts, x);
                                }
                            }
                        }
                    }
                }
            }
            if (!Float.isNaN(centerFromCheckHorizontal)) {
                // z returns its argument unchanged, so the diagonal check runs only when
                // checkDiagonal is true.
                if (z(checkDiagonal)) {
                    // Diagonal cross-check through the candidate center
                    boolean diagonalConfirmed = false;
                    int centerColumn = (int) centerFromCheckHorizontal;
                    int maxDiagonalCount = stateCount[2];
                    int[] diagonalCounts = clearStateCount();
                    int offset;
                    // Walks up and to the left from the centre; get takes the column first, then
                    // the row.
                    for (offset = 0; centerRow >= offset && centerColumn >= offset && this.image.get(centerColumn - offset, centerRow - offset); offset++) {
                        diagonalCounts[2]++;
                    }
                    if (centerRow >= offset && centerColumn >= offset) {
                        for (; centerRow >= offset && centerColumn >= offset && !this.image.get(centerColumn - offset, centerRow - offset) && diagonalCounts[1] <= maxDiagonalCount; offset++) {
                            diagonalCounts[1]++;
                        }
                        if (centerRow >= offset && centerColumn >= offset && diagonalCounts[1] <= maxDiagonalCount) {
                            for (; centerRow >= offset && centerColumn >= offset && this.image.get(centerColumn - offset, centerRow - offset) && diagonalCounts[0] <= maxDiagonalCount; offset++) {
                                diagonalCounts[0]++;
                            }
                            if (diagonalCounts[0] <= maxDiagonalCount) {
                                // Restarts at offset 1 so the centre pixel is not counted twice.
                                for (offset = 1; centerRow + offset < height && centerColumn + offset < width && this.image.get(centerColumn + offset, centerRow + offset); offset++) {
                                    diagonalCounts[2]++;
                                }
                                if (centerRow + offset < height && centerColumn + offset < width) {
                                    for (; centerRow + offset < height && centerColumn + offset < width && !this.image.get(centerColumn + offset, centerRow + offset) && diagonalCounts[3] < maxDiagonalCount; offset++) {
                                        diagonalCounts[3]++;
                                    }
                                    if (centerRow + offset < height && centerColumn + offset < width && diagonalCounts[3] < maxDiagonalCount) {
                                        for (; centerRow + offset < height && centerColumn + offset < width && this.image.get(centerColumn + offset, centerRow + offset) && diagonalCounts[4] < maxDiagonalCount; offset++) {
                                            diagonalCounts[4]++;
                                        }
                                        // The diagonal total only has to differ by less than twice
                                        // the horizontal total.
                                        if (diagonalCounts[4] < maxDiagonalCount && Math.abs(diagonalCounts[0] + diagonalCounts[1] + diagonalCounts[2] + diagonalCounts[3] + diagonalCounts[4] - stateCountTotal) < stateCountTotal * 2 && isFinderPattern(diagonalCounts)) {
                                            diagonalConfirmed = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A failed diagonal rejects the candidate even though the vertical and
                    // horizontal checks passed.
                    if (!diagonalConfirmed) {
                        return false;
                    }
                }
                // f is the estimated module size, the horizontal total divided by 7.
                float f = stateCountTotal / 7.0f;
                int index = 0;
                while (true) {
                    if (index >= this.possibleCenters.size()) {
                        merged = false;
                        break;
                    }
                    AnchorPoint anchorPoint = this.possibleCenters.get(index);
                    if (Math.abs(centerY - anchorPoint.y) <= f && Math.abs(centerFromCheckHorizontal - anchorPoint.x) <= f) {
                        float abs = Math.abs(f - anchorPoint.scale);
                        // Merges when the point lies within one module on both axes and its module
                        // size differs by at most 1 pixel or by at most the stored scale.
                        if (abs <= 1.0f || abs <= anchorPoint.scale) {
                            List<AnchorPoint> list = this.possibleCenters;
                            int count = anchorPoint.flags;
                            int newCount = count + 1;
                            // Count-weighted average: a stored x of 10 with count 1, merged with a
                            // new x of 12, becomes (10+12)/2 = 11 with count 2.
                            list.set(index, new AnchorPoint(((count * anchorPoint.x) + centerFromCheckHorizontal) / newCount, ((count * anchorPoint.y) + centerY) / newCount, ((count * anchorPoint.scale) + f) / newCount, newCount));
                            merged = true;
                            break;
                        }
                    }
                    index++;
                }
                // Only a new point triggers the callback; merges are silent. The cast fails unless
                // the callback is a CallbackHolder2.
                if (!merged) {
                    AnchorPoint anchorPoint2 = new AnchorPoint(centerFromCheckHorizontal, centerY, f, 1);
                    this.possibleCenters.add(anchorPoint2);
                    ResultCallback resultCallback = this.callback;
                    if (resultCallback != null) {
                        ((CallbackHolder2) resultCallback).listener.onPointFound(anchorPoint2);
                    }
                }
                return true;
            }
        }
        return false;
    }

    private static boolean z(boolean value) {
        return value;
    }

    /**
     * Orders points with more confirmations first, and on equal counts puts the one whose module
     * size is closer to the average first.
     */
    static final class CountDistanceComparator implements Comparator, Serializable {
        public final float averageModuleSize;

        private CountDistanceComparator(float f) {
            this.averageModuleSize = f;
        }

        @Override
        public int compare(Object obj, Object obj2) {
            AnchorPoint anchorPoint = (AnchorPoint) obj;
            AnchorPoint anchorPoint2 = (AnchorPoint) obj2;
            int secondCount = anchorPoint2.flags;
            int firstCount = anchorPoint.flags;
            if (secondCount == firstCount) {
                float secondDistance = Math.abs(anchorPoint2.scale - this.averageModuleSize);
                float firstDistance = Math.abs(anchorPoint.scale - this.averageModuleSize);
                return secondDistance < firstDistance ? 1 : secondDistance == firstDistance ? 0 : -1;
            }
            return secondCount - firstCount;
        }
    }

    /**
     * Orders points whose module size is farthest from the average first.
     */
    static final class DistanceComparator implements Comparator, Serializable {
        public final float averageModuleSize;

        private DistanceComparator(float f) {
            this.averageModuleSize = f;
        }

        @Override
        public int compare(Object obj, Object obj2) {
            AnchorPoint anchorPoint = (AnchorPoint) obj;
            AnchorPoint anchorPoint2 = (AnchorPoint) obj2;
            float secondDistance = Math.abs(anchorPoint2.scale - this.averageModuleSize);
            float firstDistance = Math.abs(anchorPoint.scale - this.averageModuleSize);
            return secondDistance < firstDistance ? -1 : secondDistance == firstDistance ? 0 : 1;
        }
    }
}
