// Stand-in for an outside particle library: an overlay on the target's window that splits the target
// view into particles of its colours, flies them out from the effector's anchor, fades them, and
// removes itself when done.
package app.particle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import app.particle.effect.ParticleEffector;
import app.particle.shape.BloomShape;
import app.particle.shape.DefaultBloomShape;
import java.util.Arrays;
import java.util.Random;

public class ParticleSystem extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius = 10f;
    private BloomShape shape = new DefaultBloomShape();
    private ParticleEffector effector = new ParticleEffector(null);
    // x, y pairs per particle, in this overlay's coordinates
    private float[] from;
    private float[] to;
    private int[] colors;
    private float progress;
    private float fade = 1f;

    public ParticleSystem(Context context) {
        super(context);
    }

    public void setParticleRadius(float radius) {
        this.radius = radius;
    }

    public void setBloomShapeDistributor(BloomShape shape) {
        this.shape = shape;
    }

    public void setEffector(ParticleEffector effector) {
        this.effector = effector;
    }

    void burst(View target) {
        int w = Math.max(1, target.getWidth());
        int h = Math.max(1, target.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        target.draw(new Canvas(bitmap));
        ViewGroup root = (ViewGroup) target.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        target.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float left = at[0] - rootAt[0];
        float top = at[1] - rootAt[1];

        // One particle per grid cell of one particle's size, coloured by the pixel at its centre.
        float step = Math.max(1f, radius * 2);
        int cols = (int) Math.ceil(w / step);
        int rows = (int) Math.ceil(h / step);
        from = new float[cols * rows * 2];
        to = new float[cols * rows * 2];
        colors = new int[cols * rows];
        Random random = new Random();
        int n = 0;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                float x = Math.min(w - 1, (c + 0.5f) * step);
                float y = Math.min(h - 1, (r + 0.5f) * step);
                int color = bitmap.getPixel((int) x, (int) y);
                if (Color.alpha(color) == 0) continue;
                float dx = x - effector.originX;
                float dy = y - effector.originY;
                double angle = Math.atan2(dy, dx);
                double distance = (Math.hypot(dx, dy) + Math.max(w, h) / 2f) * (1 + random.nextFloat());
                colors[n] = color;
                from[2 * n] = left + x;
                from[2 * n + 1] = top + y;
                to[2 * n] = (float) (left + x + Math.cos(angle) * distance);
                to[2 * n + 1] = (float) (top + y + Math.sin(angle) * distance);
                n++;
            }
        }
        bitmap.recycle();
        colors = Arrays.copyOf(colors, n);

        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Particles move over duration, then fade over fadeOut.
        final long duration = effector.duration;
        final long fadeOut = effector.fadeOut;
        final long total = duration + fadeOut;
        final TimeInterpolator ease = effector.interpolator != null
                ? effector.interpolator : new DecelerateInterpolator();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(total);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float elapsed = a.getAnimatedFraction() * total;
            progress = ease.getInterpolation(Math.min(1f, elapsed / duration));
            fade = elapsed <= duration ? 1f : 1f - (elapsed - duration) / fadeOut;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(ParticleSystem.this);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            paint.setAlpha((int) (Color.alpha(colors[i]) * fade));
            float x = from[2 * i] + (to[2 * i] - from[2 * i]) * progress;
            float y = from[2 * i + 1] + (to[2 * i + 1] - from[2 * i + 1]) * progress;
            shape.draw(canvas, x, y, radius, paint);
        }
    }
}
