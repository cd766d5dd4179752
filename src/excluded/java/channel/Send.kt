/*
 * Declares the calls a channel makes on a waiter, in order: tryResumeReceive,
 * completeResumeReceive, resumeToken.
 */
package channel

import com.google.gson.b_2
import m2.i_2

public interface Send<E> {

    fun completeResumeReceive(element: E)

    fun tryResumeReceive(element: E, op: i_2.b_2?): b_2?

    fun resumeToken(): Any
}
