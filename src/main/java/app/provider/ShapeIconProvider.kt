package app.provider

object ShapeIconProvider {

    // 形状图标的资源 ID
    private val shapeIcons by lazy {
        listOf<Int>(
            2131165466,
            2131165469,
            2131165467,
            2131165470,
        )
    }

    fun getShapeIconIds(): List<Int> {
        return shapeIcons
    }
}
