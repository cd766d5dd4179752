/*
 * Loads the song that follows the given id, with its full config.
 */
package app.provider

import app.model.KidsSongDrum

/**
 * 获取下一个模板，完整数据
 */
object NextSongCoroutine {

    suspend operator fun invoke(songId: Long): KidsSongDrum? {
        val songs = DrumSongRepository.getSongs()
        val index = songs.indexOfFirst { songId == it.id }
        // An unknown id (index -1) or the last song wraps to 0; with size 3, index 2 gives 0.
        val nextIndex = if (index in 0..songs.size - 2) index + 1 else 0

        return DrumSongRepository.getSongById(songs[nextIndex].id)
    }
}
