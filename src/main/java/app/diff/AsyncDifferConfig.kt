package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

/**
 * Holds the item callback and the executor used to diff lists.
 */
class AsyncDifferConfig<T>(val diffCallback: DiffUtil.ItemCallback<T>) {

    /**
     * Null until assigned.
     */
    var backgroundThreadExecutor: Executor? = null

    /**
     * Companion members are shared by every AsyncDifferConfig instance, whatever its T.
     */
    companion object {
        val lock = Any()

        var defaultExecutor: Executor? = null
    }

}
