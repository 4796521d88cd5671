/*
 * Derives four key values from a column of samples, then removes the samples that disagree with
 * them. decode sorts each sample's value mod 30 into four lists by row phase. It takes the first
 * entry of each list, checks the ranges and builds a DecodeResult. filterCandidates then nulls the
 * entries that don't match, in place in the shared samples array.
 */
package unnamed;

import java.util.Formatter;

public final class OneDimDecoder extends DecoderBase {
    public final boolean isLeft;

    public OneDimDecoder(DecoderConfig config, boolean isLeft) {
        super(config);
        this.isLeft = isLeft;
    }

    public DecodeResult decode() {
        Sample[] candidates = samples;

        IntList key1_l_idx2 = new IntList();
        IntList key2_l_idx0 = new IntList();
        IntList key3_l_idx1_l2 = new IntList();
        IntList key4_l_idx1_l1 = new IntList();

        for (Sample s : candidates) {
            if (s == null) continue;
            // The row must be refreshed here, because the phase below is computed from it.
            s.updateRowNumber();

            int l = s.value % 30;
            // Right-side samples shift the phase by 2. Example: value 47 gives l 17; at row 4 a
            // left sample has phase 1 and adds 5 and 2, while a right sample has phase 0 and adds
            // 52.
            int l_idx = (s.row + (isLeft ? 0 : 2)) % 3;

            switch (l_idx) {
                case 2:
                    key1_l_idx2.add(l + 1);
                    break;
                case 0:
                    key2_l_idx0.add(l * 3 + 1);
                    break;
                case 1:
                    key3_l_idx1_l2.add(l / 3);
                    key4_l_idx1_l1.add(l % 3);
                    break;
            }
        }

        // Each of the three phases must have contributed at least one sample, or there is no
        // result.
        if (key1_l_idx2.values().length == 0 ||
                key2_l_idx0.values().length == 0 ||
                key3_l_idx1_l2.values().length == 0 ||
                key4_l_idx1_l1.values().length == 0) return null;

        int key1 = key1_l_idx2.values()[0];
        int key2 = key2_l_idx0.values()[0];
        int key3 = key3_l_idx1_l2.values()[0];
        int key4 = key4_l_idx1_l1.values()[0];

        // Only the first value collected in each list is used; key1 must be at least 1 and
        // key2+key4 must lie between 3 and 90.
        if (key1 < 1 || key2 + key4 < 3 || key2 + key4 > 90) return null;
        DecodeResult result = new DecodeResult(key1, key2, key4, key3);

        filterCandidates(candidates, result);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IsLeft: ").append(isLeft).append('\n');
        Formatter formatter = new Formatter();
        int index = 0;
        for (Sample s : samples) {
            if (s == null) formatter.format("%3d:    |   %n", index++);
            else formatter.format("%3d: %3d|%3d%n", index++, s.row, s.value);
        }
        String result = formatter.toString();
        formatter.close();
        sb.append(result);
        return sb.toString();
    }

    /**
     * Drops samples whose row exceeds result.rowCount, or whose phase-derived value differs from
     * the matching result field.
     */
    public final void filterCandidates(Sample[] candidates, DecodeResult result) {
        for (int i = 0; i < candidates.length; ++i) {
            Sample s = candidates[i];
            if (candidates[i] == null) continue;

            int l = s.value % 30;
            if (s.row > result.rowCount) {
                candidates[i] = null;
                continue;
            }
            int l_idx = (s.row + (isLeft ? 0 : 2)) % 3;

            switch (l_idx) {
                case 2:
                    if (l + 1 != result.columnCount) candidates[i] = null;
                    break;
                case 0:
                    if (l * 3 + 1 != result.upperRowCount) candidates[i] = null;
                    break;
                case 1:
                    if (l / 3 != result.errorLevel || l % 3 != result.lowerRowCount) candidates[i] = null;
                    break;
            }
        }
    }
}
