/*
 * Reacts to two kinds of observed value for the painting category screen, chosen by the index
 * given at construction. Index 0 takes a list and pushes it into the activity's adapter. Any other
 * index takes a Boolean and, when it is true, shows a rewarded video with a detail listener bound
 * to the same activity.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity;

import java.util.List;

import ads.RewardVideoLoader;

public final class PaintingCategoryObserver implements Observer {
    // Selects which observed value this instance handles
    public final int index;
    public final PaintingCategoryActivity activity;

    public PaintingCategoryObserver(PaintingCategoryActivity paintingCategoryActivity, int index) {
        this.index = index;
        this.activity = paintingCategoryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                PaintingCategoryActivity paintingCategoryActivity = this.activity;
                List list = (List) obj;
                // A null or empty list is ignored, so the adapter keeps the data it already had
                // instead of being cleared.
                boolean isEmpty = true;
                if (list != null && !list.isEmpty()) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    paintingCategoryActivity.getAdapter().setDatas(list);
                    // A full refresh, so every row rebinds against the new list.
                    paintingCategoryActivity.getAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            default:
                PaintingCategoryActivity paintingCategoryActivity2 = this.activity;
                // Unboxing a null value here throws NullPointerException. A false value does
                // nothing.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    RewardVideoLoader.INSTANCE.showRewardVideo(paintingCategoryActivity2, new PaintingCategoryDetailListener(paintingCategoryActivity2));
                    return;
                }
                return;
        }
    }
}
