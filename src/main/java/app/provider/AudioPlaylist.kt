/*
 * Holds two fixed lists of audio asset paths and hands out entries of audioPaths in a repeating
 * cycle.
 */
package app.provider

object AudioPlaylist {
    val audioPaths = listOf(
        "audio/拼图.mp3",
        "audio/拼图认形状音效_1.mp3",
        "audio/拼图认形状音效_2.mp3",
        "audio/拼图认形状音效_3.mp3",
        "audio/拼图认形状音效_4.mp3"
    )

    val alternateAudioPaths = listOf(
        "audio/认形状.mp3",
        "audio/拼图认形状音效_1.mp3",
        "audio/拼图认形状音效_2.mp3",
        "audio/拼图认形状音效_3.mp3",
        "audio/拼图认形状音效_4.mp3"
    )

    private var rotationIndex = 0
    var pickCount = 0

    // 依次循环返回音频路径
    fun nextAudioPath(): String {
        // The modulo wraps the counter: with five paths, the sixth and seventh calls return
        // indexes 0 and 1 again.
        val index = rotationIndex % audioPaths.size
        rotationIndex++
        return audioPaths[index]
    }
}
