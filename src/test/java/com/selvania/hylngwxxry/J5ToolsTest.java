/*
 * Robolectric tests of the tool screens. Eight icons in the help fragment must each start the same
 * activity, and three screens must fail inside parseColor. The app-scan page must list this app
 * first after its scan runs. A tall flash button, once started, must draw without throwing.
 * Finally, the flashlight dialog must fail with a null pointer in onViewCreated while the host
 * keeps its window.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.selvania.hylngwxxry.ui.main.dialog.FlashLightDialog;
import com.selvania.hylngwxxry.ui.main.fragment.HelpFragment;
import com.selvania.hylngwxxry.views.FlashButton;
import com.xiaomi.mipush.sdk.BridgeActivity;

import io.rong.push.notification.RongBridgeActivity;
import unnamed.DrawableConverter;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** J5: the tool screens and the flashlight dialog, each as it opens with the hidden strings "" at run time. */
@RunWith(RobolectricTestRunner.class)
public class J5ToolsTest {

    /**
     * Walks the cause chain to the first throwable of the given type and reports whether its own
     * stack trace has a frame in the named method. Deeper causes are not checked once a throwable
     * of that type is found. For example, a RuntimeException caused by a
     * StringIndexOutOfBoundsException thrown in parseColor gives true.
     */
    private static boolean thrownBy(Throwable t, Class<? extends Throwable> type, String method) {
        for (; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                return Arrays.stream(t.getStackTrace()).anyMatch(e -> e.getMethodName().equals(method));
            }
        }
        return false;
    }

    /** The hidden targets are all "", so each of the eight icons takes openPage's first branch: the ruler. */
    @Test
    public void everyToolIconOpensTheRuler() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpFragment.companion.newInstance(1)).commitNow();
        int[] icons = {R.id.nmnnnnnNnNnNnnmm, R.id.nmnNnNnmnNnNmnNmnN, R.id.oOOoOoooOoOoOooOOOoOo, R.id.mnnmmMmMmmmMmmMmM,
                R.id.nmnnmnmnmnNnNnn, R.id.l1llL11lLlLllLl1, R.id.mnmMmMmMmmMmnnn, R.id.i1i1iiIi1iI1i1};
        for (int icon : icons) {
            // performClick returns true only when a click listener ran, so each icon must have
            // one.
            assertTrue(host.findViewById(icon).performClick());
            // getNextStartedActivity consumes the recorded intent, so each icon's check sees only
            // the start that icon caused.
            assertEquals(RongBridgeActivity.class.getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** RulerView, LevelMeasureView and LightSensorView call Color.parseColor("") while they are built. */
    @Test
    public void ruleLevelAndLightScreensFailOnlyOnTheirHiddenColour() {
        for (Class<? extends Activity> screen : Arrays.asList(
                RongBridgeActivity.class, BridgeActivity.class, DomainMBCommonActivity.class)) {
            // setup() runs create through resume, where the failure is expected; assertThrows
            // hands back the throwable for inspection.
            Throwable t = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(screen).setup());
            // The screen's simple name becomes the failure message, which names the screen that
            // did not fail as expected.
            assertTrue(screen.getSimpleName(), thrownBy(t, StringIndexOutOfBoundsException.class, "parseColor"));
        }
    }

    @Test
    public void appScanListsInstalledAppsAfterOneScanPass() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MBBaseActivity.Companion.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MBBaseActivity.class.getName(), started.getComponent().getClassName());

        MBBaseActivity scan = Robolectric.buildActivity(MBBaseActivity.class, started).setup().visible().get();
        RecyclerView list = scan.findViewById(R.id.recycler_view);
        // Advances the main looper by 3.5 seconds of virtual time, so delayed scan work posted to
        // it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(list.getAdapter().getItemCount() >= 1);
        // The first row's text is compared with this app's label as the package manager reports
        // it.
        CharSequence label = scan.getApplicationInfo().loadLabel(scan.getPackageManager());
        assertEquals(label.toString(), ((TextView) list.getChildAt(0).findViewById(R.id.l11lLlLllLllll1)).getText().toString());
    }

    /** Too tall for its sweep the button makes no mask: flashing, it still draws. */
    @Test
    public void flashButtonDrawsWithoutItsMask() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup root = (ViewGroup) LayoutInflater.from(host).inflate(R.layout.dialog_flash_light, null);
        FlashButton button = (FlashButton) root.getChildAt(0);
        // The height is set to 200 dp before the layout pass; the check below confirms the
        // laid-out height is over 100 dp.
        button.getLayoutParams().height = (int) DrawableConverter.INSTANCE.dp2px(200f);
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.getHeight() > DrawableConverter.INSTANCE.dp2px(100f));
        button.start();
        // Draws into a bitmap of the view's size; the test passes if drawing while flashing throws
        // nothing.
        button.draw(new Canvas(Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Its layout inflates; then getSystemService("") is null and Intrinsics.checkNotNull throws. */
    @Test
    public void flashLightDialogFailsOnItsHiddenServiceName() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlashLightDialog dialog = new FlashLightDialog();
        // show only schedules the dialog's transaction, and executePendingTransactions runs it,
        // which builds the view. Both calls therefore sit inside the lambda.
        Throwable t = assertThrows(NullPointerException.class, () -> {
            dialog.show(host.getSupportFragmentManager(), "");
            host.getSupportFragmentManager().executePendingTransactions();
        });
        assertTrue(thrownBy(t, NullPointerException.class, "onViewCreated"));
        assertNotNull(host.getWindow());
    }
}
