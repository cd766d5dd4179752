/*
 * Replaces the shared piano items with a freshly fetched list. If the fetch throws, the old items
 * stay in place.
 */
package app.provider

import app.network.ApiProvider

class PianoListLoader {
    suspend fun load() {
        val list = ApiProvider.kidsApi.getPianoList()
        PianoScoreStore.pianoItems.clear()
        PianoScoreStore.pianoItems.addAll(list)
    }
}
