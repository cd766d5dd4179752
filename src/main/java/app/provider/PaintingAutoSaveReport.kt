/*
 * Sends a usage report tagged painting_auto_save with an empty JSON payload. Any exception from
 * the API call is caught and dropped, so it does not reach the caller.
 */
package app.provider

import app.network.ApiProvider
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PaintingAutoSaveReport {
    suspend fun report() {
        val map = mutableMapOf<String, String>()
        // An empty map serializes to {}, so only the tag carries information.
        val body = GsonUtils.toJson(map).toRequestBody("text/plain".toMediaType())
        val tagBody = "painting_auto_save".toRequestBody("text/plain".toMediaType())
        try {
            val api = ApiProvider.reportApi
            api.submitReport(null, tagBody, null, body, null)
        } catch (e: Exception) {
            // Ignore error reporting
        }
    }
}
