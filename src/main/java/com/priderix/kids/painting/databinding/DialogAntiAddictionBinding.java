/*
 * Gives a dialog typed access to its text input, title and confirm label, and supplies the outer
 * layout as the dialog's content through getRoot.
 */
package com.priderix.kids.painting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogAntiAddictionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  /**
   * The views are kept in final fields from construction on, so the binding can only be created
   * once the dialog's views exist.
   */
  public DialogAntiAddictionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText inputEdit, @NonNull TextView titleText, @NonNull TextView confirmText,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.inputEdit = inputEdit;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
