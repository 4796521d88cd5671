/*
 * Confirms candidate centers of a small square pattern in a bit matrix. Three run lengths (unset,
 * set, unset) that end at column end on row y are passed to handlePossibleCenter. It estimates the
 * center column, then counts the same three runs vertically through it. When the vertical runs
 * agree with the horizontal ones in total and module size, the center is compared with earlier
 * candidates. A nearby candidate of similar size yields their average; otherwise the new point is
 * stored and reported through the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PatternCenterFinder
{
    public final BitMatrix2 matrix;
    /**
     * Points found so far; it grows as new centers are confirmed and is searched when merging.
     */
    public final List<SizedResultPoint> candidates;
    public final int startX;
    public final int startY;
    public final int patternWidth;
    public final int patternHeight;
    public final float moduleSize;
    /**
     * Scratch counts that every vertical cross-check reuses, so calls on one instance must not
     * overlap.
     */
    public final int[] stateCount;
    public final ResultCallback callback;

    public PatternCenterFinder(BitMatrix2 matrix, int startX, int startY, int patternWidth, int patternHeight, float moduleSize, ResultCallback callback)
    {
        this.matrix = matrix;
        candidates = new ArrayList<>(5);
        this.startX = startX;
        this.startY = startY;
        this.patternWidth = patternWidth;
        this.patternHeight = patternHeight;
        this.moduleSize = moduleSize;
        stateCount = new int[3];
        this.callback = callback;
    }

    public static float centerFromEnd(int[] stateCount, int end)
    {
        // Gives the middle of the middle run, measured back from the end of the last run: counts
        // {2,4,2} ending at 20 give 20 - 2 - 4/2 = 16.
        return end - stateCount[2] - stateCount[1] / 2.0F;
    }

    public final boolean hasValidRatio(int[] stateCount)
    {
        // Each run must lie strictly within half a module of moduleSize. With moduleSize 4, counts
        // 3 to 5 pass, while 2 fails because |4-2| = 2 is not below 2.
        float maxVariance = moduleSize / 2.0F;

        for (int i = 0; i < 3; ++i)
        {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance)
            {
                return false;
            }
        }

        return true;
    }

    public final SizedResultPoint handlePossibleCenter(int[] stateCount, int y, int end)
    {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float x = centerFromEnd(stateCount, end);
        int column = (int) x;
        // A vertical run may grow only to one past twice the horizontal middle run, since the
        // checks use <=, before the scan gives up.
        int maxCount = stateCount[1] * 2;
        int max = matrix.height;
        int[] stateCount2 = this.stateCount;
        stateCount2[0] = 0;
        stateCount2[1] = 0;
        stateCount2[2] = 0;

        // cross-check along the column through the estimated center
        int j;
        // Walks up from row y through the set cells of the column, then through the unset cells
        // above them.
        for (j = y; j >= 0 && matrix.get(column, j) && stateCount2[1] <= maxCount; --j)
        {
            stateCount2[1]++;
        }

        float y2 = Float.NaN;
        // Reaching the top edge inside the middle run, or running past maxCount, leaves y2 as NaN.
        if (j >= 0 && stateCount2[1] <= maxCount)
        {
            while (j >= 0 && !matrix.get(column, j) && stateCount2[0] <= maxCount)
            {
                stateCount2[0]++;
                --j;
            }

            if (stateCount2[0] <= maxCount)
            {
                int k;
                // Continues the middle run downward from y+1, then counts the unset run below it.
                // Reaching the bottom edge inside the middle run fails the check.
                for (k = y + 1; k < max && matrix.get(column, k) && stateCount2[1] <= maxCount; ++k)
                {
                    stateCount2[1]++;
                }

                if (k != max && stateCount2[1] <= maxCount)
                {
                    while (k < max && !matrix.get(column, k) && stateCount2[2] <= maxCount)
                    {
                        stateCount2[2]++;
                        ++k;
                    }

                    // The vertical total must be within 40% of the horizontal total. With a
                    // horizontal total of 10, vertical totals 7 to 13 pass (|13-10|*5 = 15 < 20),
                    // and 14 fails.
                    if (stateCount2[2] <= maxCount
                            && Math.abs(stateCount2[0] + stateCount2[1] + stateCount2[2] - stateCountTotal) * 5 < stateCountTotal * 2
                            && hasValidRatio(stateCount2))
                    {
                        // k is one past the lower unset run, so this yields the center row.
                        y2 = centerFromEnd(stateCount2, k);
                    }
                }
            }
        }

        if (!Float.isNaN(y2))
        {
            // The module size is estimated as the mean of the three horizontal runs.
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0F;

            for (SizedResultPoint center : candidates)
            {
                boolean found;
                if (Math.abs(y2 - center.y) <= estimatedModuleSize && Math.abs(x - center.x) <= estimatedModuleSize)
                {
                    float diffModuleSize = Math.abs(estimatedModuleSize - center.estimatedSize);
                    // Sizes count as similar when they differ by at most 1, or by no more than the
                    // stored size.
                    found = diffModuleSize <= 1.0F || diffModuleSize <= center.estimatedSize;
                }
                else
                {
                    found = false;
                }

                if (found)
                {
                    // The merged point is returned but not stored; candidates keeps the earlier
                    // point.
                    return new SizedResultPoint((center.x + x) / 2.0F, (center.y + y2) / 2.0F, (center.estimatedSize + estimatedModuleSize) / 2.0F);
                }
            }

            // A new point is stored and announced, but the method still returns null; only a merge
            // returns a point.
            SizedResultPoint point = new SizedResultPoint(x, y2, estimatedModuleSize);
            candidates.add(point);
            ResultCallback callbackHolder = callback;
            if (callbackHolder != null)
            {
                ((ResultCallbackAdapter) callbackHolder).callback.onPointFound(point);
            }
        }

        return null;
    }
}
