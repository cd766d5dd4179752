/*
 * Supplies OkHttp platform hooks for Android Q and later. At construction it builds an ordered
 * list of socket adapters and keeps only those that report support. TLS extension setup and ALPN
 * protocol lookup both go to the first adapter in that list that matches the socket, and are
 * skipped when none matches. Certificate chain cleaning prefers Android's trust manager
 * extensions, and cleartext checks use the system network security policy.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.tls.CertificateChainCleaner

/** Platform for Android 10 and above that hands TLS configuration to the first matching socket adapter. */
class AndroidPlatform : Platform() {
    /**
     * Order matters because find takes the first match, so the Android 10 adapter, when present,
     * wins over the deferred provider adapters.
     */
    private val socketAdapters = listOfNotNull(
        if ("Dalvik" == System.getProperty("java.vm.name") &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            Android10SocketAdapter()
        } else {
            // listOfNotNull drops this null, so on other VMs or older releases the list starts
            // with the deferred adapters.
            null
        },
        DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
        DeferredSocketAdapter(ConscryptSocketAdapter.factory),
        DeferredSocketAdapter(BouncyCastleSocketAdapter.factory),
    ).filter(SocketAdapter::isSupported)

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        // X509TrustManagerExtensions rejects trust managers it cannot wrap.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (_: IllegalArgumentException) {
            null
        }
        val cleaner = if (extensions != null) {
            AndroidCertificateChainCleaner(trustManager, extensions)
        } else {
            null
        }
        // Falls back to the base Platform cleaner when the trust manager could not be wrapped.
        return cleaner ?: super.buildCertificateChainCleaner(trustManager)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // With no matching adapter nothing is configured and the socket keeps its defaults.
        socketAdapters.find { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null when no adapter matches the socket.
        return socketAdapters.find { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * Requires both an Android runtime and API level Q (29) or higher.
         */
        val isSupported = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
