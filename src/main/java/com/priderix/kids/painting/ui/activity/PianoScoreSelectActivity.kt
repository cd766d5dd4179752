/*
 * Lists the songs for the instrument passed as songType in a two-row horizontal grid. The next and
 * previous buttons turn pages and share the grid's layout manager. The view model's filterLiveData
 * and mergedLiveData feed PianoScoreSelectObserver selectors 0 and 1, and loadSongs starts the
 * fetch only after everything is wired. PianoTrackWidthListener is attached to the list's pre-draw
 * pass. adjustRecyclerViewPage keeps pageIndex, currentPosition and scrollPosition in step for
 * whichever listener calls it.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.instrument.Instrument
import app.model.PianoScore
import app.ui.listener.MultiClickListener
import app.ui.listener.PianoScoreBackClickListener
import app.ui.listener.PianoScoreNextClickListener
import app.ui.listener.PianoScorePlayClickListener
import app.ui.listener.PianoScoreSelectObserver
import app.ui.listener.PianoTrackWidthListener
import com.priderix.kids.painting.R
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivityPianoScoreSelectBinding
import com.priderix.kids.painting.databinding.ItemPianoTrackBinding
import com.priderix.kids.painting.ui.adapter.PianoScoreAdapter
import com.priderix.kids.painting.viewmodel.PianoScoreSelectViewModel

/**
 * The song list for the piano or the drum ("songType"), fetched from the backend and shown in
 * pages; choosing a song loads it and opens its player.
 */
class PianoScoreSelectActivity : BaseActivity() {
    lateinit var binding: ActivityPianoScoreSelectBinding
    lateinit var recyclerviewItemBinding: ItemPianoTrackBinding

    val adapter = PianoScoreAdapter()
    val viewModel by lazy { ViewModelProvider(this).get(PianoScoreSelectViewModel::class.java) }

    @JvmField
    var instrument = Instrument.PIANO

    var isWidthSet = false
    var pageSize = PAGE_SIZE
    /**
     * Paging state: pageIndex counts pages of pageSize items, and currentPosition and
     * scrollPosition hold the adapter position of that page's first item.
     */
    var pageIndex = 0
    var currentPosition = 0
    var scrollPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPianoScoreSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if songType is missing or is not an Instrument, so every caller must
        // pass it.
        instrument = intent.getSerializableExtra("songType") as Instrument
        val layoutManager = GridLayoutManager(this, ROWS, GridLayoutManager.HORIZONTAL, false)
        binding.recyclerSongList.layoutManager = layoutManager
        binding.recyclerSongList.adapter = adapter
        // trackLayout must exist in the inflated layout, or the !! throws.
        recyclerviewItemBinding = ItemPianoTrackBinding.bind(findViewById<View>(R.id.trackLayout)!!)
        adapter.setOnItemClickListener(MultiClickListener(this))
        binding.recyclerSongList.viewTreeObserver.addOnPreDrawListener(PianoTrackWidthListener(this))
        binding.ivBack.setOnClickListener(PianoScoreBackClickListener(this))
        binding.ivNextPage.setOnClickListener(PianoScoreNextClickListener(this, layoutManager))
        binding.ivPrevPage.setOnClickListener(PianoScorePlayClickListener(this, layoutManager))
        viewModel.filterLiveData.observe(this, PianoScoreSelectObserver(this, 0))
        viewModel.mergedLiveData.observe(this, PianoScoreSelectObserver(this, 1))
        // Called last, so both observers are registered before any result can arrive.
        viewModel.loadSongs(instrument)
    }

    /** Moves one page forward (direction 1) or back (0) and scrolls the list there. */
    fun adjustRecyclerViewPage(
        layoutManager: GridLayoutManager, recyclerView: RecyclerView, smooth: Boolean,
        pageSize: Int, direction: Int, scores: List<PianoScore>,
    ) {
        // The index of the last page, never below 0. With 17 items and pageSize 8, (17 - 1) / 8 =
        // 2. With no items, (0 - 1) / 8 truncates to 0.
        val lastPage = maxOf(0, (adapter.data.size - 1) / pageSize)
        // Clamped to 0..lastPage, so forward on the last page or back on the first leaves
        // pageIndex unchanged. Any direction other than 1 moves back.
        pageIndex = if (direction == 1) minOf(pageIndex + 1, lastPage) else maxOf(pageIndex - 1, 0)
        // The page's first position: page 2 with pageSize 8 gives 16.
        currentPosition = pageIndex * pageSize
        scrollPosition = currentPosition
        // scrollToPositionWithOffset with offset 0 puts the page's first item at the start edge at
        // once, while the smooth path animates there.
        if (smooth) recyclerView.smoothScrollToPosition(scrollPosition)
        else layoutManager.scrollToPositionWithOffset(scrollPosition, 0)
    }

    companion object {
        private const val ROWS = 2
        private const val PAGE_SIZE = 8
    }
}
