package route

import app.common.functional.Function0
import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection

/**
 * Returns the peer certificates of the handshake of [connection] as X.509 certificates.
 */
internal class PeerCertificatesTask(private val connection: RealConnection) : Function0<Any> {
    override fun invoke(): Any {
        // Throws NullPointerException before a handshake exists. The cast below throws
        // ClassCastException for any non-X.509 certificate.
        val handshake = connection.handshake!!
        val certificates = handshake.peerCertificates()
        return certificates.map { it as X509Certificate }
    }
}
