/*
 * Abstract, with no members of its own, so each subclass must supply onClick.
 */
package app.ui.callback

import android.view.View

abstract class ClickListenerBase : View.OnClickListener
