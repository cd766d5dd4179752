/*
 * Fetches the puzzle list first, so a failed fetch leaves the cached list untouched.
 */
package app.provider

import app.network.ApiProvider

suspend fun initPuzzleCoroutine() {
    val puzzles = ApiProvider.kidsApi.getPuzzleList()
    PuzzleProvider.kidsPuzzles.clear()
    PuzzleProvider.kidsPuzzles.addAll(puzzles)
}
