/*
 * Fetches one template by id on the IO dispatcher, then posts it to the category detail view
 * model's state on the caller's context.
 */
package app.painting.coroutines

import app.provider.TemplateStore
import com.priderix.kids.painting.viewmodel.PaintingCategoryDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun paintingCategoryLoadTemplateCoroutine(
    templateId: Long,
    viewModel: PaintingCategoryDetailViewModel
) {
    val template = withContext(Dispatchers.IO) {

        TemplateStore.getTemplateById(templateId)
    }
    if (template != null) {
        viewModel.stateLiveData.postSuccess(template)
    }else{
        // A missing template becomes a RuntimeException error.
        viewModel.stateLiveData.postError(RuntimeException("加载数据失败"))
    }
}
