/*
 * Gson reads the JSON key "id"; when the key is missing, the empty default remains.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PianoScore(
    @SerializedName("id")           var id: String = ""
)
