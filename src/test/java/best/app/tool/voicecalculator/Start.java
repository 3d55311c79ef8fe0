package best.app.tool.voicecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the activity, presses the buttons named in -Dpress, hands the phrase in -Dsay to it as
 * the speech recognizer would, and prints what the display, the answer and the speech engine show
 * after each part: mvn -q test -Dtest=Start -Dpress="1 2 + 7 =" -Dsay="5 plus 3"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static final Map<String, String> KEYS = Map.of("*", "×", "x", "×", "/", "÷", "neg", "(-)");

    @Test
    public void start() {
        speakingcalculator activity = Robolectric.buildActivity(speakingcalculator.class).setup().get();
        String press = System.getProperty("press", "");
        if (!press.isBlank()) {
            press(activity, press);
            show("press " + press, activity);
        }
        String say = System.getProperty("say");
        if (say != null) {
            say(activity, say);
            show("say " + say, activity);
        }
    }

    /** Clicks the layout's button for each space-separated label. */
    static void press(Activity activity, String labels) {
        for (String label : labels.trim().split("\\s+")) {
            String text = KEYS.getOrDefault(label, label);
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            found.stream()
                    .filter(v -> v instanceof Button && ((Button) v).getText().toString().equals(text))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no button " + label))
                    .performClick();
        }
    }

    /** Presses the mic, then delivers the phrase as the recognizer's only result. */
    static void say(speakingcalculator activity, String phrase) {
        activity.findViewById(R.id.fab_mic).performClick();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(phrase)));
        shadowOf(activity.recognizer).triggerOnResults(results);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String spoken(speakingcalculator activity) {
        return shadowOf(activity.tts).getLastSpokenText();
    }

    private static void show(String part, speakingcalculator activity) {
        System.out.println("after " + part + ":");
        System.out.println("display: " + text(activity, R.id.display_text));
        System.out.println("answer: " + text(activity, R.id.answer));
        System.out.println("spoken: " + spoken(activity));
    }
}
