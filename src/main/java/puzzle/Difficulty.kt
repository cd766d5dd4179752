/*
 * Defines the difficulty levels, each pairing a square grid with one pixel rectangle per cell on
 * the 1080 design canvas of Layout. Every level lists rows times columns layouts in row-major
 * order, so the cell at row r and column c is layouts[r * columns + c]. For example, in HARD,
 * index 6 is row 1, column 2, at x 540 = 2 × 270. Gson maps each level from the string given in
 * its SerializedName.
 */
package puzzle

import com.google.gson.annotations.SerializedName

/**
 * rows and columns are plain constructor parameters, not properties, so only layouts can be read
 * from a level. Neighbouring rectangles overlap: EASY's first is 719 wide against a 540 cell,
 * reaching 179 px into the next column.
 */
enum class Difficulty(rows: Int, columns: Int, @JvmField val layouts: List<Layout>) {
    @SerializedName("EASY")
    EASY(2, 2, layouts = listOf(Layout(0, 0, 719, 540), Layout(540, 0, 540, 719), Layout(0, 361, 540, 719), Layout(361, 540, 719, 540))),

    /**
     * Cells are 360 px. Corner and centre rectangles match their cells, while edge ones widen: the
     * second starts at x 280 and spans 520, 80 px past its cell on each side.
     */
    @SerializedName("MEDIUM")
    MEDIUM(
        3, 3,
        layouts = listOf(
            Layout(0, 0, 360, 360),
            Layout(280, 0, 520, 439),
            Layout(720, 0, 360, 360),
            Layout(0, 280, 440, 520),
            Layout(360, 360, 360, 360),
            Layout(640, 280, 440, 520),
            Layout(0, 720, 360, 360),
            Layout(280, 641, 520, 439),
            Layout(720, 720, 360, 360)
        )
    ),

    /**
     * Cells are 270 px, so rectangles start near multiples of 270. The first is 359 wide, reaching
     * 89 px past its cell.
     */
    @SerializedName("HARD")
    HARD(
        4, 4,
        layouts = listOf(
            Layout(0, 0, 359, 270),
            Layout(270, 0, 270, 359),
            Layout(452, 0, 448, 270),
            Layout(810, 0, 270, 359),
            Layout(0, 181, 270, 448),
            Layout(181, 270, 447, 271),
            Layout(540, 181, 271, 448),
            Layout(721, 269, 359, 271),
            Layout(0, 540, 359, 271),
            Layout(270, 451, 270, 449),
            Layout(452, 540, 448, 271),
            Layout(810, 451, 270, 448),
            Layout(0, 721, 270, 359),
            Layout(181, 810, 447, 270),
            Layout(540, 721, 271, 359),
            Layout(721, 810, 359, 270)
        )
    ),

    /**
     * Cells are 216 px. The second rectangle starts at x 216 and is 287 tall, 71 px below its
     * cell.
     */
    @SerializedName("HARD_5")
    HARD_5(
        5, 5,
        layouts = listOf(
            Layout(0, 0, 287, 216),
            Layout(216, 0, 216, 287),
            Layout(362, 0, 358, 216),
            Layout(649, 0, 216, 287),
            Layout(793, 0, 287, 216),
            Layout(0, 145, 216, 359),
            Layout(144, 216, 358, 218),
            Layout(431, 145, 218, 359),
            Layout(578, 216, 358, 218),
            Layout(864, 145, 216, 359),
            Layout(0, 432, 287, 216),
            Layout(216, 363, 216, 359),
            Layout(362, 434, 358, 216),
            Layout(649, 361, 216, 359),
            Layout(793, 432, 287, 216),
            Layout(0, 577, 216, 359),
            Layout(144, 648, 358, 216),
            Layout(431, 577, 218, 359),
            Layout(578, 648, 358, 216),
            Layout(864, 577, 216, 359),
            Layout(0, 864, 287, 216),
            Layout(216, 793, 216, 287),
            Layout(362, 864, 358, 216),
            Layout(649, 793, 216, 287),
            Layout(793, 864, 287, 216)
        )
    ),

    /**
     * Cells are 180 px. The last rectangle starts at x 841 and spans 239, ending exactly at the
     * 1080 edge.
     */
    @SerializedName("HARD_6")
    HARD_6(
        6, 6,
        layouts = listOf(
            Layout(0, 0, 240, 180),
            Layout(181, 0, 180, 240),
            Layout(301, 0, 298, 180),
            Layout(540, 0, 180, 240),
            Layout(660, 0, 299, 180),
            Layout(900, 0, 180, 240),
            Layout(0, 120, 181, 299),
            Layout(121, 180, 298, 181),
            Layout(359, 120, 181, 299),
            Layout(481, 180, 299, 181),
            Layout(720, 120, 181, 299),
            Layout(841, 180, 239, 181),
            Layout(0, 360, 240, 180),
            Layout(181, 301, 180, 299),
            Layout(301, 360, 298, 180),
            Layout(540, 301, 180, 299),
            Layout(660, 360, 299, 180),
            Layout(900, 301, 180, 299),
            Layout(0, 480, 181, 299),
            Layout(121, 541, 298, 180),
            Layout(359, 480, 181, 299),
            Layout(481, 541, 299, 180),
            Layout(720, 480, 181, 299),
            Layout(841, 541, 239, 180),
            Layout(0, 720, 240, 180),
            Layout(181, 661, 180, 299),
            Layout(301, 720, 298, 180),
            Layout(540, 661, 180, 299),
            Layout(660, 720, 299, 180),
            Layout(900, 661, 180, 299),
            Layout(0, 840, 181, 240),
            Layout(121, 900, 298, 180),
            Layout(359, 840, 181, 240),
            Layout(481, 900, 299, 180),
            Layout(720, 840, 181, 240),
            Layout(841, 900, 239, 180)
        )
    ),
}
