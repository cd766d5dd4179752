/*
 * Gson-mapped piano song with URLs, display order and lock flags. It implements PianoScoreItem in
 * the same way as the drum song model.
 */
package app.model

import app.song.SongInfo
import com.google.gson.annotations.SerializedName

data class KidsSongPiano(
    @SerializedName("id")           override var id: Long = 0,
    @SerializedName("songName")     var songName: String? = null,
    @SerializedName("coverUrl")     override var coverUrl: String? = null,
    @SerializedName("zipUrl")       var zipUrl: String? = null,
    @SerializedName("displayOrder") var displayOrder: Int = 0,
    @SerializedName("isAdLock")     var isAdLock: Boolean = false,
    @SerializedName("isVip")        var isVip: Boolean = false,
    var config: SongInfo? = null
): PianoScoreItem {
    /**
     * Computed from songName with no backing field, so Gson neither reads nor writes it.
     */
    override val name: String?
        get() = songName
}
