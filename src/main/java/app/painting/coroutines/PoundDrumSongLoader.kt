package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PoundDrumViewModel
import app.provider.DrumSongRepository

class PoundDrumSongLoader(
    private val songId: Long,
    private val model: PoundDrumViewModel,
) {
    suspend fun load() {
        // Runs on the caller's context. A null result leaves song unchanged.
        val item = DrumSongRepository.getSongById(songId)
        if (item != null) {
            model.song.value = item
        }
    }
}
