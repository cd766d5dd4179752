// Stand-in for an outside particle library: short dash particles.
package app.particle.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LineBloomShape extends BloomShape {
    @Override
    public void draw(Canvas canvas, float x, float y, float radius, Paint paint) {
        paint.setStrokeWidth(radius / 2);
        canvas.drawLine(x - radius, y, x + radius, y, paint);
    }
}
