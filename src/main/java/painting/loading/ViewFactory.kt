/*
 * Base for factories that build a View for a given parent ViewGroup.
 */
package painting.loading

import android.view.View
import android.view.ViewGroup

abstract class ViewFactory {

    abstract fun createView(parent: ViewGroup): View
}
