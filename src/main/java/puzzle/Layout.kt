package puzzle

/**
 * x, y, width and height are in a 1080 by 1080 design space.
 */
data class Layout(val x: Int, val y: Int, val width: Int, val height: Int, val isDesign: Boolean = true) {
    val designWidth = 1080
    val designHeight = 1080
}
