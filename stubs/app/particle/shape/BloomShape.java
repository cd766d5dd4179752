// Stand-in for an outside particle library: the shape each particle is drawn in.
package app.particle.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class BloomShape {
    public abstract void draw(Canvas canvas, float x, float y, float radius, Paint paint);
}
