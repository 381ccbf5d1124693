/*
 * Exercises small helpers of package unnamed one at a time. Each is built directly and driven
 * once, and only the effect that should come out the other side is asserted: a sort that
 * completes, a frame time handed on, a thread's name and priority, file-type checks, a navigation
 * bar flag set and cleared, and a violation passed to a listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Choreographer;
import android.view.WindowInsetsController;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnnamedCallbacksTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void crashReportsSortWithTheCrashHandlersComparator() {
        List<InstrumentData> reports = new ArrayList<>(Arrays.asList(new InstrumentData(), new InstrumentData()));
        // Only checks that sorting two default reports with argument 1 completes and keeps both.
        reports.sort(new ComparatorDispatch(1));
        assertEquals(2, reports.size());
    }

    @Test
    public void aFrameResumesTheWaitingContinuationWithItsTime() {
        long[] resumed = {-1};
        // The fake continuation records the nanoseconds it is resumed with; -1 remains if nothing
        // resumes it.
        CancellableContinuation<Long> continuation = (dispatcher, nanos) -> resumed[0] = nanos;
        Choreographer.getInstance().postFrameCallback(new FrameCallbackRunner(continuation));
        // 100 ms of main-looper time is enough for the choreographer to run a frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(resumed[0] > 0);
    }

    @Test
    public void backgroundThreadsRunBelowNormalPriority() {
        Thread thread = new NamedThreadFactory("worker", 0).newThread(() -> { });
        assertEquals("worker", thread.getName());
        // NORM_PRIORITY is 5, so the factory must give a lower one.
        assertTrue(thread.getPriority() < Thread.NORM_PRIORITY);
    }

    @Test
    public void pathChecksTellFoldersFromFiles() throws Exception {
        File file = folder.newFile("report.txt");
        // The folder root and the created file give opposite answers for each check.
        assertTrue(NotificationAndFileHelper.isDirectory(folder.getRoot().toPath()));
        assertFalse(NotificationAndFileHelper.isDirectory(file.toPath()));
        assertTrue(NotificationAndFileHelper.isRegularFile(file.toPath()));
        assertFalse(NotificationAndFileHelper.isRegularFile(folder.getRoot().toPath()));
    }

    @Test
    public void lightNavigationBarsCanBeClearedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        WindowInsetsHelper.setLightNavigationBars(controller);
        // Masks out the other appearance bits so only the light navigation bar flag is compared.
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        WindowInsetsHelper.clearLightNavigationBars(controller);
        assertEquals(0, controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @Test
    public void aViolationReachesThePolicysListener() {
        FragmentStrictMode.Policy policy = new FragmentStrictMode.Policy();
        Violation[] heard = {null};
        // The lambda keeps what it is given, so the test can check that the very instance is
        // passed on.
        policy.b = violation -> heard[0] = violation;
        Violation violation = new Violation();
        new ArgumentRunnable(23, policy, violation).run();
        assertSame(violation, heard[0]);
    }
}
