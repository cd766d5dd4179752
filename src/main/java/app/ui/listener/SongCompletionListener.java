/*
 * Leaves the drum play screen when the song's audio ends. It grades the run by score over
 * totalCount and opens the finish screen with the song's id, name and grade.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.media.MediaPlayer;

import app.model.KidsSongDrum;

import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity;

public final class SongCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PoundDrumScoreActivity activity;

    public final KidsSongDrum songInfo;

    @Override
    public final void onCompletion(MediaPlayer player) {
        PoundDrumScoreActivity activity = this.activity;
        KidsSongDrum songInfo = this.songInfo;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.stringPlus("播放完时的评分的比例：", (double) activity.score / activity.totalCount);
        // The cast to double keeps the fraction: 6 of 10 gives 0.6 and PERFECT, 3 of 10 gives 0.3
        // and GREAT, 1 of 10 gives 0.1 and GOOD. With totalCount 0 the ratio is NaN when score is
        // 0, which falls to GOOD, and positive infinity when score is positive, which gives
        // PERFECT.
        double ratio = (double) activity.score / activity.totalCount;

        // The share of hits decides the level shown on the finish screen
        String scoreLevel = ratio >= 0.6 ? "PERFECT" : ((ratio < 0.6 && ratio >= 0.2) ? "GREAT" : "GOOD");
        // The grade goes as a string extra alongside the song's id and name; the play screen
        // finishes right after, so back from the finish screen does not return to ended playback.
        activity.startActivity(new Intent(activity, PoundDrumFinishActivity.class)
                .putExtra("drumSongId", songInfo.getId())
                .putExtra("drumSongName", songInfo.getSongName())
                .putExtra("scoreLevel", scoreLevel));

        activity.finish();
    }

    public SongCompletionListener(PoundDrumScoreActivity activity, KidsSongDrum songInfo) {
        this.activity = activity;
        this.songInfo = songInfo;
    }
}
