/*
 * Saves a drawing to the device's photo album as a JPEG after laying it onto a white background.
 * Before Android 10 the library call save2Album stores it. From Android 10 on, the code inserts a
 * pending MediaStore row, writes the compressed bytes through the resolver and then clears the
 * pending flag.
 */
package app.painting.coroutines

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun paintingEditSaveScreenShotCoroutine(drawBmp: Bitmap) {
    withContext(Dispatchers.IO) {
        // The copy has the drawing's size, so drawing at 0,0 fills it exactly.
        val bitmap =
            Bitmap.createBitmap(drawBmp.width, drawBmp.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // RGB_565 has no alpha and starts black, so filling white first keeps transparent parts of
        // the drawing white.
        canvas.drawColor(Color.WHITE)
        val paint = Paint()
        canvas.drawBitmap(drawBmp, 0F, 0F, paint)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
        } else {
            // save2Album's MediaStore insert (Android 10+) gives the type "image/*", which MediaStore
            // refuses from Android 11 on; the same insert with the JPEG's own type.
            val values = ContentValues()
            // The millisecond timestamp keeps file names distinct across saves.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}_100.JPG")
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + Utils.getApp().packageName)
            // A pending value of 1 hides the row from other apps until the update below sets it to
            // 0.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            val resolver = Utils.getApp().contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // If the insert gives no uri, nothing is written and no error is raised.
            if (uri != null) {
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
        }
    }
}
