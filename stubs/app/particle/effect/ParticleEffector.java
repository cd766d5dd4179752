// Stand-in for an outside particle library: how a burst moves (interpolator, or null for decelerate),
// how long particles fly and fade (ms), and the anchor they fly out from, in the target view's coordinates.
package app.particle.effect;

import android.animation.TimeInterpolator;

public class ParticleEffector {
    public final TimeInterpolator interpolator;
    public long duration = 800L;
    public long fadeOut = 300L;
    public float originX;
    public float originY;

    public ParticleEffector(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }
}
