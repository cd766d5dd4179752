package app.provider

import app.network.ApiProvider

class DrumInitLoader {

    suspend fun load() {
        val list = ApiProvider.kidsApi.getDrumList()
        DrumSongRepository.songs.clear()
        DrumSongRepository.songs.addAll(list)
    }
}
