/*
 * Feeds phrases to the activity's recognizer callback through Start.say and checks the display,
 * the answer view and the last spoken text. It also checks the toasts shown for recognition errors
 * and that destroying the activity releases both the speech engine and the recognizer.
 */
package best.app.tool.voicecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.SpeechRecognizer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    private final speakingcalculator activity =
            Robolectric.buildActivity(speakingcalculator.class).setup().get();

    @Test
    public void spokenSumIsShownAndSpoken() {
        Start.say(activity, "5 + 3");
        // Spoken input is shown with a tab after each token, whereas keypad input uses spaces.
        assertEquals("5\t+\t3\t", Start.text(activity, R.id.display_text));
        assertEquals("8.0", Start.text(activity, R.id.answer));
        assertEquals("5\t plus \t3\t equals 8", Start.spoken(activity));
    }

    @Test
    public void spokenPointJoinsTheNumbersAroundIt() {
        // Each point joins the numbers on either side of it: 2 point 5 becomes 2.5, and a point
        // with nothing before it turns 5 into .5, so the sum is 2.5 + .5 = 3.
        Start.say(activity, "2 point 5 plus point 5");
        assertEquals("3.0", Start.text(activity, R.id.answer));
        assertEquals("2.5\t plus \t.5\t equals 3", Start.spoken(activity));
    }

    @Test
    public void wordsGetCannedOrRandomReplies() {
        Start.say(activity, "tell me a joke");
        // These two phrases take different paths: the first gets a fixed sentence, and the second
        // gets one picked from randomResponses, so that check tests membership rather than
        // equality.
        assertEquals("sorry Couldn't recognize.", Start.spoken(activity));
        Start.say(activity, "how are you");
        assertTrue(Arrays.asList(activity.randomResponses).contains(Start.spoken(activity)));
    }

    @Test
    public void recognitionErrorIsShown() {
        // The mic is clicked first, as Start.say does, so the recognizer is listening when the
        // errors arrive.
        activity.findViewById(R.id.fab_mic).performClick();
        shadowOf(activity.recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals("No match", ShadowToast.getTextOfLatestToast());
        // A code that has no message of its own gets the general retry text.
        shadowOf(activity.recognizer).triggerOnError(42);
        assertEquals("Didn't understand, please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyReleasesSpeechEngineAndRecognizer() {
        // A separate controller is built so that destroy can run without touching the activity
        // held in the field.
        ActivityController<speakingcalculator> controller =
                Robolectric.buildActivity(speakingcalculator.class).setup().destroy();
        assertTrue(shadowOf(controller.get().tts).isShutdown());
        assertTrue(shadowOf(controller.get().recognizer).isDestroyed());
    }
}
