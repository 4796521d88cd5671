/*
 * Single-method callback through which choice dialogs such as SelectDialog report the confirmed
 * option.
 */
package unnamed;

/**
 * Told which option of a choice dialog was confirmed: its id (the value sent to the server) and
 * its display name.
 */
public interface SelectionCallback {
    void onSelected(String id, String name);
}
