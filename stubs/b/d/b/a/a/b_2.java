package b.d.b.a.a;

/**
 * Stand-in for an ad service's interstitial listener.
 */
public interface b_2 {
    /** Called when the ad closes. */
    void a();
}
