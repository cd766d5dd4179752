/*
 * Reads the magnet number from PuzzleProvider on the IO dispatcher and assigns it to the edit view
 * model's magnet-number LiveData on the caller's context.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PuzzleEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.provider.PuzzleProvider

class PuzzleEditMagnetNumberLoader(private val model: PuzzleEditViewModel) {
    suspend fun load() {
        model.getMagnetNumberLiveData().value = withContext(Dispatchers.IO) { PuzzleProvider.loadMagnetNumber() }
    }
}
