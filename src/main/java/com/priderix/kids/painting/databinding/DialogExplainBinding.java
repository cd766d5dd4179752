/*
 * Binds a dialog that shows a title and an explanation, keeping both text views and their
 * enclosing layout in final fields.
 */
package com.priderix.kids.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView explainText;

  public DialogExplainBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView explainText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.explainText = explainText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout passed in as rootLayout, which is the view to set as the dialog's
    // content.
    return rootLayout;
  }
}
