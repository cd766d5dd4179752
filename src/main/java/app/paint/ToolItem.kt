package app.paint

import com.google.gson.annotations.SerializedName as FieldName

/**
 * pen, seal and bucket are each nullable and may be null independently.
 */
data class ToolItem(
    @FieldName("resourceIcon") var resourceIcon: String,
    @FieldName("resourceDetail") var resourceDetail: String,
    @FieldName("pen") var pen: Pen?,
    @FieldName("seal") var seal: Seal?,
    @FieldName("bucket") var bucket: Bucket?
)
