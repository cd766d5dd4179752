package app.drum

import com.google.gson.annotations.SerializedName

/**
 * A drum song's config.json: the backing track's file name and the beats to hit. path is the
 * song's directory, set by the client.
 */
data class DrumSongInfo(
    @SerializedName("fileName")     var fileName: String? = null,
    @SerializedName("points")       var points: List<DrumPoint> = emptyList(),
    @JvmField var path: String? = null
)

/**
 * One beat: time in ms on the song's timeline, type the pad 1..7.
 */
data class DrumPoint(
    @SerializedName("time")         var time: Int = 0,
    @SerializedName("type")         var type: Int = 0
)
