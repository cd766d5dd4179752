// Stand-in for an outside particle library: the entry point. Set up particleSystem, then burst(view).
package app.particle;

import android.content.Context;
import android.view.View;

public class ParticleBuilder {
    public final ParticleSystem particleSystem;

    public ParticleBuilder(Context context) {
        particleSystem = new ParticleSystem(context);
    }

    public void burst(View view) {
        particleSystem.burst(view);
    }
}
