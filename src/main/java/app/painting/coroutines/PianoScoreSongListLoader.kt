/*
 * Fills the view model's filter LiveData with the song list for the given instrument, taking drum
 * songs from DrumSongRepository and piano items from PianoScoreStore.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PianoScoreSelectViewModel
import app.instrument.Instrument
import app.provider.DrumSongRepository
import app.provider.PianoScoreStore

class PianoScoreSongListLoader(
    private val model: PianoScoreSelectViewModel,
    private val songType: Instrument,
) {
    fun load() {
        model.filterLiveData.value = when (songType) {
            Instrument.DRUM -> DrumSongRepository.getSongs()
            Instrument.PIANO -> PianoScoreStore.pianoItems
        }
    }
}
