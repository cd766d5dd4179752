/*
 * Builds a horizontal shape list with a header, item clicks and a back button. Two animation tasks
 * are posted to views so they run after attachment. One observer class, told apart by an index,
 * follows three view-model sources: guarded data, the shape items and the current shape index.
 * onCreate never loads data. The first load, and every reload when the screen returns to the
 * front, come from onResume.
 */
package com.priderix.kids.painting.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.ActivityAnimTask
import app.ui.listener.CognitionShapeObserver
import app.ui.listener.MultiClickListener
import app.ui.listener.ShapeBackClickListener
import com.priderix.kids.painting.base.BaseActivity
import com.priderix.kids.painting.databinding.ActivitySelectCognitionShapeBinding
import com.priderix.kids.painting.databinding.ViewCognitionShapeHeaderBinding
import com.priderix.kids.painting.ui.adapter.SelectCognitionShapeAdapter
import com.priderix.kids.painting.viewmodel.SelectCognitionShapeViewModel

/** The shape list: the first shape is open, each completed one opens the next. */
class SelectCognitionShapeActivity : BaseActivity() {
    lateinit var binding: ActivitySelectCognitionShapeBinding
    val adapter = SelectCognitionShapeAdapter()
    val viewModel by lazy { ViewModelProvider(this).get(SelectCognitionShapeViewModel::class.java) }
    /**
     * Kept as a public field so the helper classes created here can reach it. It is null until
     * onCreate assigns it.
     */
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var lastClickTime = 0L
    @JvmField var clickInterval = 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCognitionShapeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The header takes adapter position 0; the adapter and the click listener count from 1.
        adapter.addHeaderView(ViewCognitionShapeHeaderBinding.inflate(layoutInflater).root, 0, LinearLayout.HORIZONTAL)
        adapter.setOnItemClickListener(MultiClickListener(this))
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener(ShapeBackClickListener(this))
        // The second argument picks which job the shared task class runs (0 here, 1 for the ad
        // container). post defers it until the view is attached.
        binding.ivPlanetPurple.post(ActivityAnimTask(this, 0))
        binding.nativeAdContainer.post(ActivityAnimTask(this, 1))
        // The indices 0, 1 and 2 tell the one observer class which of the three sources fired.
        viewModel.guardedData.observe(this, CognitionShapeObserver(this, 0))
        viewModel.shapeItems.observe(this, CognitionShapeObserver(this, 1))
        viewModel.getShapeIndexLiveData().observe(this, CognitionShapeObserver(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first start and on every return to this screen, so the list reflects
        // shapes completed in the meantime.
        viewModel.loadShapes()
    }
}
