/*
 * Resolves a piano song by id and makes sure its SongInfo config is loaded. The item is looked up
 * in PianoScoreStore. If it has no config yet, the code checks the song's folder under the app's
 * external files directory, downloading and unpacking the zip when the folder is missing. It then
 * parses the JSON config and stores it on the item, so later calls return the cached config
 * without touching disk or network.
 */
package app.provider

import app.song.SongInfo
import app.model.KidsSongPiano
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class SongByIdFetcher(
    private val songId: Long
) {

    suspend fun fetch(): KidsSongPiano? {
        // An unknown id yields null.
        val item = PianoScoreStore.pianoItems.firstOrNull { songId == it.id } ?: return null
        if (item.config == null) {
            val songBase = PathUtils.getExternalAppFilesPath() + "/piano"
            val templatePath = "$songBase/${item.id}_${item.songName}/"
            "getSongById: 本地模板的数据目录: $templatePath"
            // Both the folder and the config name come from songName, so each must resolve inside
            // its parent; a name containing ../ fails here and the result is null.
            if (!isInside(songBase, templatePath) || !isInside(templatePath, "$templatePath${item.songName}.json")) {
                return null
            }
            if (!FileUtils.isFileExists(templatePath)) {
                "getSongById: 本地模板的数据目录不存在, 开始下载压缩包: ${item.zipUrl}"
                // The cache zip name carries the id and the current time, so downloads of the same
                // song at different moments write to different files.
                val localZip = PathUtils.getExternalAppCachePath() + "/" + item.id + "_" + System.currentTimeMillis() + ".zip"
                val url = item.zipUrl
                val request = Request.Builder().url(url!!).build()
                val client = OkHttpClient.Builder().build()
                try {
                    // execute() blocks the calling thread until the response arrives, and only an
                    // IOException is turned into a null result.
                    val response = client.newCall(request).execute()
                    val bytes = response.body!!.bytes()
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    FileIOUtils.writeFileFromBytesByChannel(localZip, bytes, true)
                    "downloadSync: 文件下载成功: $url"
                } catch (e: IOException) {
                    "downloadSync: 下载文件失败: $url"
                    return null
                }
                // The zip is removed once unpacked; from then on the folder's existence alone
                // skips the download.
                ZipUtils.unzipFile(localZip, templatePath)
                FileUtils.delete(localZip)
            }
            val localConfig = "$templatePath${item.songName}.json"
            val str = FileIOUtils.readFile2String(localConfig)
            "getSongById: 读取模板数据目录中的配置文件: $localConfig"
            val config = GsonUtils.fromJson(str, SongInfo::class.java)
            item.config = config
        }
        return item
    }

    private fun isInside(base: String, path: String): Boolean {
        val baseDir = File(base).canonicalPath
        val target = File(path).canonicalPath
        // Canonical paths resolve .. segments and drop trailing slashes. Requiring the base plus a
        // separator also rejects the base itself and siblings such as /piano2 next to /piano.
        return target.startsWith(baseDir + File.separator)
    }
}
