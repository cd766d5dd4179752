/*
 * Resolves a painting template by id and makes sure its TemplateConfig is loaded. The templates of
 * every category are flattened to find the id. An item without config gets a folder under the
 * external painting/template directory, and the archive is downloaded and unzipped there when the
 * folder is absent. Then config.json is parsed, given the folder path and stored on the item, so
 * later calls skip disk and network.
 */
package app.provider

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import app.model.PaintingDetailItem
import app.paint.TemplateConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class TemplateByIdFetcher(
    private val templateId: Long
) {

    suspend fun fetch(): PaintingDetailItem? {
        // Categories come from TemplateStore, filled by TemplateInitLoader; while they are empty,
        // every id resolves to null.
        val all = mutableListOf<PaintingDetailItem>()
        for (category in TemplateStore.categories) {
            all.addAll(category.templates)
        }
        val item = all.firstOrNull { it.id == templateId } ?: return null
        if (item.config == null) {
            val templateBase = PathUtils.getExternalAppFilesPath() + "/painting/template"
            val templatePath = "$templateBase/${item.id}_${item.name}/"
            "getTemplateById: 本地模板的数据目录: $templatePath"
            // Only the folder is checked because the config file name is fixed.
            if (!isInside(templateBase, templatePath)) {
                return null
            }
            if (!FileUtils.isFileExists(templatePath)) {
                "getTemplateById: 本地模板的数据目录不存在, 开始下载压缩包: ${item.zipUrl}"
                // The id plus the current time keeps separate downloads of the same template in
                // separate cache files.
                val localZip = PathUtils.getExternalAppCachePath() + "/" + item.id + "_" + System.currentTimeMillis() + ".zip"
                val url = item.zipUrl
                val request = Request.Builder().url(url!!).build()
                val client = OkHttpClient.Builder().build()
                try {
                    // execute() blocks the calling thread until the response arrives; an
                    // IOException ends the fetch with null.
                    val response = client.newCall(request).execute()
                    val bytes = response.body!!.bytes()
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    FileIOUtils.writeFileFromBytesByChannel(localZip, bytes, true)
                    "downloadSync: 文件下载成功: $url"
                } catch (e: IOException) {
                    "downloadSync: 下载文件失败: $url"
                    return null
                }
                // After unpacking, the zip is deleted and the folder's existence alone skips
                // future downloads.
                ZipUtils.unzipFile(localZip, templatePath)
                FileUtils.delete(localZip)
            }
            val localConfig = templatePath + "config.json"
            val str = FileIOUtils.readFile2String(localConfig)
            "getTemplateById: 读取模板数据目录中的配置文件: $localConfig"
            // A null parse result returns null and leaves item.config unset, so the next call
            // retries from the existing folder.
            val config = GsonUtils.fromJson(str, TemplateConfig::class.java) ?: return null
            // The folder is stored with its trailing slash, so file names can be appended to it
            // directly.
            config.path = templatePath
            item.config = config
        }
        return item
    }

    private fun isInside(base: String, path: String): Boolean {
        val baseDir = File(base).canonicalPath
        val target = File(path).canonicalPath
        // Canonical paths resolve .. segments; the base-plus-separator prefix rejects the base
        // itself and sibling folders with a longer name.
        return target.startsWith(baseDir + File.separator)
    }
}
