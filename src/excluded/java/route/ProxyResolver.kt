/*
 * Builds the proxy list for a RouteSelector. An explicit proxy wins; otherwise the address's
 * ProxySelector is asked for the URL, and a direct connection is the fallback.
 */
package route

import app.common.functional.Function0
import http.Url
import java.net.Proxy
import util.unmodifiableListOf
import util.wrapUnmodifiable

/**
 * Resolves the proxy to use for [selector], [proxy] and [url].
 */
internal class ProxyResolver(
    val selector: RouteSelector,
    val proxy: Proxy?,
    val url: Url
) : Function0<List<Proxy>> {

    override fun invoke(): List<Proxy> {
        if (proxy != null) return listOf(proxy)

        val uri = url.toUri()
        if (uri.host == null) return unmodifiableListOf(Proxy.NO_PROXY)

        val proxiesOrNull = selector.address.proxySelector.select(uri)
        // A null or empty answer becomes NO_PROXY, so each path returns at least one entry.
        if (proxiesOrNull == null || proxiesOrNull.isEmpty()) return unmodifiableListOf(Proxy.NO_PROXY)

        return proxiesOrNull.wrapUnmodifiable()
    }
}
