// Stand-in for an outside particle library: square particles.
package app.particle.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultBloomShape extends BloomShape {
    @Override
    public void draw(Canvas canvas, float x, float y, float radius, Paint paint) {
        canvas.drawRect(x - radius, y - radius, x + radius, y + radius, paint);
    }
}
