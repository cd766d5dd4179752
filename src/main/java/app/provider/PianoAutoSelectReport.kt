/*
 * Reports an automatic piano selection, sending the piano name as a one-field JSON body under a
 * fixed tag. Any exception from the submit call is ignored.
 */
package app.provider

import app.network.ApiProvider
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PianoAutoSelectReport(private val pianoName: String) {
    suspend fun report() {
        val map = mutableMapOf<String, String>()
        map["pianoName"] = pianoName
        // For pianoName "star" the body text is {"pianoName":"star"}, sent as plain text.
        val body = GsonUtils.toJson(map).toRequestBody("text/plain".toMediaType())
        val tagBody = "painting_piano_auto_select".toRequestBody("text/plain".toMediaType())
        try {
            val api = ApiProvider.reportApi
            api.submitReport(null, tagBody, null, body, null)
        } catch (e: Exception) {
        }
    }
}
