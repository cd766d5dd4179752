/*
 * Refreshes the shared drum song list from the API, replacing its contents only after the request
 * returns.
 */
package app.provider

import app.network.ApiProvider

class DrumInitLoader {

    suspend fun load() {
        val list = ApiProvider.kidsApi.getDrumList()
        DrumSongRepository.getSongs().clear()
        DrumSongRepository.getSongs().addAll(list)
    }
}
