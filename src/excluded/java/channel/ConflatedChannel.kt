/*
 * Holds at most one buffered element: an offer either hands the element to a waiter taken from the
 * queue or overwrites the stored value, and a poll takes and clears it. Shared state is read and
 * changed only under one ReentrantLock, and a matched waiter is resumed after the lock is
 * released.
 */
package channel

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException
import m2.n_2

internal open class ConflatedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?,
) : AbstractChannel<E>(onUndeliveredElement) {
    private val lock: ReentrantLock = ReentrantLock()
    /**
     * EMPTY marks that nothing is stored, compared by identity, so a stored null still counts as
     * an element.
     */
    private var value: Any? = EMPTY

    final override val isBufferAlwaysEmpty: Boolean get() = false
    final override val isBufferEmpty: Boolean get() = lock.withLock { value === EMPTY }

    override fun describeState(): String = "(value=$value)"

    override fun offerInternal(element: E): Any {
        // 找到等待的接收者时，在锁外完成唤醒
        val resumed: Send<E> = lock.withLock {
            val closed = closedForSend
            if (closed != null) return closed
            // Waiters are tried only while nothing is stored; one whose tryResumeReceive gives
            // null is skipped for the next, and a Closed entry becomes the result.
            if (value === EMPTY) {
                while (true) {
                    val receive = takeFirstSend() ?: break
                    if (receive is Closed<*>) return receive
                    if (receive.tryResumeReceive(element, null) != null) return@withLock receive
                }
            }
            value.let {
                var undeliveredException: UndeliveredElementException? = null
                if (it !== EMPTY) {
                    // The overwritten element goes to onUndeliveredElement through n_2.a; any
                    // exception from that is thrown only after the new element is stored.
                    onUndeliveredElement?.let { callback -> undeliveredException = n_2.a(callback, it, null) }
                }
                value = element
                undeliveredException?.let { throw it }
                return OFFER_SUCCESS
            }
        }
        resumed.completeResumeReceive(element)
        return resumed.resumeToken()
    }

    override fun removeSendOnCancellation(send: SendElement<in E>): Boolean = lock.withLock { super.removeSendOnCancellation(send) }

    override fun pollInternal(): Any? {
        lock.withLock {
            value.let {
                if (it === EMPTY) return closedForSend ?: POLL_FAILED
                value = EMPTY
                return it
            }
        }
    }
}
