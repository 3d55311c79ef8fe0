/*
 * Builds the calculator activity under Robolectric, clicks keypad buttons through the Start
 * helper, and checks the display, the answer view and the last text given to the speech engine.
 */
package best.app.tool.voicecalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeypadTest {

    @Test
    public void keypadSumIsShownAndSpoken() {
        speakingcalculator activity = Robolectric.buildActivity(speakingcalculator.class).setup().get();
        // Each space-separated label clicks the button with that text, so pressing 1 then 2 enters
        // 12.
        Start.press(activity, "1 2 + 7 =");
        assertEquals("12 + 7", Start.text(activity, R.id.display_text));
        assertEquals("19.0", Start.text(activity, R.id.answer));
        // The spoken form has two spaces around plus, and it says 19 where the answer view shows
        // 19.0.
        assertEquals("12  plus  7 equals 19", Start.spoken(activity));
    }
}
