/*
 * Declares a sink that takes an element and reports success as a Boolean.
 */
package channel

internal interface OfferTarget<in E> {
    fun offer(element: E): Boolean
}
