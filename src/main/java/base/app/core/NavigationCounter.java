package base.app.core;

/**
 * Counts the times the player was left with back.
 */
public class NavigationCounter {
    /**
     * Static, so the count lasts across screens until the process ends.
     */
    public static int count = 0;
}
