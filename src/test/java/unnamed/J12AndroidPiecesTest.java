/*
 * Tests parts of the unnamed package that need Android classes, each test standing alone. Together
 * they cover the event bus: delivery, failure logging, and that a default instance can only be
 * installed once. They also cover a content-type filter, sync-sample lookup by time, a layout
 * container with its params, a delayed task on a Handler, and file deletion in a video folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: library pieces of unnamed/ that need Android classes. */
@RunWith(RobolectricTestRunner.class)
public class J12AndroidPiecesTest {
    /**
     * Test subscriber whose methods are delivered by reflection. The latch opens once, on the
     * first message, and message is volatile so a write from a delivery thread is seen by the test
     * thread.
     */
    public static class Subscriber {
        final CountDownLatch received = new CountDownLatch(1);
        volatile String message;

        public void onMessage(String message) {
            this.message = message;
            received.countDown();
        }

        /**
         * Throws on purpose so the bus's handling of a failing subscriber method can be observed.
         */
        public void onBroken(String message) {
            throw new IllegalStateException(message);
        }
    }

    @Test
    public void postedEventReachesItsSubscriberAndFailuresAreLogged() throws Exception {
        List<Level> logged = new ArrayList<>();
        // The logger records only the level of each entry, so the test can assert how many
        // failures were logged and at what level.
        EventHost host = new EventBusBuilder().logger((level, msg, th) -> logged.add(level)).build();
        Subscriber subscriber = new Subscriber();
        // The test waits on the latch instead of checking at once, which allows delivery to happen
        // on another thread.
        new AsyncEventDispatcher(host).onEvent(
                new EventTarget(subscriber, Subscriber.class.getMethod("onMessage", String.class)), "hello");
        assertTrue(subscriber.received.await(5, TimeUnit.SECONDS));
        assertEquals("hello", subscriber.message);

        // The failing subscriber's exception must not reach the test; it must show up as exactly
        // one SEVERE log entry.
        host.dispatch(Event.of(new EventTarget(subscriber, Subscriber.class.getMethod("onBroken", String.class)), "x"));
        assertEquals(List.of(Level.SEVERE), logged);

        try {
            new EventBusBuilder().installDefaultEventBus();
            // Installing a default bus a second time must throw.
            assertThrows(EventBusException.class, () -> new EventBusBuilder().installDefaultEventBus());
        } finally {
            // Clears the static default so later tests can install their own, even if an assertion
            // above failed.
            EventHost.defaultInstance = null;
        }
    }

    @Test
    public void contentTypesOfTextPagesAreRejected() {
        // Accepts "video/MP2T". Rejects "Text/HTML", which shows text/html is matched without
        // regard to case, and also rejects "application/xml" and null.
        assertTrue(HttpDataSource2.CONTENT_TYPE_PREDICATE.apply("video/MP2T"));
        assertFalse(HttpDataSource2.CONTENT_TYPE_PREDICATE.apply("Text/HTML"));
        assertFalse(HttpDataSource2.CONTENT_TYPE_PREDICATE.apply("application/xml"));
        assertFalse(HttpDataSource2.CONTENT_TYPE_PREDICATE.apply(null));
    }

    @Test
    public void syncSamplesAreFoundAroundATime() {
        long[] times = {0, 100, 200, 300};
        // The flags array marks samples 0 and 3 (times 0 and 300) as sync samples.
        SampleIndex index = new SampleIndex(null, times, new int[4], 4, times, new int[] {1, 0, 0, 1}, 400);
        // The next sync sample at or after 150 is index 3, at time 300.
        assertEquals(3, index.findNextSyncSample(150));
        // The previous sync sample at or before 250 is index 0, at time 0.
        assertEquals(0, index.findPreviousSyncSample(250));
        // No sync sample lies after 301, so -1 is returned.
        assertEquals(-1, index.findNextSyncSample(301));
    }

    @Test
    public void layoutContainerAddsFindsAndDetachesChildren() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutContainer<FrameLayout> container = new LayoutContainer<>(context);
        FrameLayout frame = new FrameLayout(context);
        container.host = frame;
        ViewComponent<View> child = new ViewComponent<>(context, container);
        child.host = new View(context);
        child.id = "c";
        // Adding a child component puts its host view into the container's FrameLayout, and its id
        // makes it findable until it detaches.
        container.addChild(child);
        assertEquals(1, frame.getChildCount());
        assertSame(child, container.findComponentById("c"));
        child.detach();
        assertEquals(0, frame.getChildCount());

        LayoutContainer.LayoutParams params = container.createLayoutParams();
        // Attribute values are strings. Plain numbers are dp values, scaled by density and rounded
        // by adding 0.5 and truncating; at density 2, 10 becomes 20.
        params.applyAttribute(context, "width", "10");
        params.applyAttribute(context, "height", "match_parent");
        // "margin" sets all sides first, then "marginLeft" replaces only the left side. So left
        // ends as 4 dp while right stays at 2 dp, which depends on this order.
        params.applyAttribute(context, "margin", "2");
        params.applyAttribute(context, "marginLeft", "4");
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params.toLayoutParams();
        float density = context.getResources().getDisplayMetrics().density;
        assertEquals((int) (10 * density + 0.5f), lp.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
        assertEquals((int) (4 * density + 0.5f), lp.leftMargin);
        assertEquals((int) (2 * density + 0.5f), lp.rightMargin);
    }

    @Test
    public void delayedTaskRunsAfterItsInitialDelay() {
        int[] runs = {0};
        // Constructed with an initial delay of 500 ms on a main-looper Handler; run() only counts
        // calls.
        DelayedTask task = new DelayedTask(new Handler(Looper.getMainLooper()), 500, 0) {
            @Override
            public void run() {
                runs[0]++;
            }
        };
        task.postAtInitialDelay();
        // 499 ms of fake time is not enough, and one more millisecond makes the task run exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs[0]);
    }

    @Test
    public void videoStorageDeletesFilesButKeepsFolders() throws Exception {
        File dir = new File(VideoStorage.getTestDirPath());
        File file = new File(dir, "frame.jpg");
        File sub = new File(dir, "sub");
        assertTrue(file.createNewFile() && sub.mkdir());
        // Removes plain files directly in the folder but leaves the subfolder in place.
        VideoStorage.deleteFilesIn(dir);
        assertFalse(file.exists());
        assertTrue(sub.isDirectory());
    }
}
