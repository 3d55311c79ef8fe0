/*
 * Checks that the mic button and the toggle start the speech recognizer with the activity's own
 * recognizer intent, and that unchecking the toggle stops it again. A custom shadow stands in for
 * the recognizer's implementation class and records stopListening calls. The first test reaches
 * the mic through real touch events dispatched to the window rather than through performClick.
 */
package best.app.tool.voicecalculator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSpeechRecognizerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ListeningTest.StopRecordingShadow.class)
public class ListeningTest {

    /** Records stopListening, which Robolectric's own shadow lets pass unseen. */
    @Implements(className = "android.speech.SpeechRecognizerImpl", isInAndroidSdk = false)
    public static class StopRecordingShadow extends ShadowSpeechRecognizerImpl {
        /**
         * Static, so the test reads it without getting hold of the shadow instance;
         * toggleStartsAndStopsListening clears it first so that a value left over from earlier
         * can't pass the check.
         */
        static boolean stopped;

        @Implementation
        protected void stopListening() {
            stopped = true;
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own freshly
     * set-up activity.
     */
    private final speakingcalculator activity =
            Robolectric.buildActivity(speakingcalculator.class).setup().get();

    @Test
    public void touchOnMicWordStartsListening() {
        View mic = activity.findViewById(R.id.fab_mic);
        // Finds the centre of the mic in window coordinates, which are the coordinates the decor
        // view expects for the events dispatched to it.
        int[] at = new int[2];
        mic.getLocationInWindow(at);
        float x = at[0] + mic.getWidth() / 2f;
        float y = at[1] + mic.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // A down and then an up at the same point 10 ms later make a tap, and the view hierarchy
        // routes it to whatever view lies under that point.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs any work that the touch handling posted to the main looper before the recognizer is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame requires the very intent object held by the activity to be the last one
        // handed to the recognizer.
        assertSame(activity.recognizerIntent, shadowOf(activity.recognizer).getLastRecognizerIntent());
    }

    @Test
    public void toggleStartsAndStopsListening() {
        ToggleButton toggle = activity.findViewById(R.id.toggleButton2);
        StopRecordingShadow.stopped = false;
        // The asserts right after each setChecked call show that starting and stopping happen
        // without idling the looper.
        toggle.setChecked(true);
        assertSame(activity.recognizerIntent, shadowOf(activity.recognizer).getLastRecognizerIntent());
        assertFalse(StopRecordingShadow.stopped);
        toggle.setChecked(false);
        assertTrue(StopRecordingShadow.stopped);
    }
}
