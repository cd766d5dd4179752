package painting.bubble

import android.graphics.PointF
import android.widget.ImageView

/**
 * autoBombPoint's y is where a reversed bubble explodes; imageView is filled in after creation.
 */
data class Bubble(val width: Int, val height: Int, val initPoint: PointF, val autoBombPoint: PointF, var imageView: ImageView? = null)
