package b.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for an ad service's interstitial, with no network: a request makes an ad ready at
 * once, and showing it closes it at once.
 */
public class i {
    private boolean ready = false;
    private b_2 listener;

    public i(Context context) {
    }

    /** Sets the ad unit id, which the stand-in does not use. */
    public void a(String adUnitId) {
    }

    /** Sets the listener told when the ad closes. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Requests an ad, which is ready straight away. */
    public void a(d_2 request) {
        ready = true;
    }

    /** Whether an ad is ready to show. */
    public boolean a() {
        return ready;
    }

    /** Whether an ad is loading; never, as requests are answered at once. */
    public boolean b() {
        return false;
    }

    /** Shows the ad, which closes at once. */
    public void c() {
        ready = false;
        listener.a();
    }
}
