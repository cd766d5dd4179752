/*
 * Loads the puzzle after the given one, downloading its template if needed and wrapping to the
 * first.
 */
package app.provider

import app.model.KidsPuzzle

suspend fun preloadNextPuzzleCoroutine(puzzleId: Long): KidsPuzzle? {
    val nextPuzzle = PuzzleProvider.getNextPuzzle(puzzleId)
    return PuzzleProvider.getPuzzleById(nextPuzzle.id)
}
