/*
 * Provides OkHttp ALPN support through the standard SSLParameters API of Java 9 and later.
 * Protocols are written into the socket's parameters, and the negotiated one is read back from the
 * socket. A companion flag reports whether that API is expected to exist on this runtime.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * Configures application protocols through the JDK 9 SSLParameters API.
 */
open class Jdk9Platform : Platform() {
    override fun configureTlsExtensions(
        sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>,
    ) {
        val sslParameters = sslSocket.sslParameters
        // HTTP/1.0 entries are dropped, and the rest keep their list order as preference.
        sslParameters.applicationProtocols = protocols.filterNot { it === Protocol.HTTP_1_0 }.map { it.toString() }
            .toTypedArray()

        // getSSLParameters returns a copy, so the modified parameters must be set back to take
        // effect.
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            // An empty string means no protocol was negotiated, and it is mapped to null.
            socket.applicationProtocol?.takeUnless { it.isEmpty() }
        } catch (_: UnsupportedOperationException) {
            null // No ALPN.
        }
    }

    companion object {
        /**
         * True when the runtime is Java 9 or later, or its [SSLSocket] has getApplicationProtocol.
         */
        val isAlpnSupported: Boolean

        init {
            val majorVersion = System.getProperty("java.specification.version")?.toIntOrNull()
            isAlpnSupported = if (majorVersion != null) {
                majorVersion >= 9
            } else {
                // When the version property is missing or not a plain integer, such as "1.8", the
                // method is probed reflectively.
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (_: NoSuchMethodException) {
                    false
                }
            }
        }
    }
}
