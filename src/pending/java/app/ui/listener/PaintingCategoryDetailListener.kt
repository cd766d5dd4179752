package app.ui.listener

import android.content.Intent
import adsdk.ActionCallback
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity

class PaintingCategoryDetailListener(private val activity: PaintingCategoryActivity) : ActionCallback {
	override fun onFinished() {
		// Does nothing until a category is chosen. The extra key "categoryName" must match what
		// the detail screen reads.
		if(activity.categoryName == null) return
		val intent = Intent(activity, PaintingCategoryDetailActivity::class.java)
		intent.putExtra("categoryName", activity.categoryName)
		activity.startActivity(intent)
    }
}
