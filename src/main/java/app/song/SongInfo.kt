package app.song

import com.google.gson.annotations.SerializedName

/**
 * A piano song's {songName}.json: its title and the keys to press, each a key index 0..7.
 */
data class SongInfo(
    @SerializedName("name")         var name: String? = null,
    @SerializedName("notes")        var notes: List<Int> = emptyList()
)
