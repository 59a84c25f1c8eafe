/*
 * Stand-in for Glide's Priority, the priority a fetch is asked at.
 */
package com.bumptech.glide;

/**
 * Glide also has IMMEDIATE, HIGH and LOW.
 */
public enum Priority {
    NORMAL
}
