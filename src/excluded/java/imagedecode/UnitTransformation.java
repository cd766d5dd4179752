/*
 * Supplies a transformation whose a returns the given resource untouched, ignoring the width and
 * height, and whose b adds nothing to the digest.
 */
package imagedecode;

import android.content.Context;

import androidx.annotation.NonNull;

import c.f_2;

import e.l_2;

import java.security.MessageDigest;

/**
 * A transformation that returns the given resource unchanged.
 */
public final class UnitTransformation<T> implements f_2<T> {
    /**
     * A single stateless instance serves every type parameter.
     */
    public static final f_2<?> TRANSFORMATION = new UnitTransformation<>();

    @NonNull
    @Override
    public l_2<T> a(@NonNull Context context, @NonNull l_2<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
