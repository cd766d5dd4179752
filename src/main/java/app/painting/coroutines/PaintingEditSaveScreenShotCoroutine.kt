package app.painting.coroutines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun paintingEditSaveScreenShotCoroutine(drawBmp: Bitmap) {
    withContext(Dispatchers.IO) {
        val bitmap =
            Bitmap.createBitmap(drawBmp.width, drawBmp.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // RGB_565 and JPEG carry no alpha, so filling white first turns transparent areas of the
        // drawing white.
        canvas.drawColor(Color.WHITE)
        val paint = Paint()
        canvas.drawBitmap(drawBmp, 0F, 0F, paint)
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
    }
}
