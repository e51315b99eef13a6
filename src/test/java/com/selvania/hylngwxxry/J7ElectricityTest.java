/*
 * Checks the Electricity tab and the pages it leads to. Two cards on MainActivity are each clicked
 * on a fresh activity, and the recorded start intent is checked and then used to build the target
 * page. The price page must close from its close icon. The knowledge page must fill four lists
 * with fixed row counts. Separately, the web page is started with a url extra and must hand that
 * url to its inner WebView.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melvono.service.JTransitActivity;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.selvania.hylngwxxry.ui.about.CommonWebActivity;
import com.selvania.hylngwxxry.ui.main.MainActivity;
import com.selvania.hylngwxxry.views.CustomWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J7: the Electricity tab's cards open the price and knowledge pages; the web page loads its url. */
@RunWith(RobolectricTestRunner.class)
public class J7ElectricityTest {

    /**
     * Builds a new MainActivity for each call, so the two cards never share tab state. Returns the
     * intent the click started; if the click starts nothing it returns null and the caller's
     * getComponent() throws.
     */
    private static Intent openFromTab(int cardId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(cardId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Idles the main looper first so adapters have bound and laid out. getChildCount() counts
     * attached row views, not adapter items, so the page must be visible for this to be
     * meaningful.
     */
    private static int rows(Activity activity, int listId) {
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) activity.findViewById(listId)).getChildCount();
    }

    @Test
    public void cardsOpenPricesAndKnowledgeAndWebPageLoadsUrl() {
        Intent transit = openFromTab(R.id.card_transit);
        assertEquals(JTransitActivity.class.getName(), transit.getComponent().getClassName());
        // The recorded intent is passed in so the page sees the same extras the card put on it.
        Activity prices = Robolectric.buildActivity(JTransitActivity.class, transit).setup().get();
        prices.findViewById(R.id.iv_close).performClick();
        assertTrue(prices.isFinishing());

        Intent notify = openFromTab(R.id.card_notify);
        assertEquals(MzNotifyActivity.class.getName(), notify.getComponent().getClassName());
        // visible() gives the RecyclerViews a window and size; without it they lay out no rows and
        // every count is zero.
        Activity knowledge = Robolectric.buildActivity(MzNotifyActivity.class, notify).setup().visible().get();
        assertEquals(4, rows(knowledge, R.id.rv_electricity));
        assertEquals(4, rows(knowledge, R.id.rv_power));
        assertEquals(3, rows(knowledge, R.id.rv_saving_tips));
        assertEquals(3, rows(knowledge, R.id.rv_power_tips));

        // The intent has no component of its own; buildActivity supplies the activity class, and
        // only the url extra matters here.
        Intent web = new Intent().putExtra(CommonWebActivity.EXTRA_URL, "https://example.org/guide.html");
        Activity page = Robolectric.buildActivity(CommonWebActivity.class, web).setup().get();
        // Expects the content view's first child to be the CustomWebView and that view's first
        // child to be the actual WebView. getLastLoadedUrl() comes from Robolectric's WebView
        // shadow, which records loadUrl calls without any network.
        CustomWebView view = (CustomWebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/guide.html", shadowOf((WebView) view.getChildAt(0)).getLastLoadedUrl());
    }
}
