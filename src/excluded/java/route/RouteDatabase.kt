package route

import http.Route

/** Routes that failed. */
class RouteDatabase {
  /**
   * As a set, recording an equal failed route again keeps one entry.
   */
  internal val failedRoutes = mutableSetOf<Route>()
}
