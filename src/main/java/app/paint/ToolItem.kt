/*
 * Holds one tool entry's resource names and an optional pen, seal and bucket, which Gson leaves
 * null when they are absent.
 */
package app.paint

import com.google.gson.annotations.SerializedName

data class ToolItem(
    @SerializedName("resourceIcon") var resourceIcon: String,
    @SerializedName("resourceDetail") var resourceDetail: String,
    @SerializedName("pen") var pen: Pen?,
    @SerializedName("seal") var seal: Seal?,
    @SerializedName("bucket") var bucket: Bucket?
)
