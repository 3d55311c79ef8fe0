package best.app.tool.voicecalculator;

import android.view.View;

/**
 * Starts listening for a spoken calculation when the mic is pressed.
 */
class MicClickListener implements View.OnClickListener {

    private final speakingcalculator activity;

    MicClickListener(speakingcalculator activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recognizer.startListening(activity.recognizerIntent);
    }
}
