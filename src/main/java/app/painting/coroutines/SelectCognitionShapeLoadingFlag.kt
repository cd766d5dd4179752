package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.SelectCognitionShapeViewModel
import kotlinx.coroutines.delay

class SelectCognitionShapeLoadingFlag(private val model: SelectCognitionShapeViewModel) {
    suspend fun start() {
        delay(3000L)
        // delayPassed becomes true only after three seconds, not at start.
        model.delayPassed.value = true
    }
}
