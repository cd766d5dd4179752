/*
 * Lists the two instruments the app distinguishes: drum and piano.
 */
package app.instrument

enum class Instrument {
    DRUM,
    PIANO
}
