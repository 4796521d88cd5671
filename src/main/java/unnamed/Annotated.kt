package unnamed

/**
 * Exposes the annotations attached to an element as a list.
 */
public interface Annotated {
    public val annotations: List<Annotation>
}
