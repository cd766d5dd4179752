/*
 * A shared function object that does nothing and returns Unit when invoked.
 */
package app.dialogs.listeners

object ReturnUnitLambda : () -> Unit {
    override fun invoke() {

    }

}
