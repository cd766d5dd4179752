/*
 * Groups standalone helpers: reading a whole stream into bytes, building a US-locale
 * SimpleDateFormat from numeric styles, appending a value to an Appendable, and a set of coroutine
 * start and resume routines. launchCoroutine and the slow path of withContext both merge contexts,
 * build a coroutine object, call T() on it, and then start the block, where startCancellable is
 * one of the options. wrapResult and unwrapResult convert between a plain result and an s_2
 * holding an exception. dispatchResume reads a state from an e0_2 and passes it to a continuation,
 * either directly or with t_2.b and t_2.a around the call.
 */
package app.coroutine2

import h2.a1_2
import h2.b1_2
import h2.d0_2
import h2.e0_2
import h2.f0_2
import h2.h1_2
import h2.m1_2
import h2.s_2
import h2.v0_2
import h2.z_2
import m2.q_2
import m2.t_2
import o1.k_2
import r1.d_2
import r1.f_2
import r1.g_2
import app.common.functional.l_2
import app.common.functional.p_2
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max

object CoroutineUtils {
    var enabled = false

    var active = false

    fun readBytes(stream: InputStream): ByteArray {
        // Initial capacity is the larger of the buffer size and available(). For example, with
        // 20000 bytes available the capacity starts at 20000. The stream is not closed here.
        val byteArrayOutputStream = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, stream.available()))
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

        var read: Int = stream.read(buffer)

        // Only a negative count ends the loop, so a read of 0 bytes just loops again.
        while (read >= 0) {
            byteArrayOutputStream.write(buffer, 0, read)
            read = stream.read(buffer)
        }

        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Styles run from 0 to 3, and any other value throws IllegalArgumentException. Date and time
     * patterns are joined by one space, so (2, 3) gives "MMM d, yyyy h:mm a". Time styles 0 and 1
     * give the same pattern.
     */
    fun createDateFormat(dateStyle: Int, timeStyle: Int): DateFormat {
        val dateFormat = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }

        val timeFormat = when (timeStyle) {
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }

        val pattern = StringBuilder()
            .append(dateFormat)
            .append(" ")
            .append(timeFormat)
            .toString()

        // Locale.US fixes month names, day names and AM/PM markers whatever the device locale is.
        return SimpleDateFormat(pattern, Locale.US)
    }

    fun CharSequence?.isNullOrEmpty(): Boolean {
        // A string made only of whitespace still counts as non-empty.
        return this == null || this.length == 0
    }

    fun isValidMode(mode: Int): Boolean {
        return (mode == 1) || (mode == 2)
    }

    /**
     * A non-null transform takes priority even when the element is already a CharSequence. A Char
     * is appended as a single character. Any other value is appended through toString().
     */
    fun <T> Appendable.appendElement(element: T, transform: l_2<in T, out CharSequence>?) {
        when {
            transform != null -> append(transform.invoke(element))
            element is CharSequence? -> append(element)
            element is Char -> append(element)
            else -> append(element.toString())
        }
    }

    fun launchCoroutine(
        scope: z_2,
        context: f_2 = g_2.a,
        start: Int = 1,
        block: p_2<in z_2, in d_2<in k_2>, out Any?>
    ): v0_2 {
        var newContext = scope.coroutineContext.plus(context)

        // Fall back to the default dispatcher when the context has no interceptor
        val defaultDispatcher = f0_2.a
        if (newContext !== defaultDispatcher && newContext.get(r1.e_2.a_2.a) == null) {
            newContext = newContext.plus(defaultDispatcher)
        }

        com.bumptech.glide.g_2.b(start)

        // Only start == 2 builds a b1_2 that takes the block. Every other start value builds an
        // h1_2.
        val coroutine = if (start == 2) b1_2(newContext, block) else h1_2(newContext, true)

        // T() is called before any branch runs the block.
        coroutine.T()

        // 1 leaves the coroutine to be started later; 3 runs the block right here until it first suspends
        when (com.bumptech.glide.g_2.a(start)) {
            0 -> startCancellable(block, coroutine, coroutine, null, 4)

            1 -> {}

            2 -> d.b_2.q(d.b_2.j(block, coroutine, coroutine)).resumeWith(k_2.a)

            3 -> {
                val result: Any? = try {
                    val coroutineContext = coroutine.context
                    // The value returned by t_2.b is given back to t_2.a in finally, even if block
                    // throws. A thrown exception then reaches the coroutine through resumeWith,
                    // and the coroutine is returned.
                    val oldValue = t_2.b(coroutineContext, null)
                    try {
                        block.invoke(coroutine, coroutine)
                    } finally {
                        t_2.a(coroutineContext, oldValue)
                    }
                } catch (e: Throwable) {
                    coroutine.resumeWith(d.b_2.k(e))
                    return coroutine
                }

                // COROUTINE_SUSPENDED means the coroutine will be resumed later by other code, so
                // only a direct value is passed on here.
                if (result !== s1.a_2.COROUTINE_SUSPENDED) {
                    coroutine.resumeWith(result)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        return coroutine
    }

    fun <T> wrapResult(causeOrResult: Any?, onCancellation: l_2<in Throwable, k_2>?): Any? {
        // With no exception, the value passes through unchanged, or is paired with onCancellation
        // in h2.t_2 when that is given. Otherwise the exception is wrapped in s_2.
        val exception = o1.g_2.a(causeOrResult)

        return if (exception == null) {
            if (onCancellation == null)
               causeOrResult
            else
                h2.t_2(causeOrResult, onCancellation)
        }
        else
            s_2(exception, false, 2)
    }

    fun <T> unwrapResult(state: Any?, completion: d_2<in T>): Any? {
        return when (state) {
            is s_2 -> d.b_2.k(state.a)
            else -> state
        }
    }

    fun <T> dispatchResume(taskContext: e0_2<in T>, delegate: d_2<in T>, undispatched: Boolean) {
        val state = taskContext.k()

        val result: Any?

        val exception = taskContext.e(state)

        if (exception != null)
            result = d.b_2.k(exception)
        else
            result = taskContext.i(state)

        if (undispatched) {
            // When undispatched is true, delegate must be an m2.e_2, otherwise the cast throws
            // ClassCastException.
            val continuation = delegate as m2.e_2<*>
            val context = continuation.context

            var oldValue = t_2.b(context, continuation.f)

            try {
                continuation.h.resumeWith(result)
            } finally {
                t_2.a(context, oldValue)
            }
        } else
            delegate.resumeWith(result)
    }

    fun <R, T> startCancellable(block: p_2<in R, in d_2<in T>, out Any?>, receiver: R, completion: d_2<in T>, onCancellation: l_2<in Throwable, k_2>?, mode: Int) {
        try {
            // Any Throwable raised while starting goes to completion as a wrapped failure and does
            // not reach the caller.
            m2.f_2.a(d.b_2.q(d.b_2.j(block, receiver, completion)), k_2.a, null)
        } catch (e: Throwable) {
            completion.resumeWith(d.b_2.k(e))
        }
    }

    fun <T> withContext(
        context: f_2,
        block: p_2<in z_2, in d_2<in T>, out Any?>,
        uCont: d_2<in T>
    ): Any? {
        val oldContext = uCont.context

        val newContext = oldContext.plus(context)

        // If the merged context holds a v0_2 whose a() is false, A() is thrown before the block
        // runs.
        newContext.get(v0_2.L)?.let {
            if (!it.a())
                throw it.A()
        }

        // FAST PATH #1 -- new context is the same as the old one
        if (newContext === oldContext) {
            val coroutine = q_2(newContext, uCont)

            return d.b_2.v(coroutine, coroutine, block)
        }

        // FAST PATH #2 -- the new dispatcher is the same as the old one
        if (newContext.get(r1.e_2.a_2.a) == oldContext.get(r1.e_2.a_2.a)) {
            val coroutine = m1_2(newContext, uCont)

            // t_2.b and t_2.a wrap the block, so the saved value is restored whether the block
            // returns or throws.
            val oldValue = t_2.b(newContext, null)

            try {
                return d.b_2.v(coroutine, coroutine, block)
            } finally {
                t_2.a(newContext, oldValue)
            }
        }

        // SLOW PATH -- use new dispatcher
        val coroutine = d0_2(newContext, uCont)

        coroutine.T()

        startCancellable(block, coroutine, coroutine, null, 4)

        // Suspend unless the coroutine has already completed
        while (true) {
            // For state 0, a successful compare-and-set from 0 to 1 suspends, and a failed one
            // loops to read the value again. State 2 means the work has already completed. Any
            // other value throws.
            when (coroutine._decision) {
                0 -> if (d0_2.e.compareAndSet(coroutine, 0, 1)) return s1.a_2.COROUTINE_SUSPENDED
                2 -> break
                else -> throw IllegalStateException("Already suspended")
            }
        }

        // An s_2 result is rethrown as its exception, and any other state is returned directly.
        val state = a1_2.a(coroutine.u())
        if (state is s_2)
            throw state.a

        return state
    }
}
