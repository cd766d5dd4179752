package route

import java.net.InetSocketAddress
import java.net.Proxy
import java.util.NoSuchElementException
import http.Address
import http.Call
import http.EventListener
import http.Route

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
  val address: Address,
  private val routeDatabase: RouteDatabase,
  private val call: Call,
  private val eventListener: EventListener
) {
  /* State for negotiating the next proxy to use. */
  private var proxies: List<Proxy> = listOf<Proxy>()
  private var nextProxyIndex: Int = 0

  /* State for negotiating the next socket address to use. */
  private var inetSocketAddresses = listOf<InetSocketAddress>()

  /* State for negotiating failed routes */
  private val postponedRoutes = mutableListOf<Route>()

  /**
   * Proxies are resolved once, at construction. A proxy given on the address replaces the
   * selector's choice.
   */
  init {
    val url = address.url
    val proxy = address.proxy
    val proxyResolver = ProxyResolver(this, proxy, url)
    proxies = proxyResolver.invoke()
    nextProxyIndex = 0
  }

  /** Returns true if there's another set of routes to attempt. */
  operator fun hasNext(): Boolean {
    // Postponed routes keep this true even after every proxy has been used.
    return hasNextProxy() || postponedRoutes.isNotEmpty()
  }

  private fun hasNextProxy(): Boolean {
    return nextProxyIndex < proxies.size
  }

  /** Iterates over a list of routes. */
  class Selection(val routes: MutableList<Route>) {
    private var nextRouteIndex = 0

    operator fun hasNext(): Boolean {
      return nextRouteIndex < routes.size
    }

    operator fun next(): Route {
      if (!hasNext()) throw NoSuchElementException()
      // The post-increment returns the current route and then advances. Calling next past the end
      // throws NoSuchElementException.
      return routes[nextRouteIndex++]
    }
  }
}
