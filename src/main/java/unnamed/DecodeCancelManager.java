/*
 * Records per-thread cancellation for bitmap decoding in one lazily created, process-wide
 * instance. Each thread maps to a ThreadState created on first use as ALLOW. cancelThread and
 * cancelThreads mark it CANCEL, ask any attached BitmapFactory.Options to abort its decode, and
 * wake threads waiting on the manager's monitor. All map access holds the instance lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public class DecodeCancelManager {

    private static DecodeCancelManager instance = null;
    /**
     * Weak keys let an entry vanish once its thread is no longer referenced elsewhere.
     */
    private final WeakHashMap threadStates = new WeakHashMap();

    private DecodeCancelManager() {
    }

    private synchronized ThreadState getThreadState(Thread thread) {
        ThreadState threadstate = (ThreadState) threadStates.get(thread);
        if (threadstate == null) {
            threadstate = new ThreadState();
            threadStates.put(thread, threadstate);
        }
        return threadstate;
    }

    public synchronized void cancelThreads(ThreadSet threadset) {
        for (Iterator iterator = threadset.iterator(); iterator.hasNext(); ) {
            Thread thread = (Thread) iterator.next();
            cancelThread(thread);
        }

    }

    public synchronized void cancelThread(Thread thread) {
        ThreadState threadstate = getThreadState(thread);
        threadstate.state = CancelState.CANCEL;
        if (threadstate.options != null) {
            threadstate.options.requestCancelDecode();
        }
        notifyAll();
    }

    public static synchronized DecodeCancelManager getInstance() {
        if (instance == null) {
            instance = new DecodeCancelManager();
        }
        return instance;
    }
}
