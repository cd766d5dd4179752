/*
 * Holds a rectangle's position and size on a fixed 1080-square design canvas.
 */
package puzzle

data class Layout(@JvmField val x: Int, @JvmField val y: Int, @JvmField val width: Int, @JvmField val height: Int, val isDesign: Boolean = true) {
    @JvmField val designWidth = 1080
    @JvmField val designHeight = 1080
}
