/*
 * Shows the painting categories in a non-looping banner with side arrows and a back button, and
 * each control's listener holds this activity. The view model's liveData and singleEvent go
 * through PaintingCategoryObserver with selectors 0 and 1. liveData is filled from
 * TemplateStore.categories, which TemplateInitLoader loads once if it is empty. Two
 * PaintingCategoryRunnable tasks (selectors 1 and 0) are posted before the data post, so they run
 * first in the main-thread queue. A MainScope owns the load coroutine and is cancelled in
 * onDestroy.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.provider.TemplateInitLoader
import app.provider.TemplateStore
import app.ui.listener.MultiClickListener
import app.ui.listener.PaintingCategoryBackClickListener
import app.ui.listener.PaintingCategoryLeftClickListener
import app.ui.listener.PaintingCategoryObserver
import app.ui.listener.PaintingCategoryRightClickListener
import app.ui.listener.PaintingCategoryRunnable
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPaintingCategoryBinding
import com.priderix.kids.painting.ui.adapter.PaintingCategoryAdapter
import com.priderix.kids.painting.viewmodel.PaintingCategoryViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The painting categories as a carousel; a locked category asks for a reward video first. */
class PaintingCategoryActivity : BaseActivity() {
    lateinit var binding: ActivityPaintingCategoryBinding
    /**
     * Starts with no data (null); the categories arrive later through liveData.
     */
    val adapter = PaintingCategoryAdapter(null)

    /** The locked category the unlock dialog was opened for. */
    @JvmField
    var selectedCategoryName: String? = null
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaintingCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(PaintingCategoryBackClickListener(this))
        binding.ivCategoryLeft.setOnClickListener(PaintingCategoryLeftClickListener(this))
        binding.ivCategoryRight.setOnClickListener(PaintingCategoryRightClickListener(this))
        binding.banner.setAdapter(adapter, false).isAutoLoop(false).setOnBannerListener(MultiClickListener(this))
        // Both runnables are posted, so they run after the views are laid out, in the order they
        // were posted.
        binding.banner.post(PaintingCategoryRunnable(this, 1))
        binding.bannerContainer.post(PaintingCategoryRunnable(this, 0))
        val viewModel = ViewModelProvider(this).get(PaintingCategoryViewModel::class.java)
        viewModel.liveData.observe(this, PaintingCategoryObserver(this, 0))
        viewModel.singleEvent.observe(this, PaintingCategoryObserver(this, 1))
        // After the gallery effect is applied (posted above), or the first category may not be the one in front
        binding.banner.post {
            scope.launch {
                // runCatching swallows a load failure, so liveData then gets whatever the store
                // holds, which may be an empty list.
                if (TemplateStore.categories.isEmpty()) runCatching { TemplateInitLoader().load() }
                // toList copies the store's list, so later changes to TemplateStore.categories do
                // not alter the value already posted.
                viewModel.liveData.value = TemplateStore.categories.toList()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops a load that is still running, so it cannot set liveData after the
        // activity is gone.
        scope.cancel()
        super.onDestroy()
    }
}
