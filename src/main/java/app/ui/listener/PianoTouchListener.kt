/*
 * Plays the sound for a touched piano key. In mode 2 it also calls playTeachingStep when the
 * touched key equals teachIndex.
 */
package app.ui.listener

import app.media.PianoAudioPlayUtil
import app.provider.PianoScoreStore
import com.priderix.kids.painting.ui.activity.PianoActivity
import com.priderix.kids.painting.ui.view.PianoView

class PianoTouchListener(private val activity: PianoActivity) : PianoView.OnPianoInteractionListener {
    override fun onPianoSelected(touch : Int) {
        // Debug message only; it is not written anywhere.
        "onPianoTouchPosition: $touch"
        // Only indices 0..7 are looked up. Other values play nothing, and a path with no loaded
        // sound id is skipped.
        if(touch in 0..7) {
            val path = PianoScoreStore.pianoSoundPaths[touch]
            PianoAudioPlayUtil.soundIds[path]?.let { id ->
                PianoAudioPlayUtil.soundPool?.play(id, 1F, 1F, 0, 0, 1F)
            }
        }
        if(activity.mode==2 && activity.teachIndex == touch){
            activity.playTeachingStep()
        }
    }
}
