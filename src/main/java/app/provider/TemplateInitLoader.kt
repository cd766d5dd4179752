/*
 * Reloads TemplateStore's categories from the API, clearing the old ones only after the response
 * arrives.
 */
package app.provider

import app.network.ApiProvider

class TemplateInitLoader {

    suspend fun load() {
        val list = ApiProvider.kidsApi.getPaintingList()
        TemplateStore.categories.clear()
        TemplateStore.categories.addAll(list)
    }
}
