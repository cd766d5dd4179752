/*
 * Inflates a layout using this ViewGroup for layout params without attaching it, so the caller
 * must add the returned view.
 */
package view.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

// 将resource资源id转化成view对象
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}
