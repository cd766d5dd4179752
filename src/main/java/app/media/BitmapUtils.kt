/*
 * Fits, scales and loads bitmaps: fitWithMargin scales an image to leave a margin and centers it
 * on a new container-sized bitmap, scaleToFit only scales, and loaders decode from a file path or
 * from AssetLoader bytes.
 */
package app.media

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.min

object BitmapUtils{
    private val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }
    // 将Bitmap居中显示并填充留白
    fun fitWithMargin(
        containerWidth: Int,
        containerHeight: Int,
        source: Bitmap,
    ): Bitmap {
        // 计算保持宽高比的缩放比例
        val scale = min(
            (containerWidth - (containerWidth * 0.1f).toInt()) / source.width.toFloat(),
            (containerHeight - (containerHeight * 0.1f).toInt()) / source.height.toFloat()
        )

        // 缩放Bitmap
        val scaledWidth = (source.width * scale).toInt()
        // Both sides use the smaller ratio, each against 90% of the container side rounded down;
        // e.g. a 1000x500 container and a 400x400 source give min(900/400, 450/400) = 1.125, so
        // 450x450.
        val scaledHeight = (source.height * scale).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true)
        // The source is recycled here, unless scaling returned the source itself; either way callers
        // must not use it afterwards.
        if (scaledBitmap !== source) source.recycle() // 回收原图

        // 创建与容器等大的新Bitmap
        val result = Bitmap.createBitmap(containerWidth, containerHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // 计算居中位置（垂直和水平都居中）
        val left = (containerWidth - scaledWidth) / 2f
        // For that example left = (1000-450)/2 = 275 and top = (500-450)/2 = 25; pixels outside
        // the image stay transparent.
        val top = (containerHeight - scaledHeight) / 2f

        // 在居中位置绘制缩放后的图像
        canvas.drawBitmap(scaledBitmap, left, top, paint)

        return result
    }

    fun scaleToFit(containerWidth: Int, containerHeight: Int, bitmap: Bitmap): Bitmap {
        // Leaves no margin and does not recycle the input; truncation keeps both target sides
        // within the container.
        val scale = min(
            containerWidth.toFloat() / bitmap.width.toFloat(),
            containerHeight.toFloat() / bitmap.height.toFloat()
        )

        // 计算目标宽高
        val targetWidth = (bitmap.width * scale).toInt()
        val targetHeight = (bitmap.height * scale).toInt()

        // 创建缩放后的Bitmap
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    }
    fun loadFileImage(imagePath: String): Bitmap? {
        return BitmapFactory.decodeFile(imagePath)
    }
    fun loadAssetImage(assets: AssetManager, assetImagePath: String): Bitmap? {
        return AssetLoader.loadAssetBytes(assets= assets, assetFile=assetImagePath)?.run {
           BitmapFactory.decodeByteArray(this, 0, size)
        }
    }

}
