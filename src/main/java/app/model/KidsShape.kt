/*
 * Gson-mapped shape entry with cover and zip URLs plus ad-lock and VIP flags. config has no
 * @SerializedName, so Gson maps it by its field name, like the puzzle model.
 */
package app.model

import app.shape.ShapeConfig
import com.google.gson.annotations.SerializedName

data class KidsShape(
        @SerializedName("id")           var id: Long = 0,
        @SerializedName("type")         var type: String? = null,
        @SerializedName("shapeName")   var shapeName: String? = null,
        @SerializedName("coverUrl")     var coverUrl: String? = null,
        @SerializedName("zipUrl")       var zipUrl: String? = null,
        @SerializedName("isAdLock")     var isAdLock: Boolean = false,
        @SerializedName("isVip")        var isVip: Boolean = false,
        var config: ShapeConfig? = null
)
