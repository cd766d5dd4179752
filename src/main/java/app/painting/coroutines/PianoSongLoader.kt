/*
 * Looks up a piano score by id on the IO dispatcher, then assigns it to the view model's liveData
 * on the caller's context.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PianoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.provider.PianoScoreStore

class PianoSongLoader(
    private val songId: Long,
    private val model: PianoViewModel,
) {
    suspend fun load() {
        val item = withContext(Dispatchers.IO) { PianoScoreStore.getSongById(songId) }
        // A missing song leaves liveData holding its current value.
        if (item != null) {
            model.liveData.value = item
        }
    }
}
