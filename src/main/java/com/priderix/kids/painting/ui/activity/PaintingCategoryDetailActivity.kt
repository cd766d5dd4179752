/*
 * Shows one category's templates in a RecyclerView paged by PagerGridLayoutManager. The left and
 * right arrows share that same manager to turn pages. The category is looked up by name in
 * TemplateStore.categories; an unknown name gives the adapter a null list. Item taps go through
 * MultiClickListener, and the view model's mergedLiveData is observed through
 * ActivityLiveDataObserver; both hold this activity.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelLazy
import app.provider.TemplateStore
import app.ui.callback.ActivityLiveDataObserver
import app.ui.listener.MultiClickListener
import app.ui.listener.PaintingCategoryDetailBackClickListener
import app.ui.listener.PaintingNextClickListener
import app.ui.listener.PaintingPrevClickListener
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPaintingCategoryDetailBinding
import com.priderix.kids.painting.ui.adapter.PaintingCategoryDetailAdapter
import com.priderix.kids.painting.ui.view.pagerlayoutmanager.PagerGridLayoutManager
import com.priderix.kids.painting.viewmodel.PaintingCategoryDetailViewModel

/** The templates of the category named by the extra "categoryName", as a paged grid. */
class PaintingCategoryDetailActivity : BaseActivity() {
    lateinit var binding: ActivityPaintingCategoryDetailBinding
    val adapter = PaintingCategoryDetailAdapter()
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var lastClickTime = 0L

    @JvmField
    var clickInterval = 500L

    /**
     * Resolved on the first read of value, against this activity's store and default factory; that
     * first read happens in onCreate.
     */
    @JvmField
    val viewModelLazy: Lazy<PaintingCategoryDetailViewModel> =
        ViewModelLazy(PaintingCategoryDetailViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaintingCategoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pagerLayoutManager = PagerGridLayoutManager(2, 3)
        binding.recyclerView.layoutManager = pagerLayoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(MultiClickListener(this))
        binding.ivBack.setOnClickListener(PaintingCategoryDetailBackClickListener(this))
        // The previous and next listeners get the same manager instance that the RecyclerView
        // uses.
        binding.ivDetailLeft.setOnClickListener(PaintingPrevClickListener(this, pagerLayoutManager))
        binding.ivDetailRight.setOnClickListener(PaintingNextClickListener(this, pagerLayoutManager))
        viewModelLazy.value.mergedLiveData.observe(this, ActivityLiveDataObserver(this))
        // This is null when the extra is absent; then only a category whose name is null would
        // match.
        val categoryName = intent.getStringExtra("categoryName")
        // firstOrNull takes the first of any duplicate names, and no match hands setList a null
        // list.
        adapter.setList(TemplateStore.categories.firstOrNull { it.categoryName == categoryName }?.templates)
    }
}
