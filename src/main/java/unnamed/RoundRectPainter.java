/*
 * Stateless singleton that draws a rounded rectangle, using the one radius f for both the x and y
 * corners. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectPainter implements ShapeDrawing.RoundRectDrawer {
    public static final RoundRectPainter INSTANCE = new RoundRectPainter();

    @Override
    public final void drawRoundRect(Canvas canvas, RectF rectF, float f, Paint paint) {
        canvas.drawRoundRect(rectF, f, f, paint);
    }

    private RoundRectPainter() {
    }
}
