/*
 * A plain holder for a label string and an enabled flag.
 */
package unnamed;

public class LabelState {
    public void setLabel(String label) {}
    public String label;
    public boolean enabled;
}
