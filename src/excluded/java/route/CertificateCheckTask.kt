package route

import app.common.functional.Function0
import http.Address
import http.CertificateChecker
import http.Handshake

/**
 * Passes the peer certificates of [handshake] and the host of [address] to the chain cleaner of [certificateChecker].
 */
internal class CertificateCheckTask(
    val certificateChecker: CertificateChecker,
    val handshake: Handshake,
    val address: Address,
) : Function0<Any> {

    /**
     * The !! throws NullPointerException when chainCleaner is null. The cleaned result is returned
     * untyped as Any.
     */
    override fun invoke(): Any {
        return certificateChecker.chainCleaner!!.clean(handshake.peerCertificates(), address.url.host)
    }
}
