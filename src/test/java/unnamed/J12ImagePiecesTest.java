/*
 * Robolectric tests for image-loading and animation helpers built on Glide, Lottie's fetch result
 * type and Android views. The helpers under test are a loader that falls back across several model
 * loaders, a file loader, a first-load animation factory, an HTTP fetcher, a gif message handler,
 * view color transitions and a bitmap drawable that sizes its view. The loader helper builds stub
 * Glide loaders whose fetchers answer synchronously. The load helper drives a loader through its
 * fetcher and captures what the callback receives, so each assertion can read the outcome as soon
 * as the call returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.network.LottieFetchResult;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.pool.FactoryPools;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

/** J12: the Glide-like and gif pieces of unnamed/ do their work. */
@RunWith(RobolectricTestRunner.class)
public class J12ImagePiecesTest {
    /**
     * The application context from Robolectric is used to build views and to reach resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A loader of String models whose fetcher hands on {@code data}, or fails when it is null. */
    private static ModelLoader<String, String> loader(boolean handles, String data) {
        // One fetcher instance serves every model built by this loader and reports String data
        // from a LOCAL source.
        DataFetcher<String> fetcher = new DataFetcher<String>() {
            @Override public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super String> callback) {
                // The callback runs before loadData returns, which is what lets load read the
                // result immediately.
                if (data == null) callback.onLoadFailed(new IOException("no data")); else callback.onDataReady(data);
            }
            @Override public void cleanup() { }
            @Override public void cancel() { }
            @NonNull @Override public Class<String> getDataClass() { return String.class; }
            @NonNull @Override public DataSource getDataSource() { return DataSource.LOCAL; }
        };
        return new ModelLoader<String, String>() {
            @Override public LoadData<String> buildLoadData(@NonNull String model, int w, int h, @NonNull Options options) {
                // The key is the model string; width, height and options are ignored.
                return new LoadData<>(new ObjectKey(model), fetcher);
            }
            // handles returns the flag for any model, so a test can make a loader that the
            // multi-loader leaves out.
            @Override public boolean handles(@NonNull String model) { return handles; }
        };
    }

    /**
     * A one-element array serves as the holder because the anonymous callback can only write
     * through an effectively final reference; out[0] ends up holding either the data string or the
     * exception.
     */
    private static Object[] load(ModelLoader<String, String> multi) {
        Object[] out = new Object[1];
        // out[0] is read straight after loadData returns, which works only because the stub
        // fetchers call back synchronously.
        multi.buildLoadData("m", 1, 1, new Options()).fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<String>() {
            @Override public void onDataReady(String data) { out[0] = data; }
            @Override public void onLoadFailed(@NonNull Exception e) { out[0] = e; }
        });
        return out;
    }

    @Test
    public void multiModelLoaderFallsBackToTheNextFetcherAndReportsAllFailures() {
        // The first loader refuses the model and is skipped, the second fails with "no data", and
        // the third then supplies "ok".
        assertEquals("ok", load(new MultiModelLoader<>(Arrays.asList(loader(false, "skipped"), loader(true, null),
            loader(true, "ok")), FactoryPools.threadSafeList()))[0]);
        // When every fetcher fails, the callback gets a GlideException whose root causes begin
        // with a stub's IOException.
        Object failed = load(new MultiModelLoader<>(Arrays.asList(loader(true, null), loader(true, null)),
            FactoryPools.threadSafeList()))[0];
        assertEquals("no data", ((GlideException) failed).getRootCauses().get(0).getMessage());
    }

    @Test
    public void fileLoaderHandsBackTheFile() throws Exception {
        File file = File.createTempFile("j12", ".bin");
        file.deleteOnExit();
        // FileLoader accepts the file, and the resource returned by decode hands back the very
        // object passed in.
        assertTrue(new FileLoader().handles(file, new Options()));
        assertSame(file, new FileLoader().decode(file, 1, 1, new Options()).get());
    }

    @Test
    public void animationFactoryAnimatesFirstLoadsOnly() {
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        AnimationFactory<Drawable> factory = new AnimationFactory<>(fade);
        // Data from the memory cache gets the shared NoTransition, so cached images appear without
        // animation.
        assertSame(NoTransition.get(), factory.build(DataSource.MEMORY_CACHE, true));
        ImageView view = new ImageView(context);
        // A first load from a remote source gives a transition that puts the given animation on
        // the target's view; the current-drawable argument is null here.
        factory.build(DataSource.REMOTE, true).transition(null, new DrawableImageViewTarget(view));
        assertSame(fade, view.getAnimation());
    }

    @Test
    public void httpFetcherReadsFromALoopbackServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.json", exchange -> {
            // The declared length of 2 matches the two bytes of "{}", so the body is complete when
            // the exchange closes.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        // try-with-resources closes the fetch result, and finally stops the server with no delay
        // even when an assertion fails.
        try (LottieFetchResult result = new HttpFetcher().fetchSync(
                "http://127.0.0.1:" + server.getAddress().getPort() + "/a.json")) {
            assertTrue(result.isSuccessful());
            assertEquals('{', result.bodyByteStream().read());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void gifHandlerInvalidatesOrTellsListenersTheLoop() {
        GifDrawable gif = new GifDrawable();
        int[] seen = {0, 0};
        // seen[0] records the loop number a listener receives; seen[1] counts invalidations.
        gif.mListeners.add(loop -> seen[0] = loop);
        Drawable.Callback callback = new Drawable.Callback() {
            @Override public void invalidateDrawable(@NonNull Drawable who) { seen[1]++; }
            @Override public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) { }
            @Override public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) { }
        };
        // The callback is set so that an invalidation has somewhere to go; its counter is how the
        // test observes it.
        gif.setCallback(callback);
        GifInvalidateHandler handler = new GifInvalidateHandler(gif);
        // A message other than INVALIDATE_MESSAGE reaches the listeners with its what code as the
        // loop number, here 3.
        handler.sendEmptyMessage(3);
        handler.sendEmptyMessage(GifInvalidateHandler.INVALIDATE_MESSAGE);
        // Idling the main looper runs both queued messages before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, seen[0]);
        assertEquals(1, seen[1]);
    }

    @Test
    public void viewTransitionsBlendColorsAndKeepShapes() {
        TextView text = new TextView(context);
        ViewTransitions transitions = new ViewTransitions();
        // Fraction 1 lands on the end color; with fraction 0 below, the background stays at the
        // start color as a ColorDrawable.
        transitions.animateTextColor(text, Color.BLACK, Color.WHITE, 1f);
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        transitions.animateBackgroundColor(text, Color.RED, Color.BLUE, 0f);
        assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
        GradientDrawable shape = new GradientDrawable();
        text.setBackground(shape);
        // When the background is a GradientDrawable, setBackgroundColor recolors that shape in
        // place instead of replacing it.
        transitions.setBackgroundColor(text, Color.GREEN);
        assertSame(shape, text.getBackground());
        assertEquals(Color.GREEN, shape.getColor().getDefaultColor());
    }

    @Test
    public void matrixDrawableFitsTheViewWidthAndSetsItsHeight() {
        ImageView view = new ImageView(context);
        // A view width of 200 over a bitmap width of 100 gives scale 2, so the constructor writes
        // 50 × 2 = 100 as the height, replacing 10.
        view.setLayoutParams(new ViewGroup.LayoutParams(200, 10));
        Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        MatrixBitmapDrawable drawable = new MatrixBitmapDrawable(context.getResources(), bitmap, view,
            Float.MAX_VALUE, Float.MAX_VALUE);
        assertEquals(100, view.getLayoutParams().height);
        float[] values = new float[9];
        // MSCALE_X holds that horizontal scale factor of 2.
        drawable.computeMatrix(view, bitmap).getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0f);
    }
}
