/*
 * Holds the shared in-memory list of kids' shapes and resolves their template data on demand.
 * Lookups by id scan that list. getShapeById additionally runs on the IO dispatcher, downloading a
 * shape's zip template when its folder is absent and unpacking it under the app's external files
 * directory. It then parses config.json and caches the result on the shape, so later calls skip
 * the work. Position and unlock queries delegate to helpers.
 */
package app.provider

import app.model.KidsShape
import app.shape.ShapeConfig
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

object ShapeProvider {
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * List order defines shape positions and the next-shape cycle.
     */
    val kidsShapes = mutableListOf<KidsShape>()

    /**
     * 返回下一个形状
     */
    fun getNextShape(shapeId: Long): KidsShape {
        // 找到第几个shape的id是传入的id
        var index = kidsShapes.indexOfFirst { it.id == shapeId }
        // With 3 shapes, index 0 gives 1, index 2 (the last) wraps to 0, and an unknown id (-1)
        // also gives 0.
        index = if (index >= 0 && index < kidsShapes.size - 1) {
            index + 1
        } else {
            0
        }
        // Throws IndexOutOfBoundsException when the list is empty.
        return kidsShapes[index]
    }

    suspend fun getShapeById(shapeId: Long): KidsShape? {
        return withContext(Dispatchers.IO) {
            val shape = kidsShapes.find { it.id == shapeId }
            if (shape != null) {
                // Config is loaded only once, and a shape that already has one is returned
                // immediately.
                if (shape.config == null) {
                    // The folder is keyed by id and name; for example, id 7 named star gives
                    // shape/template/7_star/.
                    val path =
                        PathUtils.getExternalAppFilesPath() + "/shape/template/${shape.id}_${shape.shapeName}/"
                    "getShapeById: 本地模板的数据目录: $path"
                    // An existing folder is taken as already downloaded and unpacked.
                    if (FileUtils.isFileExists(path)) {
                        // 文件夹已经下载并解压成功了
                    } else {
                        "getShapeById: 本地模板的数据目录不存在, 开始下载压缩包: ${shape.zipUrl}"
                        // The timestamp keeps the cache file name distinct for each attempt.
                        val zipCache =
                            "${PathUtils.getExternalAppCachePath()}/${shape.id}_${System.currentTimeMillis()}.zip"
                        val zipUrl = shape.zipUrl
                        try {
                            val response = OkHttpClient().newCall(
                                okhttp3.Request.Builder()
                                    .url(zipUrl!!)
                                    .build()
                            ).execute()
                            // The body is read before the status check, so an error response is
                            // consumed first and then rejected with its status code.
                            response.body!!.bytes().let { data ->
                                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                                FileIOUtils.writeFileFromBytesByChannel(zipCache, data, true)
                            }
                            "downloadSync: 文件下载成功: $zipUrl"
                        } catch (e: IOException) {
                            "downloadSync: 下载文件失败: $zipUrl"
                            // A download failure returns null for the whole lookup and leaves
                            // config null, so the next call tries again.
                            return@withContext null
                        }
                        // The zip is deleted only after extraction finishes.
                        unzipInto(zipCache, path)
                        FileUtils.delete(zipCache)
                    }
                    val configFile = "${path}config.json"
                    val configStr = FileIOUtils.readFile2String(configFile)
                    "getShapeById: 读取模板数据目录中的配置文件: $configFile"
                    // If parsing yields null, the lookup returns null and nothing is cached on the
                    // shape.
                    val config = GsonUtils.fromJson(configStr, ShapeConfig::class.java) ?: return@withContext null
                    config.path = path
                    shape.config = config
                }
            }
            return@withContext shape
        }
    }

    private fun unzipInto(zipFilePath: String, destDirPath: String) {
        val destDir = File(destDirPath).canonicalFile
        ZipFile(zipFilePath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(destDir, entry.name).canonicalFile
                // Entries whose canonical path falls outside the destination, such as names with
                // ../, are skipped without error.
                if (!target.path.startsWith(destDir.path + File.separator)) continue
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    // Parent directories are created because a file entry can precede, or lack,
                    // its directory entry.
                    target.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input ->
                        target.outputStream().use { output -> input.copyTo(output) }
                    }
                }
            }
        }
    }

    /**
     * Goes through getShapeById, so this call may trigger a template download.
     */
    suspend fun getShapePosition(shapeId: Long): Int = ShapePositionLoader(shapeId).load()

    suspend fun getShapeUnlockPosition(): Int = ShapeUnlockPositionCoroutine()

    suspend fun setShapeUnlockPosition(position: Int) = SetShapeUnlockPositionCoroutine(position)
}
