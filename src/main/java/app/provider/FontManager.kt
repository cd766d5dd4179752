/*
 * Holds an app-wide nullable Typeface that callers assign and read directly; it stays null until
 * set.
 */
package app.provider

import android.graphics.Typeface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object FontManager {

    var typeface: Typeface? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

}
