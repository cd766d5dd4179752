/*
 * Builds the puzzle list: a horizontal list with a header, item clicks, a back button and three
 * indexed observers of the view model. Two posted tasks run once their views are attached. The
 * puzzle list is loaded once in onCreate. Only the unlock position is reloaded each time the
 * screen resumes.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.MultiClickListener
import app.ui.listener.SelectPuzzleBackClickListener
import app.ui.listener.SelectPuzzleObserver
import app.ui.listener.SelectPuzzleRunnable
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivitySelectPuzzleBinding
import com.priderix.kids.painting.databinding.ViewPuzzleHeaderBinding
import com.priderix.kids.painting.ui.adapter.SelectPuzzleAdapter
import com.priderix.kids.painting.viewmodel.SelectPuzzleViewModel

/**
 * The puzzle version of the shape list screen. It has a banner container where the shape screen
 * has a native ad container, and it has its own listener classes.
 */
class SelectPuzzleActivity : BaseActivity() {
    lateinit var binding: ActivitySelectPuzzleBinding
    val adapter = SelectPuzzleAdapter()
    val viewModel: SelectPuzzleViewModel by lazy { ViewModelProvider(this).get(SelectPuzzleViewModel::class.java) }
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var lastClickTime = 0L
    @JvmField var clickInterval = 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPuzzleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        adapter.addHeaderView(ViewPuzzleHeaderBinding.inflate(layoutInflater).root, -1, LinearLayoutManager.HORIZONTAL)
        adapter.setOnItemClickListener(MultiClickListener(this))
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener(SelectPuzzleBackClickListener(this))
        // All three observers are registered before loadPuzzles, so the first results reach them.
        viewModel.guardedData.observe(this, SelectPuzzleObserver(this, 0))
        viewModel.puzzleItems.observe(this, SelectPuzzleObserver(this, 1))
        viewModel.getPuzzleIndexLiveData().observe(this, SelectPuzzleObserver(this, 2))
        binding.ivPlanetPurple.post(SelectPuzzleRunnable(this, 0))
        binding.bannerContainer.post(SelectPuzzleRunnable(this, 1))
        viewModel.loadPuzzles()
    }

    override fun onResume() {
        super.onResume()
        // The full list is not reloaded here. Only the unlock position is refreshed, for example
        // after a puzzle was finished on another screen.
        viewModel.loadUnlockPosition()
    }
}
