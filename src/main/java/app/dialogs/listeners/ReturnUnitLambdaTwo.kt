/*
 * A second shared function object that does nothing and returns Unit when invoked.
 */
package app.dialogs.listeners

object ReturnUnitLambdaTwo : () -> Unit {
    override fun invoke() {

    }

}
