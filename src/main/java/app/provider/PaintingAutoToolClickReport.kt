/*
 * Reports a tool click under a fixed tag, with the tool name as a one-field JSON body. Any
 * exception from the API call is caught and ignored.
 */
package app.provider

import app.network.ApiProvider
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PaintingAutoToolClickReport(private val toolName: String) {
    suspend fun report() {
        val map = mutableMapOf<String, String>()
        map["toolName"] = toolName
        // For toolName "brush" the body text is {"toolName":"brush"}, sent as plain text.
        val body = GsonUtils.toJson(map).toRequestBody("text/plain".toMediaType())
        val tagBody = "painting_auto_tool_click".toRequestBody("text/plain".toMediaType())
        try {
            val api = ApiProvider.reportApi
            api.submitReport(null, tagBody, null, body, null)
        } catch (e: Exception) {
        }
    }
}
