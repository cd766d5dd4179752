/*
 * Holders can reassign id and coverUrl, but name is read-only here.
 */
package app.model

/**
 * A piano or drum song in the song list.
 */
interface PianoScoreItem {
    var id: Long
    var coverUrl: String?
    val name: String?
}
