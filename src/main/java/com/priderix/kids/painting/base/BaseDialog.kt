/*
 * Adds nothing to DialogFragment. DeferredAction dismisses any dialog through this type.
 */
package com.priderix.kids.painting.base

import androidx.fragment.app.DialogFragment

open class BaseDialog : DialogFragment()
