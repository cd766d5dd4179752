/*
 * Holds the in-memory puzzle list and loads each puzzle's template on demand. getPuzzleById finds
 * a puzzle in kidsPuzzles. On first use it downloads the puzzle's zip with downloadSync, unpacks
 * it under the external files directory, parses config.json and caches the result on the puzzle.
 * kidsPuzzles must be filled by initPuzzleCoroutine before lookups or getNextPuzzle are used.
 */
package app.provider

import app.model.KidsPuzzle
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ZipUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import puzzle.PuzzleConfig
import java.io.File
import java.io.IOException

object PuzzleProvider {

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Puzzle list in server order; positions and next-puzzle lookups depend on this order.
     */
    val kidsPuzzles = arrayListOf<KidsPuzzle>()

    /**
     * Wraps to the first puzzle after the last one or for an unknown id. With three puzzles, index
     * 2 or -1 gives index 0. An empty list throws.
     */
    fun getNextPuzzle(id: Long): KidsPuzzle {
        val index = kidsPuzzles.indexOfFirst { it.id == id }
        val nextIndex = if (index >= 0 && index < kidsPuzzles.size - 1) {
            index + 1
        } else {
            0
        }
        return kidsPuzzles[nextIndex]
    }

    /**
     * Switches to the IO dispatcher because it may block on disk and network. Returns null for an
     * unknown id or when any load step fails.
     */
    suspend fun getPuzzleById(id: Long): KidsPuzzle? {
        return withContext(Dispatchers.IO) {
            val puzzle = kidsPuzzles.firstOrNull { it.id == id }
            // A non-null config marks the puzzle as loaded, so later calls return it straight
            // away.
            if (puzzle != null && puzzle.config == null) {
                val templateRoot = PathUtils.getExternalAppFilesPath() + "/puzzle/template/"
                val templateDir = templateRoot + puzzle.id + "_" + puzzle.puzzleName + "/"
                log("getPuzzleById: 本地模板的数据目录: ", templateDir)
                // Rejects a name such as ../x that would put the directory outside templateRoot.
                if (!isInsideDir(templateRoot, templateDir)) {
                    return@withContext null
                }
                if (!FileUtils.isFileExists(templateDir)) {
                    log("getPuzzleById: 本地模板的数据目录不存在, 开始下载压缩包: ", puzzle.zipUrl)
                    // The timestamp keeps repeated downloads of one puzzle from sharing a cache
                    // file.
                    val saveFile = PathUtils.getExternalAppCachePath() + "/" + puzzle.id + "_" + System.currentTimeMillis() + ".zip"
                    downloadSync(puzzle.zipUrl!!, saveFile)
                    if (!FileUtils.isFileExists(saveFile)) return@withContext null
                    val entries = ZipUtils.getFilesPath(saveFile)
                    // Any entry that resolves outside templateDir discards the whole zip. A null
                    // entry list skips this check.
                    if (entries?.any { !isInsideDir(templateDir, templateDir + it) } == true) {
                        FileUtils.delete(saveFile)
                        return@withContext null
                    }
                    ZipUtils.unzipFile(saveFile, templateDir)
                    FileUtils.delete(saveFile)
                }
                val configPath = templateDir + "config.json"
                val configJson = FileIOUtils.readFile2String(configPath)
                log("getPuzzleById: 读取模板数据目录中的配置文件: ", configPath)
                // On a parse failure nothing is cached, so the next call tries reading again.
                val config = GsonUtils.fromJson(configJson, PuzzleConfig::class.java) ?: return@withContext null
                config.path = templateDir
                puzzle.config = config
            }
            return@withContext puzzle
        }
    }

    /**
     * Blocks the calling thread. A failed download (an IOException or an error status) writes no
     * file.
     */
    fun downloadSync(url: String, saveFile: String) {
        val request = Request.Builder().url(url).build()
        val client = OkHttpClient()
        try{
            val response = client.newCall(request).execute()
            val bytes = response.body!!.bytes()
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            FileIOUtils.writeFileFromBytesByChannel(saveFile, bytes, true)
            log("downloadSync: 文件下载成功: ", url)
        } catch (e: IOException) {
            log("downloadSync: 下载文件失败: ", url)
        }
    }

    suspend fun setOppoRewardCount(count: Int) {
        withContext(Dispatchers.IO) {
            SPUtils.getInstance().put("oppo_reward_count", count)
        }
    }

    // Only builds the message text; nothing is printed.
    private fun log(message: String, value: Any?): String = message + value

    /**
     * Canonical paths resolve .. and symlinks. The added separator means base /a/b matches /a/b/c
     * but not /a/bc or /a/b itself.
     */
    private fun isInsideDir(baseDir: String, path: String): Boolean {
        val base = File(baseDir).canonicalFile
        val target = File(path).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    /**
     * These members only delegate to top-level coroutines or loader and saver classes.
     */
    suspend fun loadMagnetNumber(): Int = MagnetNumberLoader().loadMagnetNumber()

    fun saveMagnetNumber(number: Int) = MagnetNumberSaver(number).save()

    suspend fun loadOppoRewardCount(): Int = OppoRewardCountLoader().loadOppoRewardCount()

    suspend fun loadPuzzlePosition(puzzleId: Long): Int = getPuzzlePositionCoroutine(puzzleId)

    suspend fun getPuzzleUnlockPosition(): Int = getPuzzleUnlockPositionCoroutine()

    fun storeUnlockPosition(position: Int) = PuzzleUnlockSaver(position).save()

    suspend fun preloadNextPuzzle(id: Long): KidsPuzzle? = preloadNextPuzzleCoroutine(id)
}
