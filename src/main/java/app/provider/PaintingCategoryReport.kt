/*
 * Reports which painting category was chosen, sending the category name as a one-field JSON body
 * under a fixed tag. Exceptions from the submit call are swallowed.
 */
package app.provider

import app.network.ApiProvider
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PaintingCategoryReport(private val categoryName: String) {
    suspend fun report() {
        val map = mutableMapOf<String, String>()
        map["paintingCategoryName"] = categoryName
        // For categoryName "animals" the body text is {"paintingCategoryName":"animals"}, sent as
        // plain text.
        val body = GsonUtils.toJson(map).toRequestBody("text/plain".toMediaType())
        val tagBody = "painting_category".toRequestBody("text/plain".toMediaType())
        try {
            val api = ApiProvider.reportApi
            api.submitReport(null, tagBody, null, body, null)
        } catch (e: Exception) {
            // Ignore error reporting
        }
    }
}
