/*
 * Sends user-behaviour reports to the reporting API without letting failures reach the caller.
 */
package app.provider

import app.network.ApiProvider
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object UserBehaviorReporter {
    /**
     * A Main-dispatched scope with a SupervisorJob, so one failed report does not cancel the
     * others; Java sees it as a static field.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun reportHomeCategory(categoryName: String) {
        "reportHomeCategory() called with: categoryName = $categoryName"
        scope.launch {
            val map = mutableMapOf<String, String>()
            map["categoryName"] = categoryName
            // For example, Animals becomes {"categoryName":"Animals"}, sent as a text/plain part
            // next to the fixed event code.
            val str = GsonUtils.toJson(map)
            val requestBody = str.toRequestBody("text/plain".toMediaType())
            val eventCode = "painting_home_category_click".toRequestBody("text/plain".toMediaType())
            // Any exception from the call is swallowed, so a failed report ends silently.
            try {
                ApiProvider.reportApi.submitReport(null, eventCode, null, requestBody, null)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Delegates to PaintingAutoSaveReport, and the next report delegates to
     * reportPuzzleClickBubbleCoroutine; both suspend the caller.
     */
    suspend fun reportPaintingAutoSave() = PaintingAutoSaveReport().report()

    suspend fun reportPuzzleClickBubble() = reportPuzzleClickBubbleCoroutine()
}
