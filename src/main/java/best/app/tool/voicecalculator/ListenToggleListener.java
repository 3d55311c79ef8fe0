package best.app.tool.voicecalculator;

import android.widget.CompoundButton;

/**
 * Starts listening when the listen toggle is checked and stops when it is unchecked.
 */
class ListenToggleListener implements CompoundButton.OnCheckedChangeListener {

    private final speakingcalculator activity;

    ListenToggleListener(speakingcalculator activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.recognizer.startListening(activity.recognizerIntent);
        } else {
            activity.recognizer.stopListening();
        }
    }
}
