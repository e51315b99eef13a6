/*
 * Plain JVM tests for a certificate host-name verifier, an HLS media playlist model, lazy Kotlin
 * sequence and list views, named regex groups, and coroutine helpers for scopes, blocking runs,
 * flows, test contexts and releasing a semaphore on cancellation. The certificate is parsed from
 * the PEM constant with the JDK's X.509 factory. The coroutine test runs its steps in order on one
 * thread. Its flow starts undispatched, so the flow's failure is recorded before the next check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.ContextScope;

import org.junit.Test;

/** J12: library pieces of unnamed/ that run on the plain JVM. */
public class J12PiecesTest {
    // Self-signed, SAN: DNS *.example.com, DNS api.test.org, IP 127.0.0.1 (made with openssl for this test).
    private static final String PEM = ""
            + "-----BEGIN CERTIFICATE-----\n"
            + "MIIBpDCCAUqgAwIBAgIUcXFslrtcfjPPS3GeCYEg1MSF2BQwCgYIKoZIzj0EAwIw\n"
            + "DzENMAsGA1UEAwwEdGVzdDAgFw0yNjEyMTgyMjUzNDJaGA8yMTI2MTEyNDIyNTM0\n"
            + "MlowDzENMAsGA1UEAwwEdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABA1O\n"
            + "dHRfo+ohZpwuuZoqi93A/67PI4TOFtelEwW1CoM5fre8y17HefHXAIFflbN9UGie\n"
            + "xAFGoo+RyaDUSGb8Q82jgYEwfzAdBgNVHQ4EFgQUiD3B5icNj7KADPp8z7NBwGbA\n"
            + "3TQwHwYDVR0jBBgwFoAUiD3B5icNj7KADPp8z7NBwGbA3TQwDwYDVR0TAQH/BAUw\n"
            + "AwEB/zAsBgNVHREEJTAjgg0qLmV4YW1wbGUuY29tggxhcGkudGVzdC5vcmeHBH8A\n"
            + "AAEwCgYIKoZIzj0EAwIDSAAwRQIhAKxuZDGjqi/CK+v7uxGwnRXxxmFUomNmHY6L\n"
            + "LyytWgo8AiA1vdc27Jmlhf4ew6l0Nz0yPK0WKkELZzRtp+2FMtzCeA==\n"
            + "-----END CERTIFICATE-----\n"
            ;

