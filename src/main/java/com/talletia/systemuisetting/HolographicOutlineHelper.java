package com.talletia.systemuisetting;

/**
 * Handed to each picker icon; the icons draw no outline, so it holds nothing.
 */
public class HolographicOutlineHelper {
}
