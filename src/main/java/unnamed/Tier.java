/*
 * Holds a fixed table of 30 size presets. Each preset has a level, a width and height, an edge
 * width and height, and a Group of parts, and the constructor derives total from that group. find
 * looks up a preset by exact width and height after rejecting odd sizes. toString prints only the
 * level.
 */
package unnamed;

/** Version and size information. */
public final class Tier {

  /** All predefined tiers. */
  public static final Tier[] PRESETS = {
    new Tier(1, 10, 10, 8, 8,
        new Group(5, new Part(1, 3))),
    new Tier(2, 12, 12, 10, 10,
        new Group(7, new Part(1, 5))),
    new Tier(3, 14, 14, 12, 12,
        new Group(10, new Part(1, 8))),
    new Tier(4, 16, 16, 14, 14,
        new Group(12, new Part(1, 12))),
    new Tier(5, 18, 18, 16, 16,
        new Group(14, new Part(1, 18))),
    new Tier(6, 20, 20, 18, 18,
        new Group(18, new Part(1, 22))),
    new Tier(7, 22, 22, 20, 20,
        new Group(20, new Part(1, 30))),
    new Tier(8, 24, 24, 22, 22,
        new Group(24, new Part(1, 36))),
    new Tier(9, 26, 26, 24, 24,
        new Group(28, new Part(1, 44))),
    new Tier(10, 32, 32, 14, 14,
        new Group(36, new Part(1, 62))),
    new Tier(11, 36, 36, 16, 16,
        new Group(42, new Part(1, 86))),
    new Tier(12, 40, 40, 18, 18,
        new Group(48, new Part(1, 114))),
    new Tier(13, 44, 44, 20, 20,
        new Group(56, new Part(1, 144))),
    new Tier(14, 48, 48, 22, 22,
        new Group(68, new Part(1, 174))),
    new Tier(15, 52, 52, 24, 24,
        new Group(42, new Part(2, 102))),
    new Tier(16, 64, 64, 14, 14,
        new Group(56, new Part(2, 140))),
    new Tier(17, 72, 72, 16, 16,
        new Group(36, new Part(4, 92))),
    new Tier(18, 80, 80, 18, 18,
        new Group(48, new Part(4, 114))),
    new Tier(19, 88, 88, 20, 20,
        new Group(56, new Part(4, 144))),
    new Tier(20, 96, 96, 22, 22,
        new Group(68, new Part(4, 174))),
    new Tier(21, 104, 104, 24, 24,
        new Group(56, new Part(6, 136))),
    new Tier(22, 120, 120, 18, 18,
        new Group(68, new Part(6, 175))),
    new Tier(23, 132, 132, 20, 20,
        new Group(62, new Part(8, 163))),
    new Tier(24, 144, 144, 22, 22,
        new Group(62, new Part(8, 156), new Part(2, 155))),
    new Tier(25, 8, 18, 6, 16,
        new Group(7, new Part(1, 5))),
    new Tier(26, 8, 32, 6, 14,
        new Group(11, new Part(1, 10))),
    new Tier(27, 12, 26, 10, 24,
        new Group(14, new Part(1, 16))),
    new Tier(28, 12, 36, 10, 16,
        new Group(18, new Part(1, 22))),
    new Tier(29, 16, 36, 14, 16,
        new Group(24, new Part(1, 32))),
    new Tier(30, 16, 48, 14, 22,
        new Group(28, new Part(1, 49)))
  };

  /** The tier version. */
  public final int level;

  /**
   * Width and height are the key that find matches on; they are equal for levels 1 to 24 and
   * differ for levels 25 to 30.
   */
  public final int width;

  public final int height;

  /**
   * Edge sizes are stored as given; neither find nor total reads them.
   */
  public final int edgeWidth;

  public final int edgeHeight;

  /** The bonus information. */
  public final Group bonus;

  /** The sum of (offset + value) * count over all the parts. */
  public final int total;

  /** Constructor for {@link #PRESETS}s. */
  public Tier(int level, int width, int height, int edgeWidth, int edgeHeight, Group bonus) {
    this.level = level;
    this.width = width;
    this.height = height;
    this.edgeWidth = edgeWidth;
    this.edgeHeight = edgeHeight;
    this.bonus = bonus;
    // Level 1 gives (5 + 3) * 1 = 8. Level 24 gives (62 + 156) * 8 + (62 + 155) * 2 = 1744 + 434 =
    // 2178.
    int total = 0;
    // The group offset is added to each part's value, so it counts once per part count, not once
    // per group.
    int offset = bonus.offset;
    for (Part part : bonus.parts) {
      total += (offset + part.value) * part.count;
    }
    this.total = total;
  }

  /** Returns the {@link #PRESETS} entry of specific size. */
  public static Tier find(int width, int height) throws ChecksumException {
    // An odd width or height, such as find(9, 9), throws before the table is searched.
    if ((width & 1) != 0 || (height & 1) != 0) {
      throw ChecksumException.INSTANCE;
    }
    // The search runs in array order and the first exact match is returned, so find(8, 18) gives
    // level 25. An even size with no entry, such as 10 by 12, falls through and throws.
    for (Tier tier : PRESETS) {
      if (tier.width == width && tier.height == height) {
        return tier;
      }
    }
    throw ChecksumException.INSTANCE;
  }

  /** The bonus information. */
  static final class Group {

    /** The bonus offset for all the parts. */
    public final int offset;

    /** The parts of the bonus. */
    public final Part[] parts;

    public Group(int offset, Part part) {
      this.offset = offset;
      parts = new Part[]{part};
    }

    /**
     * A group holds one part or two; level 24 is the only preset that uses two.
     */
    public Group(int offset, Part part1, Part part2) {
      this.offset = offset;
      parts = new Part[]{part1, part2};
    }
  }

  /** The bonus parts for one version. */
  static final class Part {

    /** Count of parts using this value. */
    public final int count;

    /** The bonus value. */
    public final int value;

    public Part(int count, int value) {
      this.count = count;
      this.value = value;
    }
  }

  @Override
  public String toString() {
    // The result is just the level number, so level 24 prints as "24".
    return String.valueOf(level);
  }
}
