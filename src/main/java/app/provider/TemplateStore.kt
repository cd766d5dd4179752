/*
 * Holds the template categories for the whole process, filled by TemplateInitLoader, plus a
 * string-keyed map of template lists. Lookups by id go to TemplateByIdFetcher, which searches
 * these categories.
 */
package app.provider

import app.model.PaintingCategory
import app.model.PaintingDetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object TemplateStore {

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var categories = arrayListOf<PaintingCategory>()
    var templatesByCategory = hashMapOf<String, List<PaintingDetailItem>>()

    suspend fun getTemplateById(templateId: Long): PaintingDetailItem? = TemplateByIdFetcher(templateId).fetch()
}
