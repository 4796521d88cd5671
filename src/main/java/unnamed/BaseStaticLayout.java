/*
 * Immutable holder for one subtitle cue: its text, alignment, line and position with their type
 * and anchor ints, size, and a window color with a flag. Nothing here checks or converts the
 * values. Renderers read the public final fields directly, so the caller must pass them already in
 * the units and ranges the renderer expects.
 */
package unnamed;

import android.text.Layout;

/**
 * A subtitle cue: its text and where and how it is laid out on screen.
 */
public class BaseStaticLayout {
    public final CharSequence text;
    public final Layout.Alignment alignment;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final boolean windowColorSet;
    public final int windowColor;

    public BaseStaticLayout(CharSequence text, Layout.Alignment alignment, float line, int lineType, int lineAnchor,
            float position, int positionAnchor, float size, boolean windowColorSet, int windowColor) {
        this.text = text;
        this.alignment = alignment;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
    }
}
