package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PoundDrumViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.provider.DrumSongRepository

class PoundDrumNextSongLoader(
    private val songId: Long,
    private val model: PoundDrumViewModel,
) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) { DrumSongRepository.fetchNextSong(songId) }
        // A null next song leaves nextSong holding its current value. The fetch runs on IO.
        if (result != null) {
            model.nextSong.value = result
        }
    }
}
