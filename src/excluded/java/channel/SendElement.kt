/*
 * Abstract i_2 subclass implementing Send whose resume token is OFFER_SUCCESS; closure is left to
 * subclasses.
 */
package channel

import m2.i_2

internal abstract class SendElement<E> : i_2(), Send<E> {
    abstract fun resumeClosed(closed: Closed<*>)

    override fun resumeToken(): Any = OFFER_SUCCESS
}
