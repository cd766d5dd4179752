/*
 * Loads the song for a chosen score item and posts it, or an error message, to the piano score
 * view model's state.
 */
package app.painting.coroutines

import app.model.KidsSongDrum
import app.model.KidsSongPiano
import app.model.PianoScoreItem
import app.provider.DrumSongRepository
import app.provider.PianoScoreStore
import com.priderix.kids.painting.viewmodel.PianoScoreSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pianoScoreLoadSongCoroutine(
    config: PianoScoreItem,
    viewModel: PianoScoreSelectViewModel
) {
    // Drum songs are read on the caller's dispatcher and piano songs on the IO dispatcher; any
    // other item type yields null and so the error.
    val song =
        if (config is KidsSongDrum) DrumSongRepository.getSongById(config.id) else if (config is KidsSongPiano)
            withContext(Dispatchers.IO) {
                PianoScoreStore.getSongById(config.id)
            }
        else null
    if (song != null) {
        viewModel.stateLiveData.postSuccess(song)
    } else {
        viewModel.stateLiveData.postError("加载数据失败")
    }
}
