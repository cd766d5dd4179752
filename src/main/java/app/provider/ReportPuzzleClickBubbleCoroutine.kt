/*
 * Sends a painting_puzzle_click_bubble report whose data part is an empty JSON object. Both the
 * type and the data are sent as plain-text parts.
 */
package app.provider

import app.network.ApiProvider
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun reportPuzzleClickBubbleCoroutine() {

    val params = mutableMapOf<String, Any>(
    )

    val dataJson = GsonUtils.toJson(params)
    val dataBlock = dataJson.toRequestBody("text/plain".toMediaType())
    val typeBlock = "painting_puzzle_click_bubble".toRequestBody("text/plain".toMediaType())
    // Any Exception is swallowed, including cancellation, so reporting never propagates errors.
    try {
        ApiProvider.reportApi.submitReport(null, typeBlock, null, dataBlock, null)
    } catch (e: Exception) {
        return
    }
}
