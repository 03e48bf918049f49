/*
 * Calls the static h.a with the stored target and flag. Each action value, including the default,
 * makes the same call, so action does not change the result.
 */
package app.cast;

import com.jwplayer.cast.h;

public final class HelperRunnable implements Runnable {

    public final h target;
    public final boolean flag;
    public final int action;


    public HelperRunnable(final h target, final boolean flag, final int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                h.a(target, flag);
                break;
            case 1:
                h.a(target, flag);
                break;
            default:
                h.a(target, flag);
                break;
        }
    }
}
