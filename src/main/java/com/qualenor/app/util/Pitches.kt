/*
 * Lists 36 note names in ascending semitone order from F sharp 2 to F5, each with a string value
 * that marks sharps with a trailing '#'.
 */
package com.qualenor.app.util

enum class Pitches(val value: String) {
    F2HASH("F2#"),
    G2("G2"),
    G2HASH("G2#"),
    A2("A2"),
    A2HASH("A2#"),
    B2("B2"),
    C3("C3"),
    C3HASH("C3#"),
    D3("D3"),
    D3HASH("D3#"),
    E3("E3"),
    F3("F3"),
    F3HASH("F3#"),
    G3("G3"),
    G3HASH("G3#"),
    A3("A3"),
    A3HASH("A3#"),
    B3("B3"),
    C4("C4"),
    C4HASH("C4#"),
    D4("D4"),
    D4HASH("D4#"),
    E4("E4"),
    F4("F4"),
    F4HASH("F4#"),
    G4("G4"),
    G4HASH("G4#"),
    A4("A4"),
    A4HASH("A4#"),
    B4("B4"),
    C5("C5"),
    C5HASH("C5#"),
    D5("D5"),
    D5HASH("D5#"),
    E5("E5"),
    F5("F5");
}
