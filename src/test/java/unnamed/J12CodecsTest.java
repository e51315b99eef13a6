/*
 * Unit tests for small converters and helpers: unsigned short-to-char conversion, size and time
 * units, a round-robin key bag, detection of a directory loop through file keys, exception
 * messages, and conversion between Kotlin results and coroutine completion states. Each test
 * builds its inputs inline and checks return values directly. Only the file-identity test touches
 * the file system, through a JUnit temporary folder that gives each test a fresh directory and
 * deletes it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CompletedExceptionally;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/** J12: codecs, converters and small algorithms of unnamed/. */
public class J12CodecsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void shortCodecAndXorUtilsConvert() {
        // (short) -1 has all 16 bits set, so read as unsigned it is 0xFFFF, the largest char
        // value.
        assertEquals('\uffff', ShortCodec.toUnsignedChar((short) -1));
        // 3 megabytes is 3 × 1,048,576 = 3,145,728 bytes; 2 hours is 2 × 3,600,000 ms = 7,200,000
        // ms.
        assertEquals(3L * 1024 * 1024, XorUtils.megabytesToBytes(3));
        assertEquals(7_200_000L, XorUtils.hoursToMillis(2));
    }

    @Test
    public void rotatingKeyBagHandsOutKeysRoundRobinUntilEmpty() {
        Item a = new Item();
        Item b = new Item();
        // LinkedHashMap keeps insertion order, and the round-robin order asserted below depends on
        // it.
        Map<Item, Integer> counts = new LinkedHashMap<>();
        counts.put(a, 2);
        counts.put(b, 1);
        RotatingKeyBag bag = new RotatingKeyBag(counts);
        assertEquals(3, bag.getTotalCount());
        // With counts a:2 and b:1 the bag takes one from each key in turn: a, then b, then a again
        // because b is spent, and the total of 3 is then used up.
        assertSame(a, bag.next());
        assertSame(b, bag.next());
        assertSame(a, bag.next());
        assertTrue(bag.isEmpty());
        // a key used up hands its turn to the one after it, which is not skipped
        Item c = new Item();
        // The same map is refilled; put on an existing key keeps its position, so iteration runs
        // a, b, c.
        counts.put(a, 1);
        counts.put(b, 2);
        counts.put(c, 1);
        bag = new RotatingKeyBag(counts);
        // With a:1, b:2, c:1 the first pass gives a, b, c, which spends a and c and leaves only
        // b's second draw.
        assertSame(a, bag.next());
        assertSame(b, bag.next());
        assertSame(c, bag.next());
        assertSame(b, bag.next());
    }

    @Test
    public void fileIdentityFindsAnAncestorThatIsTheSameFile() throws Exception {
        Path dir = tmp.getRoot().toPath();
        Path sub = tmp.newFolder("sub").toPath();
        LinkOption[] none = new LinkOption[0];
        // The nodes form the chain loop → child (sub) → root (dir), so loop repeats root's
        // directory.
        FileNode root = new FileNode(dir, FileIdentityUtils.getFileKey(dir, none), null);
        FileNode child = new FileNode(sub, FileIdentityUtils.getFileKey(sub, none), root);
        FileNode loop = new FileNode(dir, FileIdentityUtils.getFileKey(dir, none), child);
        // child's only ancestor is root, whose key differs, so no repeat is found.
        assertFalse(FileIdentityUtils.hasSameFileAncestor(child));
        assertTrue(FileIdentityUtils.hasSameFileAncestor(loop));
        // A node with a null key at root's path is still reported as repeating root.
        assertTrue(FileIdentityUtils.hasSameFileAncestor(new FileNode(dir, null, child)));
    }

    @Test
    public void fileExceptionMessageNamesFilesAndReason() {
        File a = new File("a");
        // The message has the form "first -> second: reason".
        assertEquals("a -> b: busy", new FileException(a, new File("b"), "busy").getMessage());
        // This constructor form, taking a mask and a DefaultConstructorMarker, yields a message
        // that names only the first file and leaves the second file null.
        FileException masked = new FileException(a, new File("b"), "busy", 6, (DefaultConstructorMarker) null);
        assertEquals("a", masked.getMessage());
        assertNull(masked.getSecondFile());
    }

    @Test
    public void resultStatesRoundTripFailuresAndPassValues() {
        IllegalStateException ex = new IllegalStateException("x");
        // ResultKt.createFailure wraps ex as a failed Kotlin Result; asResult turns that into a
        // CompletedExceptionally carrying the same exception.
        Object state = ResultStates.asResult(ResultKt.createFailure(ex));
        assertSame(ex, ((CompletedExceptionally) state).cause);
        // unwrapResult reverses the step, giving a failure whose exception is the very same
        // instance.
        assertSame(ex, ResultWrapper.exceptionOrNull(ResultStates.unwrapResult(state, null)));
        // A plain value passes through unchanged in both directions.
        assertEquals("v", ResultStates.asResult("v"));
        assertEquals("v", ResultStates.unwrapResult("v", null));
    }
}
