/*
 * Report menu callback: clickType carries the chosen type, and clickOther carries nothing.
 */
package unnamed;

/**
 * Choice made in the report menu (InviteDialog): one of the listed report types, or "other".
 */
public interface CallListener {
    void clickType(String type);

    void clickOther();
}
