/*
 * Holds the in-memory list of drum songs and fills in each song's config on demand. If the song's
 * folder under the external app files directory is missing, its zip is downloaded, unpacked there
 * and deleted. Then config.json is parsed into the song. The loaded config stays on the song
 * object, so later lookups skip both disk and network. fetchNextSong delegates to
 * NextSongCoroutine, which walks this same list.
 */
package app.provider

import app.model.KidsSongDrum
import app.drum.DrumSongInfo
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object DrumSongRepository {
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var songs = ArrayList<KidsSongDrum>()

    /**
     * Returns the live list rather than a copy, so callers see and cause changes.
     */
    fun getSongs(): ArrayList<KidsSongDrum> {
        return songs
    }

    /**
     * Returns null for an unknown id, an escaping folder path, a failed download or an unparsable
     * config.
     */
    suspend fun getSongById(songId: Long): KidsSongDrum? {
        return withContext(Dispatchers.IO) {
            val kidsSong: KidsSongDrum? = songs.find { songId == it.id }
            kidsSong?.let {
                if (kidsSong.config == null) {
                    val drumDir = File(PathUtils.getExternalAppFilesPath(), "drum").canonicalFile
                    val songDir = File(drumDir, "${kidsSong.id}_${kidsSong.songName}").canonicalFile
                    // Rejects ids or names that resolve outside the drum folder, such as a name
                    // containing "../".
                    if (!songDir.path.startsWith(drumDir.path + File.separator)) {
                        return@withContext null
                    }
                    val path = "${PathUtils.getExternalAppFilesPath()}/drum/${kidsSong.id}_${kidsSong.songName}/"
                    // 本地模板的数据目录不存在时，下载压缩包并解压
                    if (!FileUtils.isFileExists(path)) {
                        // The timestamp in the file name keeps repeated downloads of the same song
                        // from sharing a zip file.
                        val zipPath = "${PathUtils.getExternalAppCachePath()}/${kidsSong.id}_${System.currentTimeMillis()}.zip"
                        val url = kidsSong.zipUrl
                        try {
                            val request = Request.Builder().url(url!!).build()
                            val okHttpClient = OkHttpClient.Builder().build()
                            val response = okHttpClient.newCall(request).execute()
                            val body = response.body!!
                            val bytes = body.bytes()
                            // A non-2xx response becomes an IOException, so the catch below
                            // returns null.
                            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                            FileIOUtils.writeFileFromBytesByChannel(zipPath, bytes, true)
                        } catch (e: IOException) {
                            return@withContext null
                        }
                        ZipUtils.unzipFile(zipPath, path)
                        FileUtils.delete(zipPath)
                    }

                    // 读取配置信息
                    val configPath = "${path}config.json"
                    val json = FileIOUtils.readFile2String(configPath)
                    // A null parse result leaves config unset, so the next call tries again
                    // without downloading, because the folder already exists.
                    val config = GsonUtils.fromJson(json, DrumSongInfo::class.java) ?: return@withContext null
                    config.path = path
                    kidsSong.config = config
                }
            }
            kidsSong
        }
    }

    suspend fun fetchNextSong(songId: Long): KidsSongDrum? = NextSongCoroutine(songId)
}
