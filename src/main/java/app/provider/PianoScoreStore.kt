/*
 * Keeps shared piano state: scores parsed from a bundled JSON asset with an id lookup map, the
 * fetched piano item list, and parallel tables of key icons, pressed icons and sound paths.
 * loadPianoScores fills the scores and the map on first use, then serves them from memory.
 */
package app.provider

import app.media.AssetLoader
import app.model.KidsSongPiano
import app.model.PianoScore
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.priderix.kids.painting.R
import com.priderix.kids.painting.base.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PianoScoreStore {
    /**
     * A main-thread scope whose supervisor job keeps one failed child from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Stays empty until loadPianoScores succeeds; 28 is only the initial capacity.
     */
    var pianoScores: List<PianoScore> = ArrayList(28)
    var pianoScoreMap: HashMap<String, PianoScore> = hashMapOf()
    var selectedIndex = 0

    val pianoItems: ArrayList<KidsSongPiano> = arrayListOf()

    /**
     * Index i here, in pressedKeyIconIds and in pianoSoundPaths refers to the same key, from do
     * through the upper do.
     */
    val keyIconIds = listOf(
        R.drawable.icon_piano_do,
        R.drawable.icon_piano_re,
        R.drawable.icon_piano_mi,
        R.drawable.icon_piano_fa,
        R.drawable.icon_piano_sol,
        R.drawable.icon_piano_la,
        R.drawable.icon_piano_si,
        R.drawable.icon_piano_do2,
    )

    val pressedKeyIconIds = listOf(
        R.drawable.icon_piano_do_0,
        R.drawable.icon_piano_re_0,
        R.drawable.icon_piano_mi_0,
        R.drawable.icon_piano_fa_0,
        R.drawable.icon_piano_sol_0,
        R.drawable.icon_piano_la_0,
        R.drawable.icon_piano_si_0,
        R.drawable.icon_piano_do_00,
    )

    val pianoSoundPaths = listOf(
        "piano/01_DO.mp3",
        "piano/02_RE.mp3",
        "piano/03_MI.mp3",
        "piano/04_FA.mp3",
        "piano/05_SOL.mp3",
        "piano/06_LA.mp3",
        "piano/07_SI.mp3",
        "piano/08_DO2.mp3",
    )

    fun loadPianoScores(): List<PianoScore> {
        // An empty list doubles as the not-yet-loaded flag, so a missing app instance, a missing
        // asset or an empty JSON list causes a retry on the next call.
        if (pianoScores.isEmpty()) {
            BaseApplication.instance?.let { app ->
                val bytes = AssetLoader.loadAssetBytes(app.assets, "piano/pianoScore.json")
                if (bytes != null) {
                    val list: List<PianoScore> = GsonUtils.fromJson(
                        ConvertUtils.bytes2String(bytes, "UTF-8"),
                        GsonUtils.getListType(PianoScore::class.java)
                    )
                    pianoScores = list
                    pianoScores.forEach { pianoScoreMap[it.id] = it }
                }
            }
        }
        return pianoScores
    }

    suspend fun getSongById(songId: Long): KidsSongPiano? = SongByIdFetcher(songId).fetch()
}
