package unnamed;

/**
 * ArrayUtils contains some methods that you can call to find out
 * the most efficient increments by which to grow arrays.
 */
public class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
	 * equals
	 * @param a
	 * @param b object a and b
	 * @return true if object a = b
	 */
	public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
	
	/**
	 * Returns the smallest 2^i − 12 (i from 4 to 31) that fits need, e.g. need 20 gives 52. Larger
	 * values are returned unchanged.
	 */
	public static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }

        return need;
    }

    public static int idealIntArraySize(int need) {
        // need * 4 can overflow int for very large counts; the same holds for need * 8 below.
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    /**
	 * binarySearch
	 * @param array
	 * @param size
	 * @param value
	 * @return the position of value in array
	 */
    public static int binarySearchInts(int[] array, int size, int value) {
        // Only the first size elements are searched, and they must be sorted ascending.
        int low = 0;
        int high = size - 1;

        while (low <= high) {
            // The unsigned shift gives the right midpoint even when low + high overflows int.
            final int mid = (low + high) >>> 1;
            int midValue = array[mid];

            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        // When not found, this returns ~insertionPoint, which is always negative; e.g. ~low with
        // low 2 gives −3.
        return ~low;  // value not present
    }

    /**
	 * binarySearch
	 * @param array
	 * @param size
	 * @param value
	 * @return the position of value in array
	 */
    public static int binarySearchLongs(long[] array, int size, long value) {
        int low = 0;
        int high = size - 1;

        while (low <= high) {
            final int mid = (low + high) >>> 1;
            long midValue = array[mid];

            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        return ~low;  // value not present
    }
}
