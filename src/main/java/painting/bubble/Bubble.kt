package painting.bubble

import android.graphics.PointF
import android.widget.ImageView

/**
 * autoBombPoint's y is where a reversed bubble explodes; imageView is filled in after creation.
 */
data class Bubble(val width: Int, val height: Int, val initPoint: PointF, val autoBombPoint: PointF, var imageView: ImageView? = null) {
    /** The form Java calls with Kotlin's default mask: the mask leaves imageView to its default. */
    constructor(width: Int, height: Int, initPoint: PointF, autoBombPoint: PointF, imageView: ImageView?, mask: Int) :
        this(width, height, initPoint, autoBombPoint, if (mask and 16 != 0) null else imageView)
}
