package app.provider

import app.media.AssetLoader
import app.paint.Bucket
import app.paint.Pen
import app.paint.PenType
import app.paint.Seal
import app.paint.Tool
import app.paint.ToolItem
import app.paint.ToolType
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.priderix.kids.painting.R
import com.priderix.kids.painting.base.BaseApplication

object BrushRepository {
    /**
     * Exposes the object to Java callers as a static field, so they can write
     * BrushRepository.instance.
     */
    @JvmField
    val instance = this

    /**
     * These are capacities only: every cache starts empty, and emptiness is what marks a list as
     * not yet loaded.
     */
    private var toolList: List<Tool> = ArrayList(6)
    private var crayonBrushList: List<ToolItem> = ArrayList(28)
    private var pencilBrushList: List<ToolItem> = ArrayList(28)
    private var bucketColorList: List<ToolItem> = ArrayList(28)
    private var sealItemList: List<ToolItem> = ArrayList(28)

    val tools: List<Tool>
        get() {
            if (toolList.isNotEmpty()) {
                return toolList
            }
            // Built on first access in this fixed order; afterwards the list is non-empty, so the
            // same instance is returned every time.
            toolList = listOf(
                Tool(type = ToolType.CRAYON, iconId = R.drawable.ic_tool_crayon),
                Tool(type = ToolType.PENCIL, iconId = R.drawable.ic_tool_pencil),
                Tool(type = ToolType.MAGIC_STICK, iconId = R.drawable.ic_tool_magic_stick),
                Tool(type = ToolType.SEAL, iconId = R.drawable.ic_tool_seal),
                Tool(type = ToolType.ERASER, iconId = R.drawable.ic_tool_eraser),
                Tool(type = ToolType.PAINT_BUCKET, iconId = R.drawable.ic_tool_paint_bucket)
            )
            return toolList
        }

    val bucketColors: List<ToolItem>
        get() {
            if (bucketColorList.isNotEmpty()) {
                return bucketColorList
            }
            val application = BaseApplication.instance
            if (application != null) {
                val assets = AssetLoader.loadAssetBytes(application.assets, "painting/brush/brushColor.json")
                if (assets != null) {
                    // Parsed separately from the crayon and pencil lists even though the asset is
                    // the same, because the loop below rewrites resourceIcon in place; objects
                    // shared between lists would get the brush prefix applied more than once.
                    bucketColorList = GsonUtils.fromJson(ConvertUtils.bytes2String(assets, "UTF-8"), GsonUtils.getListType(ToolItem::class.java))
                    bucketColorList.forEach {
                        // The hint path must use the bare file name before the next line turns
                        // resourceIcon into a URL, and resourceDetail supplies the colour hex. For
                        // example, red.png gives the hint .../painting/bucket/red.png and the icon
                        // .../painting/brush/red.png.
                        it.bucket = Bucket(colorHex = it.resourceDetail, hintImagePath = "file:///android_asset/painting/bucket/${it.resourceIcon}")
                        it.resourceIcon = "file:///android_asset/painting/brush/${it.resourceIcon}"
                    }
                }
            }
            return bucketColorList
        }

    val crayonBrushes: List<ToolItem>
        get() {
            if (crayonBrushList.isNotEmpty()) {
                return crayonBrushList
            }
            val application = BaseApplication.instance
            if (application != null) {
                val assets = AssetLoader.loadAssetBytes(application.assets, "painting/brush/brushColor.json")
                if (assets != null) {
                    crayonBrushList = GsonUtils.fromJson(ConvertUtils.bytes2String(assets, "UTF-8"), GsonUtils.getListType(ToolItem::class.java))
                    crayonBrushList.forEach {
                        // Same order rule as the bucket list: the crayon hint folder is joined to
                        // the raw file name, and resourceDetail supplies the colour hex.
                        it.pen = Pen(type = PenType.CRAYON, hintImagePath = "file:///android_asset/painting/crayon/${it.resourceIcon}", colorHex = it.resourceDetail)
                        it.resourceIcon = "file:///android_asset/painting/brush/${it.resourceIcon}"
                    }
                }
            }
            return crayonBrushList
        }

    val pencilBrushes: List<ToolItem>
        get() {
            if (pencilBrushList.isNotEmpty()) {
                return pencilBrushList
            }
            val application = BaseApplication.instance
            if (application != null) {
                val assets = AssetLoader.loadAssetBytes(application.assets, "painting/brush/brushColor.json")
                if (assets != null) {
                    pencilBrushList = GsonUtils.fromJson(ConvertUtils.bytes2String(assets, "UTF-8"), GsonUtils.getListType(ToolItem::class.java))
                    pencilBrushList.forEach {
                        // Differs from the crayon list only in the pen type and the pencil hint
                        // folder.
                        it.pen = Pen(type = PenType.PENCIL, hintImagePath = "file:///android_asset/painting/pencil/${it.resourceIcon}", colorHex = it.resourceDetail)
                        it.resourceIcon = "file:///android_asset/painting/brush/${it.resourceIcon}"
                    }
                }
            }
            return pencilBrushList
        }

    val sealItems: List<ToolItem>
        get() {
            if (sealItemList.isNotEmpty()) {
                return sealItemList
            }
            val application = BaseApplication.instance
            if (application != null) {
                val assets = AssetLoader.loadAssetBytes(application.assets, "painting/seal/Seal.json")
                if (assets != null) {
                    sealItemList = GsonUtils.fromJson(ConvertUtils.bytes2String(assets, "UTF-8"), GsonUtils.getListType(ToolItem::class.java))
                    sealItemList.forEach {
                        // resourceDetail becomes an asset-relative path without the file URL
                        // scheme before it is handed to Seal. The seal image path is therefore
                        // painting/seal/<name>, not the bare name.
                        it.resourceIcon = "file:///android_asset/painting/seal/${it.resourceIcon}"
                        it.resourceDetail = "painting/seal/${it.resourceDetail}"
                        it.seal = Seal(imagePath = it.resourceDetail)
                    }
                }
            }
            // Still empty when the application or asset is unavailable, so callers get an empty
            // list rather than null.
            return sealItemList
        }
}
