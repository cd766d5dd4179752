package app.provider

import app.network.ApiProvider

class TemplateInitLoader {

    suspend fun load() {
        val list = ApiProvider.kidsApi.getPaintingList()
        TemplateStore.brushes.clear()
        TemplateStore.brushes.addAll(list)
    }
}
