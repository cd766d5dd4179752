/*
 * Returns a puzzle's one-based list position, or 0 if it can't load.
 */
package app.provider

suspend fun getPuzzlePositionCoroutine(puzzleId: Long): Int {
    val puzzle = PuzzleProvider.getPuzzleById(puzzleId)
    val position = PuzzleProvider.kidsPuzzles.indexOf(puzzle)
    return position + 1
}
