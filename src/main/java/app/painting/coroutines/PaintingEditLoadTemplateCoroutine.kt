/*
 * Fetches a template by id on the IO dispatcher and posts its config, not the template itself, to
 * the edit view model's state.
 */
package app.painting.coroutines

import app.provider.TemplateStore
import com.priderix.kids.painting.viewmodel.PaintingEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun paintingEditLoadTemplateCoroutine(id: Long, viewModel: PaintingEditViewModel) {
    val data = withContext(Dispatchers.IO) {
        TemplateStore.getTemplateById(id)
    }
    // apply returns the template, so the error branch runs only when the lookup gives null.
    data?.apply {
        viewModel.stateLiveData.postSuccess(this.config)
    } ?: viewModel.stateLiveData.postError("加载模板失败")
}
