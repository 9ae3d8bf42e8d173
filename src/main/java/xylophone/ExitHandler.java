package xylophone;

/**
 * Tidies what leaving the player leaves behind.
 */
public class ExitHandler {

    /**
     * Drops the clock updates still pending on the static handler, which outlives the screen.
     */
    public static void onExit() {
        // A null token removes every callback and message queued on the handler.
        XylophoneActivity.handler.removeCallbacksAndMessages(null);
    }
}
