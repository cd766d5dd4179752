/*
 * status tells whether data or error is meaningful; the other one stays null by default.
 */
package com.priderix.kids.painting.base.livedata

class LoadResult<T>(
    @JvmField val status: Status,
    @JvmField val data: T? = null,
    @JvmField val error: Throwable? = null,
) {
    enum class Status { LOADING, ERROR, SUCCESS }
}
