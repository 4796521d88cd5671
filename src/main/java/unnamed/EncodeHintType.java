package unnamed;

/**
 * Hints that may be passed to barcode writers.
 */
public enum EncodeHintType {

  /**
   * Reordering these constants changes their ordinals and the iteration order of any EnumMap keyed
   * by them.
   */
  ERROR_CORRECTION,

  CHARACTER_SET,

  DATA_MATRIX_SHAPE,

  MIN_SIZE,

  MAX_SIZE,

  MARGIN,

  PDF417_COMPACT,

  PDF417_COMPACTION,

  PDF417_DIMENSIONS,

  AZTEC_LAYERS
}
