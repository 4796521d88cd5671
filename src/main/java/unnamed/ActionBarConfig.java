package unnamed;

/**
 * Configuration an ActionBarDelegate hands out.
 */
public interface ActionBarConfig {
}
