/*
 * Runs the piano screen in three modes; the current one is held in mode and shown on the three
 * mode buttons by updateMode. Key presses reach PianoTouchListener. PianoSongLoader loads a song
 * from the songId extra in onCreate and again in onNewIntent, and the result comes back through
 * the view model's liveData. Teaching walks noteIndex through songInfo.notes while showTeachKey
 * lights the expected key. Auto play has autoSelectRunnable play one note every AUTO_NOTE_MS by
 * reposting itself on the piano view. updateMode removes that callback and resets both indexes, so
 * switching modes stops auto play.
 */
package com.priderix.kids.painting.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.media.PianoAudioPlayUtil
import app.media.prepareAudio
import app.painting.coroutines.PianoSongLoader
import app.provider.PianoScoreStore
import app.provider.PianoTeachCompleteReport
import app.provider.UserBehaviorReporter
import app.song.SongInfo
import app.ui.callback.ActivityLiveDataObserver
import app.ui.listener.PianoAutoPlayClickListener
import app.ui.listener.PianoBackClickListener
import app.ui.listener.PianoGifFadeListener
import app.ui.listener.PianoKeyboardClickListener
import app.ui.listener.PianoTeachingClickListener
import app.ui.listener.PianoTouchListener
import com.priderix.kids.painting.R
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPianoBinding
import com.priderix.kids.painting.viewmodel.PianoViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable

/**
 * Piano: free play (mode 1), teaching (mode 2: the next key lights and waits for its press) and
 * auto play (mode 3: the song's notes play by themselves). A song chosen on the selection screen
 * comes back as "songId" (the screen is singleTask, so it arrives through onNewIntent).
 */
class PianoActivity : BaseActivity() {
    lateinit var binding: ActivityPianoBinding

    @JvmField
    var mode = 1

    @JvmField
    var songInfo: SongInfo? = null

    /** The key teaching waits for; -1 when none. */
    var teachIndex = -1

    /** Position in the song's notes for teaching or auto play. */
    private var noteIndex = 0

    /**
     * One instance serves both the piano view's touches and autoSelectRunnable, which calls
     * onPianoSelected for each auto-played note.
     */
    private val touchListener = PianoTouchListener(this)

    private val scope = MainScope()
    private val viewModel by lazy { ViewModelProvider(this).get(PianoViewModel::class.java) }

    val pianoView: View get() = binding.pianoView

    /** Plays the next note of the song and lights its key, then schedules the one after. */
    val autoSelectRunnable: Runnable = object : Runnable {
        override fun run() {
            val notes = songInfo?.notes ?: return
            // Leaving mode 3 or reaching the end resets noteIndex to 0 and stops without
            // reposting. With 4 notes, for example, the fifth run finds noteIndex 4 and ends.
            if (mode != 3 || noteIndex >= notes.size) {
                noteIndex = 0
                return
            }
            // Post-increment: the key at the old index plays, and the next run reads the following
            // one.
            val key = notes[noteIndex++]
            binding.pianoView.setOverlayIndex(key)
            touchListener.onPianoSelected(key)
            pianoView.postDelayed(this, AUTO_NOTE_MS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPianoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(PianoBackClickListener(this))
        binding.ivPianoKeyboard.setOnClickListener(PianoKeyboardClickListener(this))
        binding.ivPianoTeaching.setOnClickListener(PianoTeachingClickListener(this))
        binding.ivPianoAutoPlay.setOnClickListener(PianoAutoPlayClickListener(this))
        binding.pianoView.setOnPianoInteractionListener(touchListener)
        // Releases any pool PianoAudioPlayUtil already holds before the piano sounds are prepared
        // again from index 0.
        PianoAudioPlayUtil.soundPool?.release()
        PianoAudioPlayUtil.currentIndex = 0
        prepareAudio(PianoScoreStore.pianoSoundPaths, PianoScoreStore.pianoSoundPaths.size)
        viewModel.liveData.observe(this, ActivityLiveDataObserver(this))
        // Runs while mode is still 1, so only the keyboard button starts selected.
        updateMode(this)
        loadSong(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadSong(intent)
    }

    private fun loadSong(intent: Intent) {
        // -1 marks an intent without a song; such an intent leaves the current song in place.
        val songId = intent.getLongExtra("songId", -1L)
        if (songId != -1L) {
            scope.launch { PianoSongLoader(songId, viewModel).load() }
        }
    }

    fun startTeachMode() {
        noteIndex = 0
        showTeachKey()
    }

    /** The expected key was pressed: light the next one, or finish the lesson. */
    fun playTeachingStep() {
        // Advancing first means that showTeachKey looks at the note after the one just pressed.
        noteIndex++
        val name = songInfo?.name
        // showTeachKey returns false once noteIndex passes the last note, or when there is no
        // song; then, if the song has a name, completion is reported and the gif is shown. With 3
        // notes, the third correct press makes noteIndex 3 and ends the lesson.
        if (!showTeachKey() && name != null) {
            // Launched in the reporter's scope, not in this activity's scope, so cancelling scope
            // in onDestroy does not stop it.
            UserBehaviorReporter.scope.launch { PianoTeachCompleteReport(name).report() }
            binding.teachCompeteGif.alpha = 1f
            binding.teachCompeteGif.setImageResource(R.drawable.teach_complete)
            (binding.teachCompeteGif.drawable as? GifDrawable)?.let { it.addAnimationListener(PianoGifFadeListener(it, this)) }
        }
    }

    private fun showTeachKey(): Boolean {
        val notes = songInfo?.notes ?: return false
        // Past the end of the notes this is -1, and setOverlayIndex(-1) lights no key, the same
        // value updateKeyboard uses.
        teachIndex = if (noteIndex < notes.size) notes[noteIndex] else -1
        binding.pianoView.setOverlayIndex(teachIndex)
        return teachIndex != -1
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 1001
        private const val AUTO_NOTE_MS = 600L

        /** Shows the chosen mode on its button and stops what the previous mode was doing. */
        @JvmStatic
        fun updateMode(activity: PianoActivity) = with(activity) {
            // Removing the pending callback is what stops a running auto play when the mode
            // changes.
            pianoView.removeCallbacks(autoSelectRunnable)
            noteIndex = 0
            teachIndex = -1
            binding.ivPianoKeyboard.isSelected = mode == 1
            binding.ivPianoTeaching.isSelected = mode == 2
            binding.ivPianoAutoPlay.isSelected = mode == 3
        }

        /** Back to free play: no song, no lit key. */
        @JvmStatic
        fun updateKeyboard(activity: PianoActivity) {
            updateMode(activity)
            activity.songInfo = null
            activity.binding.pianoView.setOverlayIndex(-1)
        }
    }
}
