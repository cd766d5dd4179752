/*
 * Shows a feedback dialog over a transparent, undimmed window and hands three of its views to
 * separate click listeners. Each listener is built with this dialog so it can act on it;
 * onCreateView wires them before onActivityCreated adjusts the window.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.listeners.FeedbackCopyEmailListener
import app.dialogs.listeners.FeedbackDismissListener
import app.dialogs.listeners.FeedbackQqListener
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogFeedbackBinding

class FeedbackDialog: BaseDialog() {
    private lateinit var binding: DialogFeedbackBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a window there is nothing to restyle, so the method stops after the super call.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFeedbackBinding.inflate(inflater, container, false)
        // The root layout sits under the two text views, so taps that no child handles reach this
        // listener.
        binding.rootLayout.setOnClickListener(FeedbackDismissListener(this))
        binding.qqText.setOnClickListener(FeedbackQqListener(this))
        binding.copyEmailText.setOnClickListener(FeedbackCopyEmailListener(this))
        return binding.rootLayout
    }
}