    @Test
    public void hostNameIsCheckedAgainstTheCertificatesAltNames() throws Exception {
        // US-ASCII is enough because PEM is Base64 text.
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(PEM.getBytes(StandardCharsets.US_ASCII)));
        // A one-label subdomain matches the wildcard entry and case is ignored, but the wildcard
        // covers exactly one label, so a name with two labels before the domain fails; IP entries
        // match only the exact address.
        CertHostnameVerifier v = CertHostnameVerifier.DEFAULT;
        assertTrue(v.verifyHost("www.example.com", cert));
        assertTrue(v.verifyHost("API.test.org", cert));
        assertFalse(v.verifyHost("a.b.example.com", cert));
        assertTrue(v.verifyHost("127.0.0.1", cert));
        assertFalse(v.verifyHost("127.0.0.2", cert));
    }

    @Test
    public void playlistCopiesKeepSegmentsAndTimes() {
        // The segments start at 0 and 4,000,000 µs relative to the playlist and last 4 s and 6 s.
        HlsMediaPlaylist.Segment s0 = new HlsMediaPlaylist.Segment("a.ts", null, 4_000_000, 0, 0, null, null, 0, -1, false);
        HlsMediaPlaylist.Segment s1 = new HlsMediaPlaylist.Segment("b.ts", null, 6_000_000, 0, 4_000_000, null, null, 0, -1, false);
        // The start offset is -3,000,000, the start time 1,000,000 and the media sequence 7, with
        // no end tag.
        HlsMediaPlaylist live = new HlsMediaPlaylist(HlsMediaPlaylist.PLAYLIST_TYPE_EVENT, "http://localhost/", Collections.emptyList(),
                -3_000_000, 1_000_000, false, 0, 7, 3, 6_000_000, false, false, false, null, Arrays.asList(s0, s1));
        // Duration is the last segment's start plus its length, 4,000,000 + 6,000,000 =
        // 10,000,000; the negative offset counts back from the end, 10,000,000 − 3,000,000 =
        // 7,000,000.
        assertEquals(10_000_000, live.durationUs);
        assertEquals(7_000_000, live.startOffsetUs);
        HlsMediaPlaylist ended = live.copyWithEndTag();
        assertTrue(ended.hasEndTag);
        assertEquals(live.segments, ended.segments);
        // The end time is the start time plus the duration, 1,000,000 + 10,000,000 = 11,000,000.
        assertEquals(11_000_000, ended.getEndTimeUs());
        // The copy carrying the end tag counts as newer, but the reverse does not hold.
        assertTrue(ended.isNewerThan(live));
        assertFalse(live.isNewerThan(ended));
        // Copying with an empty list gives back the very same instance.
        assertSame(live, live.copy(Collections.emptyList()));
    }

    @Test
    public void sequencesAndListsTransformLazily() {
        // The mapping is applied lazily, and toList forces every element.
        Sequence<Integer> tens = new TransformingSequence<Integer, Integer>(SequencesKt.sequenceOf(1, 2, 3), x -> x * 10);
        assertEquals(Arrays.asList(10, 20, 30), SequencesKt.toList(tens));
        // flatMap works on the mapped values, each x expanding to x and x + 1.
        assertEquals(Arrays.asList(10, 11, 20, 21, 30, 31), SequencesKt.toList(
                ((TransformingSequence<Integer, Integer>) tens).flatMap(x -> Arrays.asList(x, x + 1).iterator())));

        ReversedList<String> reversed = new ReversedList<>(Arrays.asList("a", "b", "c"));
        assertEquals(Arrays.asList("c", "b", "a"), new ArrayList<>(reversed));
        // Index 3 is out of range for three elements.
        assertThrows(IndexOutOfBoundsException.class, () -> reversed.get(3));

        // Searching "ab12" from index 0, group y matches "12".
        assertEquals("12", MatchGroupsKt.getByName(new Regex("(?<y>\\d+)").find("ab12", 0).getGroups(), "y").getValue());
    }

    @Test
    public void coroutineScopesCancelRunAndCollectFailures() throws Exception {
        // A scope made from an empty context stays active until it is cancelled with a message.
        CoroutineScope scope = CoroutineScopesKt.createScope(EmptyCoroutineContext.INSTANCE);
        assertTrue(CoroutineScopesKt.isActive(scope));
        CoroutineScopesKt.cancelWithMessage(scope, "stop", null);
        assertFalse(CoroutineScopesKt.isActive(scope));
        // A ContextScope over an empty context holds no Job, and cancel on it throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> CoroutineScopesKt.cancel(new ContextScope(EmptyCoroutineContext.INSTANCE), null));

        // runBlocking returns the block's result, 42.
        assertEquals(Integer.valueOf(42), CoroutineBridgeKt.<Integer>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> 42));

        CoroutineTestContext context = new CoroutineTestContext(null, 1, null);
        // UNDISPATCHED runs the block on this thread right away, so the throw happens inside
        // buildFlow and the context has recorded it by the next line.
        CoroutineBridgeKt.buildFlow(GlobalScope.INSTANCE, context, CoroutineStart.UNDISPATCHED, (s, c) -> {
            throw new IllegalStateException("boom");
        });
        assertEquals(1, context.getExceptions().size());
        // With that failure on record, runTestChecked throws AssertionError even though its own
        // block succeeds.
        assertThrows(AssertionError.class, () -> TestCoroutinesKt.runTestChecked(context, t -> Unit.INSTANCE));

        Semaphore semaphore = new Semaphore(0);
        // The handler built with a count of 1 releases one permit on cancellation, taking the
        // semaphore from 0 to 1.
        new CancelSemaphoreHandler(semaphore, 1).invoke(new CancellationException());
        assertEquals(1, semaphore.availablePermits());
    }
}
