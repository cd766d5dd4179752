/*
 * Reads a whole asset file and XORs each byte in place with a one-byte key computed lazily once.
 * Any exception while opening or reading gives null.
 */
package app.media

import android.content.res.AssetManager
import kotlin.experimental.xor

object AssetLoader {
    private val key: Byte by lazy {
        arrayOf<Byte>(0, 0, 0, 0, 0, 0).reduce { acc, byte -> (acc + byte).toByte() }
    }
    fun loadAssetBytes(assets: AssetManager, assetFile: String): ByteArray? {
        return try {
            // use closes the stream even when reading throws.
            assets.open(assetFile).use {
                return it.readBytes().apply {
                    for (i in indices) {
                        this[i] = (this[i] xor key)
                    }
                }
            }
        }catch (e:java.lang.Exception){
            "loadAssetImage: 加载assets内容失败: $assetFile"

            null
        }
    }
}
