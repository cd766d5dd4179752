package app.paint

import json.FieldName

/**
 * imagePath is non-nullable, unlike the hint paths on Pen and Bucket.
 */
data class Seal(@FieldName("imagePath") val imagePath: String)
