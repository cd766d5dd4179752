/*
 * Lists the kinds of bubble animation, each with its image asset paths and the sound asset that
 * BubbleView plays when one of its views is burst.
 */
package com.priderix.kids.painting.ui.view.bubble

enum class BubbleType(val resNames: List<String>, val audioName: String) {
    BUBBLE(
        listOf(
            "bubble/bubble/balloon_1.png", "bubble/bubble/balloon_2.png", "bubble/bubble/balloon_3.png", "bubble/bubble/balloon_4.png",
            "bubble/bubble/balloon_5.png", "bubble/bubble/balloon_6.png", "bubble/bubble/balloon_7.png", "bubble/bubble/balloon_8.png"
        ), "audio/泡泡.mp3"
    ),
    /**
     * Holds only one image path.
     */
    ROCKET(listOf("bubble/rocket/rocket.png"), "audio/选中.mp3"),
    FIREWORKS(
        listOf(
            "bubble/fireworks/fireworks_1.png", "bubble/fireworks/fireworks_3.png", "bubble/fireworks/fireworks_4.png",
            "bubble/fireworks/fireworks_5.png", "bubble/fireworks/fireworks_6.png", "bubble/fireworks/fireworks_9.png",
            "bubble/fireworks/fireworks_10.png"), "audio/烟花.mp3"
    ),
}
