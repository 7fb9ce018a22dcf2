/*
 * Iterates over threads held as weak map keys; a thread no longer referenced elsewhere drops out.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public class ThreadSet
        implements Iterable {

    private final WeakHashMap threads = new WeakHashMap();

    public ThreadSet() {
    }

    @Override
    public Iterator iterator() {
        return threads.keySet().iterator();
    }
}
