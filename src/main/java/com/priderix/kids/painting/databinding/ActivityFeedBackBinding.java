/*
 * Holds direct references to the views of a feedback screen, so callers can read the text input,
 * respond to the add-picture, delete-picture and submit controls, and show the screen through
 * getRoot. The constructor stores the given view instances in final fields, so each reference is
 * fixed once the binding is built and stays the same for the binding's lifetime.
 */
package com.priderix.kids.painting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.kids.painting.ui.view.HuaKangBuDingTextView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final ImageView addPictureView;

  @NonNull
  public final ImageView deletePictureView;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final TextView submitText;

  public ActivityFeedBackBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout titleBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout inputLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull EditText feedbackEdit, @NonNull ImageView addPictureView,
      @NonNull ImageView backView, @NonNull ImageView deletePictureView,
      @NonNull ConstraintLayout feedbackLayout, @NonNull FrameLayout loadingLayout,
      @NonNull ProgressBar loadingProgress, @NonNull TextView countText,
      @NonNull TextView submitText, @NonNull HuaKangBuDingTextView titleText,
      @NonNull TextView hintText, @NonNull TextView contactText, @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.feedbackEdit = feedbackEdit;
    this.addPictureView = addPictureView;
    this.deletePictureView = deletePictureView;
    this.feedbackLayout = feedbackLayout;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outermost layout, which is the view to pass to setContentView or add to a parent
    // container.
    return rootLayout;
  }
}
