/*
 * Gson-mapped puzzle entry with cover and zip URLs plus ad-lock and VIP flags. config has no
 * @SerializedName, so Gson maps it by its field name.
 */
package app.model

import com.google.gson.annotations.SerializedName
import puzzle.PuzzleConfig

data class KidsPuzzle(
    @SerializedName("id")           var id: Long = 0,
    @SerializedName("type")         var type: String? = null,
    @SerializedName("puzzleName")   var puzzleName: String? = null,
    @SerializedName("coverUrl")     var coverUrl: String? = null,
    @SerializedName("zipUrl")       var zipUrl: String? = null,
    @SerializedName("isAdLock")     var isAdLock: Boolean = false,
    @SerializedName("isVip")        var isVip: Boolean = false,
    var config: PuzzleConfig? = null
)
