/*
 * Coroutine exception handler, stored under whatever context key the constructor receives, that
 * discards every exception handed to it.
 */
package app.painting.coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 协程异常处理器。
 *
 * 在协程上下文中捕获并忽略异常。
 */
class PoundDrumNextSongExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 无操作（不处理异常，不打印栈，不向上传播）
    }
}
