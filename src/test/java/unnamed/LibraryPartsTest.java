/*
 * Robolectric tests of three separate pieces: the shared DecodeCancelManager and how cancelThread
 * releases a thread blocked on it, MirroredDrawableWrapper passing drawing and settings through to
 * the drawable it wraps, and six BlockTransform rounds run over a CipherState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPartsTest {

	@Test
	public void cancellingAThreadWakesThoseWaitingOnTheManager() throws Exception {
		DecodeCancelManager manager = DecodeCancelManager.getInstance();
		assertSame(manager, DecodeCancelManager.getInstance());
		// The waiter counts down while holding the manager's lock, so cancelThread is only called
		// once the waiter owns that lock and is about to wait.
		CountDownLatch waiting = new CountDownLatch(1);
		Thread waiter = new Thread(() -> {
			synchronized (manager) {
				waiting.countDown();
				try {
					// The wait ends on either a notify or an interrupt; the empty catch lets the
					// thread finish in both cases, and the test only checks that it finished.
					manager.wait();
				} catch (InterruptedException e) {
				}
			}
		});
		waiter.start();
		waiting.await();
		manager.cancelThread(waiter);
		// The join is bounded so that a thread which is never woken fails the assertion instead of
		// hanging the run.
		waiter.join(5000);
		assertFalse(waiter.isAlive());
	}

	@Test
	public void wrappersForwardToTheWrappedDrawable() {
		Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		BitmapDrawable wrapped = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), red);
		// A BitmapDrawable draws into its bounds, so without them nothing would reach the target
		// bitmap.
		wrapped.setBounds(0, 0, 4, 4);
		MirroredDrawableWrapper wrapper = new MirroredDrawableWrapper(wrapped);

		Bitmap target = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		wrapper.draw(new Canvas(target));
		assertEquals(Color.RED, target.getPixel(2, 2));
		wrapper.setAutoMirrored(true);
		assertTrue(wrapped.isAutoMirrored());
		wrapper.setAlpha(0x40);
		assertEquals(0x40, wrapped.getAlpha());
		assertEquals(wrapped.getOpacity(), wrapper.getOpacity());
	}

	/** Each bit lane is worked on its own: swapping the halves of every word swaps the results'. */
	@Test
	public void roundsRunOverTheStateLaneByLane() throws Exception {
		CipherState state = new CipherState();
		CipherState swapped = new CipherState();
		// Every declared field is treated as one long word, and the same array orders both states,
		// so each word pairs with its twin.
		Field[] words = CipherState.class.getDeclaredFields();
		// A fixed seed gives the same words on every run.
		Random random = new Random(7);
		for (Field word : words) {
			long value = random.nextLong();
			word.setLong(state, value);
			// Rotating by 32 swaps the two 32-bit halves of the word.
			word.setLong(swapped, Long.rotateLeft(value, 32));
		}
		// Kept to show the rounds changed the state at all, so an unchanged state cannot pass the
		// symmetry check below.
		long first = words[0].getLong(state);
		for (CipherState s : new CipherState[] { state, swapped }) {
			for (BlockTransform round : new BlockTransform[] { new BitsliceSbox(s), new BitsliceTransform(s), new BitslicedSbox(s),
					new KeccakRound(s), new RoundFunction(s), new StateRound(s) }) {
				// The rounds work on the state given to their constructors; both arguments are
				// null here.
				round.transform(null, null);
			}
		}
		assertNotEquals(first, words[0].getLong(state));
		for (Field word : words) {
			assertEquals(Long.rotateLeft(word.getLong(state), 32), word.getLong(swapped));
		}
	}
}
