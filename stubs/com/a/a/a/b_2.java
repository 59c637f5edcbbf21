/*
 * Stand-in for outside code known here only by its obfuscated name: the animation techniques.
 * Only the one this app calls.
 */
package com.a.a.a;

public enum b_2 {
    Pulse
}
