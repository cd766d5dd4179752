/*
 * Not a fun interface, so Kotlin callers implement runMainAction with an object expression.
 */
package app.ui.callback

interface MainAction {
    fun runMainAction()
}
