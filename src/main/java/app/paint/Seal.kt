package app.paint

import com.google.gson.annotations.SerializedName as FieldName

/**
 * imagePath is non-nullable, unlike the hint paths on Pen and Bucket.
 */
data class Seal(@FieldName("imagePath") val imagePath: String)
