/*
 * Holds a paint-bucket color read from JSON and derives, on first use, its parsed color and its
 * hue distance from a fixed base color.
 */
package app.paint

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.google.gson.annotations.SerializedName

data class Bucket(
    @SerializedName("colorHex") val colorHex: String,
    @SerializedName("hintImagePath") val hintImagePath: String?,
) {
    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable colorHex, and this
     * happens on first access, not at construction.
     */
    val colorInt by lazy { Color.parseColor(colorHex) }
    
    // 计算相对于基础颜色 #61ca12 的色相偏移
    val hueOffset by lazy {
        val currentHsl = FloatArray(3)
        ColorUtils.colorToHSL(colorInt, currentHsl)
        
        // Example: hue 350 against base 60 gives 290, which exceeds 180 and becomes -70.
        var offset = currentHsl[0] - baseHue
        // 处理色相环的环绕
        if (offset > 180f) offset -= 360f
        offset
    }
    
    // 基础颜色 #61ca12 的色相值
    val baseHue by lazy {
        val baseColor = Color.parseColor("#61ca12")
        val baseHsl = FloatArray(3)
        ColorUtils.colorToHSL(baseColor, baseHsl)
        baseHsl[0]
    }
}
