package unnamed;

/**
 * Holds four corner styles and four edge styles, each starting from a shared default instance.
 */
public class ThemeDefaults {
  public static final CornerStyle DEFAULT_CORNER = new CornerStyle();
  public static final EdgeStyle DEFAULT_EDGE = new EdgeStyle();
  /**
   * Every field starts on the same shared default instance, so any change made to that object
   * shows on every side still using it.
   */
  public CornerStyle startCorner = DEFAULT_CORNER;
  public CornerStyle endCorner = DEFAULT_CORNER;
  public CornerStyle topCorner = DEFAULT_CORNER;
  public CornerStyle bottomCorner = DEFAULT_CORNER;
  public EdgeStyle startEdge = DEFAULT_EDGE;
  public EdgeStyle endEdge = DEFAULT_EDGE;
  public EdgeStyle topEdge = DEFAULT_EDGE;
  public EdgeStyle bottomEdge = DEFAULT_EDGE;

  public ThemeDefaults() {
  }
}
