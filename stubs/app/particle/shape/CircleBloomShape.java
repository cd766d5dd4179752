// Stand-in for an outside particle library: round particles.
package app.particle.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleBloomShape extends BloomShape {
    @Override
    public void draw(Canvas canvas, float x, float y, float radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
    }
}
