/*
 * Reacts to LiveData updates on the shape-selection screen; kind chooses which stream the observer
 * serves. Kind 0 follows the load state of a chosen shape. While loading it shows the spinner and
 * posts a banner ad load, on failure it hides the spinner and shows a toast, and on success it
 * hides the spinner and opens the edit screen for that shape's id. Kind 1 hands a new shape list
 * to the adapter, and any other kind marks the selected row and scrolls the list to it. Each cast
 * needs a LiveData of the matching type, or a ClassCastException follows.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.KidsShape;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.kids.painting.base.livedata.LoadResult;
import com.priderix.kids.painting.databinding.ActivitySelectCognitionShapeBinding;
import com.priderix.kids.painting.ui.activity.CognitionEditActivity;
import com.priderix.kids.painting.ui.activity.SelectCognitionShapeActivity;
import com.priderix.kids.painting.ui.adapter.SelectCognitionShapeAdapter;

import java.util.List;

public final class CognitionShapeObserver implements Observer {

    public final int kind;

    public final SelectCognitionShapeActivity activity;

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0:
            {
                SelectCognitionShapeActivity activity = this.activity;
                LoadResult result = (LoadResult) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The branches go by the ordinal of the status enum: 0 is treated as loading, 1 as
                // failure and 2 as success; any higher ordinal leaves the screen unchanged.
                int status = result.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            ActivitySelectCognitionShapeBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The loading view is hidden once the load has succeeded.
                            binding.loadingView.setVisibility(View.GONE);
                            KidsShape shape = (KidsShape) result.data;
                            // A success with null data only hides the loading view and does not
                            // open the edit screen.
                            if (shape != null) {
                                long shapeId = shape.getId();
                                Intent intent = new Intent(activity, CognitionEditActivity.class);
                                // The id travels as a long extra under the key shapeId, so the
                                // edit screen must read it with the same key and type.
                                intent.putExtra("shapeId", shapeId);
                                activity.startActivity(intent);
                            }
                        }
                    } else {
                        ActivitySelectCognitionShapeBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.loadingView.setVisibility(View.GONE);
                        // The failure message is a fixed string shown for the long toast duration;
                        // the empty array means no format arguments are applied.
                        ToastUtils.showLong("\u8ba4\u5f62\u72b6\u6570\u636e\u4e0b\u8f7d\u5931\u8d25", new Object[0]);
                    }
                } else {
                    ActivitySelectCognitionShapeBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading view is shown while the shape loads.
                    binding.loadingView.setVisibility(View.VISIBLE);
                    ActivitySelectCognitionShapeBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The banner load is posted to the container instead of run here, so the width
                    // it reads is taken on a later pass of the UI message loop.
                    currentBinding.bannerContainer.post(new ActivityAnimTask(activity, 2));
                }
                return;
            }
            case 1:
            {
                SelectCognitionShapeActivity activity = this.activity;
                List shapes = (List) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The whole list delivered by the LiveData replaces the adapter's data.
                activity.getAdapter().setList(shapes);
                return;
            }
            default:
            {
                SelectCognitionShapeActivity activity = this.activity;
                Integer position = (Integer) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelectCognitionShapeAdapter adapter = activity.getAdapter();
                Intrinsics.checkNotNullExpressionValue(position, "it");
                // lastPosition is the adapter's selected row; notifyDataSetChanged redraws every
                // row, so both the old and the new selection update.
                adapter.lastPosition = position;
                adapter.notifyDataSetChanged();
                LinearLayoutManager layoutManager = activity.layoutManager;
                if (layoutManager != null) {
                    // Scrolling to one past the selection, for example to row 5 when row 4 is
                    // chosen, makes sure the row after it is on screen; with no layout manager
                    // set, no scroll happens.
                    layoutManager.scrollToPosition(position.intValue() + 1);
                }
                return;
            }
        }
    }

    public CognitionShapeObserver(SelectCognitionShapeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
