/*
 * Abstract base for item adapters: subclasses create their own view holders and bind one item to
 * each holder. attachedContext must be set before context is read.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 提供需要使用的变量
 */
abstract class BaseItemAdapter<T, VH : BaseViewHolder> {

    val headers: ArrayList<Any> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }

    val footers: ArrayList<Any> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }

    var attachedContext: Context? = null

    /**
     * Throws IllegalStateException while attachedContext is null.
     */
    val context: Context
        get() = attachedContext ?: error("This $this has not been attached to BaseBinderAdapter yet.\n                    You should not call the method before onCreateViewHolder().")


    abstract fun convert(holder: VH, item: T)

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
}
