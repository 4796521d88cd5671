/*
 * Keeps a bounded, weighted window of recent float samples and answers weighted percentile queries
 * over it. add appends a sample in arrival order and trims the oldest weight until the total fits
 * within capacity. percentile sorts by value and walks the cumulative weight. sortedBy records the
 * current order (1 for arrival, 0 for value, -1 for none), so each switch between add and
 * percentile costs one sort. Removed samples are kept in a five-slot pool for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WeightedSampler {
    public static final Comparator<Sample> BY_ORDER = new Comparator<Sample>() {
        @Override // java.util.Comparator
        public final int compare(Sample sample, Sample sample2) {
            return sample.order - sample2.order;
        }
    };
    public static final Comparator<Sample> BY_VALUE = new Comparator<Sample>() {
        @Override // java.util.Comparator
        public final int compare(Sample sample, Sample sample2) {
            return Float.compare(sample.value, sample2.value);
        }
    };
    public final int capacity;
    public int nextOrder;
    public final Sample[] pool = new Sample[5];
    public int poolSize;
    public final ArrayList<Sample> samples;
    public int sortedBy;
    public int totalWeight;

    private static class Sample {
        public int order;
        public int weight;
        public float value;

        public Sample() {
        }
    }

    public WeightedSampler(int capacity) {
        this.capacity = capacity;
        this.samples = new ArrayList<>();
        this.sortedBy = -1;
    }

    public void add(int weight, float value) {
        // Trimming removes from index 0, which is the oldest sample only while the list is in
        // arrival order, so this sort must come first.
        if (this.sortedBy != 1) {
            Collections.sort(this.samples, BY_ORDER);
            this.sortedBy = 1;
        }
        // Reuse a pooled sample when one is available
        Sample sample = this.poolSize > 0 ? this.pool[(--this.poolSize)] : new Sample();
        sample.order = this.nextOrder;
        this.nextOrder++;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // For example, take capacity 10 and samples weighing 4 and 5 (total 9), then add one
        // weighing 3. The total is 12 and the overflow is 2. The first sample's weight of 4 is
        // more than 2, so it shrinks to 2 and the total becomes 10. A first sample weighing 2 or
        // less would be removed instead, and the loop would check again.
        while (this.totalWeight > this.capacity) {
            int overflow = this.totalWeight - this.capacity;
            Sample firstSample = this.samples.get(0);
            if (firstSample.weight <= overflow) {
                this.totalWeight -= firstSample.weight;
                this.samples.remove(0);
                // The pool holds at most five samples, and samples removed beyond that are simply
                // dropped.
                if (this.poolSize < 5) {
                    Sample[] samplePool = this.pool;
                    int i = this.poolSize;
                    this.poolSize = i + 1;
                    samplePool[i] = firstSample;
                }
            } else {
                firstSample.weight -= overflow;
                this.totalWeight -= overflow;
            }
        }
    }

    public float percentile(float percentile) {
        if (this.sortedBy != 0) {
            Collections.sort(this.samples, BY_VALUE);
            this.sortedBy = 0;
        }
        // For example, sorted values 5, 7 and 9 with weights 1, 2 and 1 give a threshold of 2 at
        // percentile 0.5. The cumulative weight reaches 1 and then 3, which is at least 2, so 7 is
        // returned.
        float threshold = percentile * this.totalWeight;
        int weightSoFar = 0;
        for (int i = 0; i < this.samples.size(); i++) {
            Sample sample = this.samples.get(i);
            weightSoFar += sample.weight;
            if (weightSoFar >= threshold) {
                return sample.value;
            }
        }
        // Reached only when no sample reaches the threshold, as with a percentile above 1. An
        // empty window returns NaN.
        return (this.samples.isEmpty() ? Float.NaN : this.samples.get(this.samples.size() - 1).value);
    }
}
