/*
 * Waits one second on the caller's coroutine, then sets the view model's delayPassed flag to true.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PianoScoreSelectViewModel
import kotlinx.coroutines.delay

class PianoScoreSelectDelay(private val model: PianoScoreSelectViewModel) {
    suspend fun start() {
        delay(1000L)
        model.delayPassed.value = true
    }
}
