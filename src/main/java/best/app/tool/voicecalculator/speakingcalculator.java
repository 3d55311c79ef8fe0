/*
 * Runs a calculator screen that takes arithmetic either spoken or entered on a keypad, and reads
 * the answer back aloud. Recognition results arrive through the RecognitionListener callbacks.
 * onResults passes the top match to handleSpeech, which turns spoken words into tab-separated
 * tokens and calls evaluate. The pressX methods build the same expression field piece by piece,
 * and pressequal evaluates it. The expression field is shared by both paths because evaluate
 * stores its input there, and every spoken reply goes through speak, which cuts off any utterance
 * still playing.
 */
package best.app.tool.voicecalculator;

import evaluator.EvaluationException;
import evaluator.ExpressionEvaluator;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class speakingcalculator extends AppCompatActivity implements RecognitionListener {

    /**
     * Created in onCreate and shut down in onDestroy; onPause only stops current speech.
     */
    TextToSpeech tts;
    SpeechRecognizer recognizer = null;
    Intent recognizerIntent;

    //responses picked for a joke request
    final String[] jokeResponses = new String[]{
            "sorry Couldn't recognize.",

    };

    //responses when the speech could not be understood
    final String[] randomResponses = new String[]{
            "What did you say?","I'm sorry, I can't hear you",
            "I'm sorry, I didn't catch that", "I'm sorry, I didn't get that",
            "I'm sorry, I couldn't understand you","Come again?",
            "Please repeat what you said","Can you say that again?",
            "Pardon?", "Would you mind repeating that please?",
            "What's that again?","Say that again?"
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaking);

        micImage = findViewById(R.id.fab_mic);
        micImage.setOnClickListener(new MicClickListener(this));

        display =  findViewById(R.id.display_text);
        resultView =  findViewById(R.id.answer);
        display.setText("");
        recordToggle = findViewById(R.id.toggleButton2);
        progressBar = findViewById(R.id.progressBar);

        // Asks for the microphone only when it is not already granted, using request code 101.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            requestAudioPermission();
        }

        // SET A LISTENER TO THE TEXT TO SPEECH ENGINE
        tts = new TextToSpeech(this, status -> {


            // The init callback only logs; later speak calls are not held back until it fires.
            if (status != TextToSpeech.ERROR) {
                Log.e("TTS", "Success");

            }
        });



        // INITIATE THE SPEECH TO TEXT



        recognizer = SpeechRecognizer.createSpeechRecognizer(speakingcalculator.this);
        // Recognition events for this recognizer come back to this activity's RecognitionListener
        // methods.
        recognizer.setRecognitionListener(this);

        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        // Up to three hypotheses may be returned, but onResults uses only the first.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);


        recordToggle.setOnCheckedChangeListener(new ListenToggleListener(this));


    }

    protected void requestAudioPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 101);
    }

    /**
     * Anything other than the SpeechRecognizer errors listed gets a generic retry message.
     */
    public static String getErrorMessage(int errorCode) {
        String message;
        switch (errorCode) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                message = "Network timeout";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                message = "Network error";
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                message = "Audio recording error";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                message = "error from server";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                message = "Client side error";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                message = "No speech input";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                message = "No match";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                message = "RecognitionService busy";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                message = "Insufficient permissions";
                break;
            default:
                message = "Didn't understand, please try again.";
                break;
        }
        return message;
    }

    final void showToast(String text) {
        //display the text as a centered toast
        final Toast toast;
        // A failure while building or showing the toast is printed and swallowed, so result
        // handling carries on.
        try {
            toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakWithId(String message) {
        // The utterance id is the activity's hash code. QUEUE_FLUSH drops anything still queued,
        // so each new reply interrupts the previous one.
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null, "" + this.hashCode());
    }

    private void speakLegacy(String message) {
        HashMap<String, String> map = new HashMap<>();
        // Older devices take the utterance id through a params map and get a fixed id.
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, map);
    }

    @Override
    public void onBeginningOfSpeech() {
        // Switches the bar to a 0..10 range so onRmsChanged can show the input level while the
        // user talks.
        progressBar.setIndeterminate(false);
        progressBar.setMax(10);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    protected void onDestroy() {
        // Releases the engine and the recognizer that onCreate made, so their service connections
        // don't outlive the activity.
        tts.shutdown();
        recognizer.destroy();
        super.onDestroy();
    }

    @Override
    public void onEndOfSpeech() {
        // Speech has ended, so the bar goes back to indeterminate while the result is awaited, and
        // the listen toggle is reset.
        progressBar.setIndeterminate(true);
        recordToggle.setChecked(false);

    }

    @Override
    public void onError(int errorCode) {

        // Unlisted codes fall through to the generic retry text, so every error shows some toast.
        showToast(getErrorMessage(errorCode));

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    protected void onPause() {
        // The null checks let onPause run even if onCreate did not get as far as creating either
        // object.
        if (tts != null) {
            tts.stop();
        }
        if (recognizer != null) {
            recognizer.stopListening(); //stop the speech recognizing
        }
        super.onPause();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onResults(Bundle results) {

        List<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            String text = "";

            // With no hypotheses the text stays empty, and that empty string is still toasted and
            // handled.
            if (matches != null && matches.size() > 0) {
                text = matches.get(0);
            }
            showToast(text);
            this.handleSpeech(text);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // The level is truncated to an int, and the bar keeps it within 0..10. For example, 6.8 dB
        // shows as 6.
        progressBar.setProgress((int) rmsdB);

    }

    protected void handleSpeech(String text) {
        // Apostrophes are stripped before matching. The keyword checks are case-sensitive
        // substring tests, and they win over any arithmetic in the same phrase.
        String expression = text.replace("'", "");
        ArrayList<String> words = new ArrayList<>();
        if(expression.contains("you suck")){
            speak("No, You Suck");
        }
        else if(expression.contains("tell me a joke") || expression.contains("tell me a funny")){
            speak("tell me a joke");
        }
        else if(expression.contains("stupid")){
            speak("your stupid");
        }
        else {
            // The default delimiters split on whitespace, so each spoken word becomes one token.
            StringTokenizer st = new StringTokenizer(expression);

            while (st.hasMoreTokens()) {


                String s = st.nextToken();

                try {
                    // Operator words and symbols become single symbols, and any other token that
                    // is not a number is dropped. So "5 times 3" yields 5, *, 3, and in "divided
                    // by" the word "by" is discarded.
                    if (s.equalsIgnoreCase("plus") || s.equals("+"))
                        s = "+";
                    else if (s.equalsIgnoreCase("minus") || s.equals("-"))
                        s = "-";
                    else if (s.equalsIgnoreCase("times") || s.equals("X") || s.equals("*") || s.equals("x"))
                        s = "*";
                    else if (s.equalsIgnoreCase("divided") || s.equals("/"))
                        s = "/";
                    else if (s.equalsIgnoreCase("point") || s.equals(".") || s.equals(". "))
                        s = ".";
                    else if (s.equalsIgnoreCase("negative"))
                        s = "-";
                    else if (!isNumber(s))
                        continue;

                    // A point joins the number before it and the number after it, so "2 point 5"
                    // is the one token "2.5".
                    String previous = words.isEmpty() ? "" : words.get(words.size() - 1);
                    // Trace of "2 point 5": "2" is added; "." follows a number, so the last token
                    // becomes "2."; then "5" follows a token ending in ".", so it becomes "2.5".
                    // The endsWith test is needed because isNumber rejects "2.".
                    if ((s.equals(".") && isNumber(previous)) || (previous.endsWith(".") && isNumber(s)))
                        words.set(words.size() - 1, previous + s);
                    else
                        words.add(s);

                } catch (Exception e) {
                    // Speaks the sentinel text, which speak swaps for a random not-understood
                    // reply.
                    speak("say random response");
                }


            }

            StringBuilder sb = new StringBuilder();

            for (String word : words) {
                // Tokens are joined with tabs, which StringTokenizer also treats as delimiters, so
                // evaluate can split them again.
                sb.append(word).append("\t");
            }

            expression = sb.toString();

            // evaluate also replaces the expression field with this tab-joined text, so the keypad
            // continues from the spoken calculation.
            String result = evaluate(expression);


            // "error" is the sentinel evaluate returns when the evaluator throws
            // EvaluationException.
            if (result.equals("error")) {


                speak("say random response");

            } else {
                lastResult = result;



                // speak rewrites the operators as words, so "5\t*\t3" is heard as five times
                // three, followed by "equals 15".
                speak(expression + " equals " + formatNumber(lastResult));

                updateDisplay(expression);

                resultView.setText(lastResult);
            }
        }
    }

    /**
     * Returns the result rounded to four decimal places as a string, or "error" when the evaluator
     * throws EvaluationException. Other exceptions reach the caller; pressequal catches them,
     * handleSpeech does not. Stores its input in the expression field first.
     */
    public String evaluate(String expression) {
        this.expression = expression;

        StringTokenizer st = new StringTokenizer(expression);
        ArrayList<String> words = new ArrayList<String>();
        String s;

        while (st.hasMoreTokens()) {

            s = st.nextToken();

            // Rewrites numbers in double form, so "2" becomes "2.0" and ".5" becomes "0.5".
            // Operators pass through unchanged.
            if (isNumber(s))
                s = String.valueOf(Double.parseDouble(s));


            words.add(s);

        }

        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            sb.append(word).append("\t");
        }
        expression = sb.toString();

        ExpressionEvaluator evl = new ExpressionEvaluator();

        try {
            // Assigns the expression to the evaluator variable result, which is read back below.
            evl.eval("result = " + expression);
            evl.eval(this.expression);

            Object result = evl.get("result");
            double res = Double.parseDouble(result.toString());
            // Rounds half up to four decimals. For example, 2/3 = 0.666666… gives 6666.67 + 0.5 →
            // floor 6667 → 0.6667.
            double d = Math.floor(res * 10000.0D + 0.5D) / 10000.0D;
            return String.valueOf(d);
        } catch (EvaluationException e) {
            return "error";
        }

    }

    public boolean isNumber(String val) {
        // Accepts an optional sign, optional digits, an optional point and at least one trailing
        // digit. So "2", "-3", ".5" and "2.5" match, while "2.", "." and "" do not.
        Pattern pattern = Pattern.compile("[-+]?[0-9]*\\.?[0-9]+$");

        return pattern.matcher(val).matches();
    }

    public String formatNumber(String result) {

        // Values beyond int range wrap when cast, so the comparison below fails and they take the
        // fractional branch.
        int intVal = (int) Math.round(Double.parseDouble(result));

        // Integral results such as 1234567.0 print as "1,234,567". Other results are formatted as
        // doubles with the same grouping separator.
        if (Double.parseDouble(result) - intVal == 0) {
            DecimalFormat formatter = new DecimalFormat();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            formatter.setDecimalFormatSymbols(symbols);

            return formatter.format(intVal);
        } else {
            DecimalFormat formatter = new DecimalFormat();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            formatter.setDecimalFormatSymbols(symbols);
            return formatter.format(Double.parseDouble(result));
        }

    }

    public void updateDisplay(String expression) {
        expression = expression.replace("*", "x");

        // Lengths 1–13 get size 40, 14–18 get 30, 19–80 get 22, and 0 or more than 80 get 12.
        // Length is counted after "*" becomes "x".
        if (expression.length() > 0 && expression.length() <= 13) {
            display.setTextSize(40);
        } else if (expression.length() > 13 && expression.length() <= 18) {
            display.setTextSize(30);
        } else if (expression.length() > 18 && expression.length() <= 50) {
            display.setTextSize(22);
        } else if (expression.length() > 50 && expression.length() <= 80) {
            display.setTextSize(22);
        } else {
            display.setTextSize(12);
        }

        display.setText(expression);
    }




    public void speak(String text) {
        Random r = new Random();
        try {
            // Every "-" becomes "minus", including a sign, so "-3" is spoken as minus 3.
            text = text.replace("+", " plus ")
                    .replace("/", " divided by ")
                    .replace("-", " minus ")
                    .replace("*", " times ");

            //not understood: pick one of the random responses
            if (text == "say random response") {
                // The sentinel is compared by reference with the literal that handleSpeech passes.
                // nextInt picks an index from 0 to length - 1.
                text = randomResponses[r.nextInt(randomResponses.length)];
            }
            //joke request: pick a response from the joke list
            else if (text == "tell me a joke") {
                // The joke list has a single entry, so this always picks it, and it is also shown
                // as a toast.
                text = jokeResponses[r.nextInt(jokeResponses.length)];
                showToast(text);
            }

            // SPEAK OUT THE CALCULATION
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The four-argument speak exists only from Lollipop, so older versions use the
                // map-based overload.
                speakWithId(text);
            } else {
                speakLegacy(text);
            }


        } catch (Exception ex) {
            Log.e("error", "speech egine exeception " + ex.toString());
        }


    }

    /**
     * Views looked up in onCreate; the fields below them hold the calculator state.
     */
    ImageView micImage;
    TextView display;
    private TextView resultView;
    ProgressBar progressBar;
    private ToggleButton recordToggle;
    /**
     * Latest successful result as the string evaluate returned, for example "15.0". Set by
     * pressequal and handleSpeech.
     */
    String lastResult = "0";
    /**
     * Keypad working text; null means nothing has been entered yet. evaluate also writes it, so
     * spoken and keypad input share it.
     */
    String expression = null;


    /**
     * Each digit key either starts the expression or appends to it, redraws the display and speaks
     * the digit. press0 through press9 follow the same pattern.
     */
    public void press1(View view) {
        if(expression == null){
            expression = "1";
            updateDisplay("1");
        }
        else {
            expression = expression.concat("1");
            updateDisplay(expression);
        }

        speak("1");
    }


    public void press2(View view) {
        if(expression == null){
            expression = "2";
            updateDisplay("2");
        }
        else {
            expression = expression.concat("2");
            updateDisplay(expression);
        }

        speak("2");
    }

    public void press3(View view) {
        if(expression == null){
            expression = "3";
            updateDisplay("3");
        }
        else {
            expression = expression.concat("3");
            updateDisplay(expression);
        }

        speak("3");
    }

    public void press4(View view) {
        if(expression == null){
            expression = "4";
            updateDisplay("4");
        }
        else {
            expression = expression.concat("4");
            updateDisplay(expression);
        }

        speak("4");
    }

    public void press5(View view) {
        if(expression == null){
            expression = "5";
            updateDisplay("5");
        }
        else {
            expression = expression.concat("5");
            updateDisplay(expression);
        }

        speak("5");
    }

    public void press6(View view) {
        if(expression == null){
            expression = "6";
            updateDisplay("6");
        }
        else {
            expression = expression.concat("6");
            updateDisplay(expression);
        }

        speak("6");
    }

    public void press7(View view) {
        if(expression == null){
            expression = "7";
            updateDisplay("7");
        }
        else {
            expression = expression.concat("7");
            updateDisplay(expression);
        }

        speak("7");
    }

    public void press8(View view) {
        if(expression == null){
            expression = "8";
            updateDisplay("8");
        }
        else {
            expression = expression.concat("8");
            updateDisplay(expression);
        }

        speak("8");
    }

    public void press9(View view) {
        if(expression == null){
            expression = "9";
            updateDisplay("9");
        }
        else {
            expression = expression.concat("9");
            updateDisplay(expression);
        }

        speak("9");
    }

    public void press0(View view) {
        if(expression == null){
            expression = "0";
            updateDisplay("0");
        }
        else {
            expression = expression.concat("0");
            updateDisplay(expression);
        }

        speak("0");
    }

    /**
     * Starting with a minus stores "-" but displays " - ". Later presses append the spaced " - ",
     * the same text presssubtract uses.
     */
    public void pressnegative(View view) {
        if(expression == null){
            expression = "-";
            updateDisplay(" - ");
        }
        else {
            expression = expression.concat(" - ");
            updateDisplay(expression);
        }

        speak("negative");
    }

    /**
     * The operator is only appended after something has been entered, but it is spoken either way.
     * The spaces keep it a separate token for evaluate.
     */
    public void pressmultiply(View view) {
        if(expression != null){
            expression = expression.concat(" * ");
            updateDisplay(expression);
        }

        speak("times");
    }

    /**
     * A leading point is stored as "0." so the number has a digit before the point.
     */
    public void presspoint(View view) {
        if(expression == null){
            expression = "0.";
            updateDisplay("0.");
        }
        else {
            expression = expression.concat(".");
            updateDisplay(expression);
        }

        speak("point");
    }

    public void pressdivide(View view) {
        if(expression != null){
            expression = expression.concat(" / ");
            updateDisplay(expression);
        }

        speak("divided by");
    }

    public void pressadd(View view) {
        if(expression != null){
            expression = expression.concat(" + ");
            updateDisplay(expression);
        }
        speak("plus");
    }

    public void presssubtract(View view) {
        if(expression != null){
            expression = expression.concat(" - ");
            updateDisplay(expression);
        }
        
        speak("minus");
    }

    /**
     * Removes one character, so erasing an operator such as " + " takes three presses, the first
     * only removing the trailing space. Nothing is spoken when the expression is empty.
     */
    public void presserase(View view) {

        if(expression != null && expression.length() >= 1){
            expression = expression.substring(0,expression.length()-1);
            updateDisplay(expression);
            speak("backspace");
        }
    }

    /**
     * Resets to null so the next key starts a new expression, and clears both the expression and
     * result views.
     */
    public void pressclear(View view) {

        expression = null;

        display.setText("");
        resultView.setText("");
        speak("clear");
    }

    /**
     * Does nothing when nothing has been entered. Both the "error" sentinel and any other
     * exception produce the same spoken message and toast.
     */
    public void pressequal(View view) {
        if(expression != null){
            try{
                String result = evaluate(expression);
                if (result.equals("error")) {
                    speak("There is an error on the equation");
                    showToast("There is an error on the equation");
                } else {
                    lastResult = result;




                    speak(expression + " equals " + formatNumber(lastResult));

                    updateDisplay(expression);
                    Log.e("answer","========"+lastResult);

                    resultView.setText(lastResult);

                }

            } catch (Exception ex ){
                speak("There is an error on the equation");
                showToast("There is an error on the equation");
            }

        }

    }
}
