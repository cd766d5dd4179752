/*
 * Reacts to an expired AsyncTimeout by closing the wrapped socket, and reports timeouts as
 * SocketTimeoutException keeping the original exception as its cause.
 */
package buffer

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class SocketTimeout(private val socket: Socket) : AsyncTimeout() {

    override fun newTimeoutException(e: IOException?): IOException {
        return SocketTimeoutException("timeout").apply {
            if (e != null) {
                initCause(e)
            }
        }
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            Logging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (Util.isAndroidGetsocknameError(e)) {
                Logging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
