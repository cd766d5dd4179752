/*
 * Declares a source read through an operator iterator, so it works in for-loops.
 */
package channel

interface Receivable<E> {
    operator fun iterator(): ChannelIterator<E>
}
