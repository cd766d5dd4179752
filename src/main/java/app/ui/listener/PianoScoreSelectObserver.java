/*
 * Observes data for the score selection screen, with the index picking the kind. Index 0 takes the
 * score list and hands it to the adapter. Any other index takes a load result and drives the
 * loading view, an error toast or navigation. A loaded item opens either the drum or the piano
 * screen, depending on the activity's instrument field, and passes the item's id under the key
 * songId.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.kids.painting.base.livedata.LoadResult;
import com.priderix.kids.painting.databinding.ActivityPianoScoreSelectBinding;
import com.priderix.kids.painting.ui.activity.PianoActivity;
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity;

import java.util.List;

import app.instrument.Instrument;
import app.model.PianoScoreItem;

public final class PianoScoreSelectObserver implements Observer {
    // Selects which observed value this instance handles
    public final int index;
    public final PianoScoreSelectActivity activity;

    public PianoScoreSelectObserver(PianoScoreSelectActivity pianoScoreSelectActivity, int index) {
        this.index = index;
        this.activity = pianoScoreSelectActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                PianoScoreSelectActivity pianoScoreSelectActivity = this.activity;
                List<PianoScoreItem> list = (List) obj;
                // No empty check is done here, so an empty list still reaches the adapter.
                pianoScoreSelectActivity.getAdapter().setList(list);
                return;
            default:
                PianoScoreSelectActivity pianoScoreSelectActivity2 = this.activity;
                LoadResult loadResult = (LoadResult) obj;
                // Branches follow the declaration order of the status enum, so reordering its
                // constants changes which branch runs. Any ordinal above 2 is ignored.
                int ordinal = loadResult.status.ordinal();
                if (ordinal == 0) {
                    ActivityPianoScoreSelectBinding activityPianoScoreSelectBinding = pianoScoreSelectActivity2.binding;
                    // Ordinal 0 only shows the loading view. Nothing else changes.
                    activityPianoScoreSelectBinding.loadingView.setVisibility(View.VISIBLE);
                    return;
                } else if (ordinal == 1) {
                    ActivityPianoScoreSelectBinding activityPianoScoreSelectBinding2 = pianoScoreSelectActivity2.binding;
                    // Ordinal 1 hides the loading view and shows a fixed long toast.
                    activityPianoScoreSelectBinding2.loadingView.setVisibility(View.GONE);
                    ToastUtils.showLong("歌曲数据下载失败", new Object[0]);
                    return;
                } else if (ordinal == 2) {
                    ActivityPianoScoreSelectBinding activityPianoScoreSelectBinding3 = pianoScoreSelectActivity2.binding;
                    // Ordinal 2 hides the loading view first, so it is hidden even when the data
                    // is null and nothing opens.
                    activityPianoScoreSelectBinding3.loadingView.setVisibility(View.GONE);
                    PianoScoreItem pianoScoreItem = (PianoScoreItem) loadResult.data;
                    if (pianoScoreItem != null) {
                        Instrument instrument = pianoScoreSelectActivity2.instrument;
                        if (instrument == Instrument.DRUM) {
                            // For the drum, this screen is finished after the next one starts, so
                            // going back from the drum screen skips the selection list.
                            Intent intent = new Intent(pianoScoreSelectActivity2, PoundDrumScoreActivity.class);
                            intent.putExtra("songId", pianoScoreItem.getId());
                            pianoScoreSelectActivity2.startActivity(intent);
                            pianoScoreSelectActivity2.finish();
                            return;
                        } else if (instrument == Instrument.PIANO) {
                            // For the piano, this screen stays open, so going back returns to the
                            // selection list. Any other instrument value does nothing.
                            Intent intent2 = new Intent(pianoScoreSelectActivity2, PianoActivity.class);
                            intent2.putExtra("songId", pianoScoreItem.getId());
                            pianoScoreSelectActivity2.startActivity(intent2);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
