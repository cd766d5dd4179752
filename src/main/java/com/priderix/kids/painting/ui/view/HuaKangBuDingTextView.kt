/*
 * Gives every instance one shared custom font, created from a bundled font asset the first time it
 * is needed and cached in FontManager for later views.
 */
package com.priderix.kids.painting.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.provider.FontManager
import com.priderix.kids.painting.base.BaseApplication

class HuaKangBuDingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (FontManager.typeface == null) {
            // Without an application instance no font is loaded, and the view takes whatever
            // FontManager currently holds.
            BaseApplication.instance?.let {
                FontManager.typeface = Typeface.createFromAsset(it.assets, "font/HuaKangBuDing.ttc")
            }
        }
        typeface = FontManager.typeface
    }
}
