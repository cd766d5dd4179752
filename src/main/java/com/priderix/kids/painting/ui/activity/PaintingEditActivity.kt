/*
 * Sets up the colouring screen: a vertical tool list from BrushRepository.tools, and an item
 * adapter first filled with crayon brushes. The view model's eventLiveData and stateLiveData go
 * through EditObserver selectors 0 and 1. A second stateLiveData observer replays the selected
 * tool's click after every state that is not loading. With a templateId, the state is set to
 * loading and paintingEditLoadTemplateCoroutine runs in viewModelScope under
 * PaintingEditExceptionHandler. Without one, the painting view gets a null TemplateConfig and then
 * the first crayon pen, both posted so they run after layout.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import androidx.constraintlayout.motion.widget.ActionRunnable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.paint.TemplateConfig
import app.paint.ToolType
import app.painting.coroutines.PaintingEditExceptionHandler
import app.painting.coroutines.paintingEditLoadTemplateCoroutine
import app.provider.BrushRepository
import app.ui.listener.EditObserver
import app.ui.listener.EditToolClickListener
import app.ui.listener.MultiClickListener
import app.ui.listener.PaintingBackAnimationListener
import app.ui.listener.PaintingSaveClickListener
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.base.livedata.LoadResult
import com.priderix.kids.painting.databinding.ActivityPaintingEditBinding
import com.priderix.kids.painting.ui.adapter.EditToolAdapter
import com.priderix.kids.painting.ui.adapter.ToolItemAdapter
import com.priderix.kids.painting.viewmodel.PaintingEditViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The colouring canvas: with "templateId" a template from the store, without it a free canvas.
 * Tool bar on the left, the chosen tool's colours or stamps on the right.
 */
class PaintingEditActivity : BaseActivity() {
    lateinit var binding: ActivityPaintingEditBinding
    val adapter = ToolItemAdapter()
    @JvmField val usedTools = mutableListOf<ToolType>()
    @JvmField var fitInside = true
    /**
     * Lazy, so the provider is asked only on first use; that happens in onCreate, after the
     * activity exists.
     */
    val viewModel by lazy { ViewModelProvider(this).get(PaintingEditViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaintingEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(PaintingBackAnimationListener(this))
        binding.ivSave.setOnClickListener(PaintingSaveClickListener(this))

        val editToolAdapter = EditToolAdapter()
        editToolAdapter.setList(BrushRepository.tools)
        // Kept in a local so the state observer below can call the same listener again.
        val toolClick = EditToolClickListener(editToolAdapter, this)
        editToolAdapter.setOnItemClickListener(toolClick)
        binding.toolRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.toolRecyclerView.adapter = editToolAdapter
        // The first tool (crayon) starts selected with its first colour.
        adapter.setList(BrushRepository.crayonBrushes)
        adapter.setOnItemClickListener(MultiClickListener(this))
        binding.brushRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.brushRecyclerView.adapter = adapter

        viewModel.eventLiveData.observe(this, EditObserver(this, 0))
        viewModel.stateLiveData.observe(this, EditObserver(this, 1))
        // A new canvas gets new tools: the selected tool is applied again once the picture is set.
        viewModel.stateLiveData.observe(this, Observer<LoadResult<TemplateConfig>> {
            // The replay uses editToolAdapter.selectedPosition, so it applies whichever tool is
            // current, not always the crayon.
            if (it.status != LoadResult.Status.LOADING) toolClick.onItemClick(editToolAdapter, binding.root, editToolAdapter.selectedPosition)
        })
        if (intent.hasExtra("templateId")) {
            // Here 0 is only the fallback, since hasExtra has already confirmed that the key is
            // present.
            val id = intent.getLongExtra("templateId", 0)
            // Set before the launch, so the state observers see LOADING before any result that the
            // coroutine produces.
            viewModel.stateLiveData.loading()
            viewModel.viewModelScope.launch(PaintingEditExceptionHandler(CoroutineExceptionHandler, viewModel)) {
                paintingEditLoadTemplateCoroutine(id, viewModel)
            }
        } else {
            // Posted to the canvas view, so it runs after that view is laid out; the null config
            // gives a free canvas.
            binding.paintingView.binding.canvasView.post(ActionRunnable(binding.paintingView, null as TemplateConfig?))
            postFirstPen()
        }
    }

    private fun postFirstPen() {
        // Nothing is posted when the crayon list is empty or its first brush has no pen.
        BrushRepository.crayonBrushes.firstOrNull()?.pen?.let { binding.paintingView.post(ActionRunnable(this, it)) }
    }
}
