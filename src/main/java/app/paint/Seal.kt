/*
 * Holds the image path of one seal, read from JSON.
 */
package app.paint

import com.google.gson.annotations.SerializedName

data class Seal(@SerializedName("imagePath") val imagePath: String)
