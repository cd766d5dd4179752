/*
 * Gson-mapped server reply carrying a numeric state and an optional message.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ApiMessage(
    @SerializedName("state")    val state: Int? = null,
    @SerializedName("message")  val message: String? = null,
)
