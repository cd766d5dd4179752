/*
 * Observes three values for the puzzle selection screen, picked by index. Index 0 takes a load
 * result, 1 takes the puzzle list, and any other index takes the selected position. Load results
 * drive the loading view, a long toast, a native ad load and the start of the puzzle editor. The
 * editor gets the loaded puzzle's id as a long under puzzleId.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.kids.painting.base.livedata.LoadResult;
import com.priderix.kids.painting.databinding.ActivitySelectPuzzleBinding;
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity;
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity;
import com.priderix.kids.painting.ui.adapter.SelectPuzzleAdapter;

import java.util.List;

import app.model.KidsPuzzle;

public final class SelectPuzzleObserver implements Observer {
    // Selects which observed value this instance handles
    public final int index;
    public final SelectPuzzleActivity activity;

    public SelectPuzzleObserver(SelectPuzzleActivity selectPuzzleActivity, int index) {
        this.index = index;
        this.activity = selectPuzzleActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                SelectPuzzleActivity selectPuzzleActivity = this.activity;
                LoadResult loadResult = (LoadResult) obj;
                // Branches follow the declaration order of the status enum. Ordinals above 2 do
                // nothing.
                int ordinal = loadResult.status.ordinal();
                if (ordinal == 0) {
                    ActivitySelectPuzzleBinding activitySelectPuzzleBinding = selectPuzzleActivity.binding;
                    activitySelectPuzzleBinding.loadingView.setVisibility(View.VISIBLE);
                    ActivitySelectPuzzleBinding activitySelectPuzzleBinding2 = selectPuzzleActivity.binding;
                    // Ordinal 0 also posts the native ad load to the container, which defers it to
                    // the UI thread's queue instead of running it now. Every ordinal-0 value posts
                    // another load.
                    activitySelectPuzzleBinding2.nativeAdContainer.post(new SelectPuzzleRunnable(selectPuzzleActivity, 2));
                    return;
                } else if (ordinal == 1) {
                    ActivitySelectPuzzleBinding activitySelectPuzzleBinding3 = selectPuzzleActivity.binding;
                    activitySelectPuzzleBinding3.loadingView.setVisibility(View.GONE);
                    ToastUtils.showLong("拼图数据下载失败", new Object[0]);
                    return;
                } else if (ordinal == 2) {
                    ActivitySelectPuzzleBinding activitySelectPuzzleBinding4 = selectPuzzleActivity.binding;
                    // The loading view is hidden before the null check, so null data just leaves
                    // the list showing.
                    activitySelectPuzzleBinding4.loadingView.setVisibility(View.GONE);
                    KidsPuzzle kidsPuzzle = (KidsPuzzle) loadResult.data;
                    if (kidsPuzzle != null) {
                        long id = kidsPuzzle.getId();
                        Intent intent = new Intent(selectPuzzleActivity, PuzzleEditActivity.class);
                        intent.putExtra("puzzleId", id);
                        selectPuzzleActivity.startActivity(intent);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                SelectPuzzleActivity selectPuzzleActivity2 = this.activity;
                List<KidsPuzzle> list = (List) obj;
                selectPuzzleActivity2.getAdapter().setList(list);
                return;
            default:
                SelectPuzzleActivity selectPuzzleActivity3 = this.activity;
                // A null Integer throws NullPointerException when it is unboxed below.
                Integer num = (Integer) obj;
                SelectPuzzleAdapter adapter = selectPuzzleActivity3.getAdapter();
                // The selected position is stored on the adapter, and every row is then rebound
                // against it.
                adapter.lastPosition = num;
                adapter.notifyDataSetChanged();
                LinearLayoutManager linearLayoutManager = selectPuzzleActivity3.layoutManager;
                if (linearLayoutManager != null) {
                    // Scrolls one past the selection, so a value of 4 scrolls to position 5. With
                    // no layout manager, the adapter still updates but no scroll happens.
                    linearLayoutManager.scrollToPosition(num.intValue() + 1);
                    return;
                }
                return;
        }
    }
}
