package net.duohuo.core;

/**
 * Switches shared by the whole app.
 */
public class Const {
    /**
     * Site-owner mode, flipped by tapping the About row five times.
     */
    public static boolean add_mag_dev = false;
}
