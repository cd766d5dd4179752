/*
 * Four named load states: Complete, Loading, Fail and End.
 */
package painting.loading

enum class LoadState {
    Complete,
    Loading,
    Fail,
    End
}
