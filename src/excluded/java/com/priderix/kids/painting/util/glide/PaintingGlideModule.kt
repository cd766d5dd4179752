/*
 * Builds an AssetModelLoader factory over the app's assets and inserts an entry pairing it with
 * String and ByteBuffer at index 0 of a list nested inside the registry, then clears another
 * collection of that registry.
 */
package com.priderix.kids.painting.util.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import i.r_2
import java.nio.ByteBuffer
import loader.AssetModelLoader
import s.a_2

class PaintingGlideModule : a_2() {
    override fun b(context: Context, glide: Glide, registry: Registry) {
        val loaderFactory = AssetModelLoader.Factory(context.assets)
        //把 String -> ByteBuffer 的加载器放到最前面，并清空加载器缓存
        val modelLoaderRegistry = registry.a
        // The outer lock is held across both the insert and the clear, so other threads locking
        // the same object never see one step without the other.
        synchronized(modelLoaderRegistry) {
            val multiFactory = modelLoaderRegistry.a
            synchronized(multiFactory) {
                multiFactory.a.add(0, r_2.b_2(String::class.java, ByteBuffer::class.java, loaderFactory))
            }
            modelLoaderRegistry.b.a.clear()
        }
    }
}
