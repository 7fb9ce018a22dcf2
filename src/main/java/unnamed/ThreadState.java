/*
 * Per-thread decode state: a CancelState that starts at ALLOW and the BitmapFactory.Options of a
 * decode, if any. toString prints Cancel, Allow or ? for the state.
 */
package unnamed;

import android.graphics.BitmapFactory;

class ThreadState {

    public CancelState state;
    public BitmapFactory.Options options;

    @Override
    public String toString() {
        String s = "thread state = ";
        if (state == CancelState.CANCEL) {
            s += "Cancel";
        } else if (state == CancelState.ALLOW) {
            s += "Allow";
        } else {
            s += "?";
        }
        s += ", options = " + options;
        return s;
    }

    ThreadState() {
        state = CancelState.ALLOW;
    }
}
