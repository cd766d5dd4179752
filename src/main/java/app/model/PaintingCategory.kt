/*
 * Gson-mapped painting category holding its templates as PaintingDetailItem entries, along with
 * ad-lock and VIP flags. templates defaults to an empty list.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PaintingCategory(
    @SerializedName("id")           var id: Long = 0,
    @SerializedName("categoryName") var categoryName: String? = null,
    @SerializedName("coverUrl")     var coverUrl: String? = null,
    @SerializedName("templates")    var templates: List<PaintingDetailItem> = emptyList(),
    @SerializedName("isAdLock")     var isAdLock: Boolean = false,
    @SerializedName("isVip")        var isVip: Boolean = false
)
