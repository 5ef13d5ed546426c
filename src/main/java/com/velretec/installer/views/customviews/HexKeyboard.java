/*
 * Turns taps on the sixteen hex digit keys and the delete, ok and close keys of a given keyboard
 * layout into callbacks on one listener. The order of calls matters: the constructor wraps the
 * target edit text, setKeyboardView looks up and binds the keys, and setHexKeyboardListener
 * supplies the receiver. Taps that arrive before a listener is set are dropped. onClick never
 * writes into the edit text itself, so what each key does to the field is left to the listener,
 * while delete() offers a key-event deletion through the wrapped field.
 */
package com.velretec.installer.views.customviews;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.widget.Button;
import android.widget.EditText;

import com.velretec.installer.R;

public class HexKeyboard implements View.OnClickListener {

    //Callback to get notified when values are entered from the keyboard.
    public interface HexKeyboardListener {
        /**
         * Receives a one-character uppercase string, either "0" to "9" or "A" to "F".
         */
        void onKeyPress(CharSequence value);
        void onDeletePress();
        void onOkPress();
        void onClose();
    }

    /**
     * Stays null until setKeyboardView is called, and the key fields below are filled in at the
     * same time.
     */
    View keyboardView;
    EditText editText;

    View ok;
    View close;
    /**
     * Created with fullEditor set to true over the edit text, so the key events sent through it
     * act on that field.
     */
    BaseInputConnection textFieldInputConnection;
    /**
     * While this is null, onClick returns before reaching the switch.
     */
    HexKeyboardListener hexKeyboardListener;
    View delete;
    Button zero;
    Button one;
    Button two;
    Button three;
    Button four;
    Button five;
    Button six;
    Button seven;
    Button eight;
    Button nine;

    Button alphaA;
    Button alphaB;
    Button alphaC;
    Button alphaD;
    Button alphaE;
    Button alphaF;

    /**
     * Only wraps the field. No buttons are bound and no listener exists until the setters are
     * called.
     */
    public HexKeyboard(EditText s) {
        editText = s;
        textFieldInputConnection = new BaseInputConnection(s, true);
    }


    /**
     * Sends a single key-down DEL event, with no matching key-up, to the field through the input
     * connection. onClick never calls this method.
     */
    public void delete() {
        textFieldInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }



    public void setHexKeyboardListener(HexKeyboardListener listener) {
        this.hexKeyboardListener = listener;
    }

    /**
     * Every id looked up here must exist in the given layout, because a missing id gives null and
     * the setOnClickListener call that follows then throws. Calling this again binds a new layout,
     * and the old buttons keep this object as their listener.
     */
    public void setKeyboardView(View keyboardView) {
        this.keyboardView = keyboardView;
        zero = keyboardView.findViewById(R.id.zero);
        one = keyboardView.findViewById(R.id.one);
        two = keyboardView.findViewById(R.id.two);
        three = keyboardView.findViewById(R.id.three);
        four = keyboardView.findViewById(R.id.four);
        five = keyboardView.findViewById(R.id.five);
        six = keyboardView.findViewById(R.id.six);
        seven = keyboardView.findViewById(R.id.seven);
        eight = keyboardView.findViewById(R.id.eight);
        nine = keyboardView.findViewById(R.id.nine);

        alphaA = keyboardView.findViewById(R.id.alphaA);
        alphaB = keyboardView.findViewById(R.id.alphaB);
        alphaC = keyboardView.findViewById(R.id.alphaC);
        alphaD = keyboardView.findViewById(R.id.alphaD);
        alphaE = keyboardView.findViewById(R.id.alphaE);
        alphaF = keyboardView.findViewById(R.id.alphaF);



        delete = keyboardView.findViewById(R.id.delete);
        ok = keyboardView.findViewById(R.id.enter);
        close = keyboardView.findViewById(R.id.closeKey);

        // All the keys share this one listener, and onClick tells them apart by view id.
        zero.setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        nine.setOnClickListener(this);

        alphaA.setOnClickListener(this);
        alphaB.setOnClickListener(this);
        alphaC.setOnClickListener(this);
        alphaD.setOnClickListener(this);
        alphaE.setOnClickListener(this);
        alphaF.setOnClickListener(this);




        delete.setOnClickListener(this);
        ok.setOnClickListener(this);
        close.setOnClickListener(this);
    }


    /**
     * Ids that the switch does not cover are ignored. For example, a tap on alphaC calls
     * onKeyPress("C").
     */
    @Override
    public void onClick(View v) {

      // Without a listener every tap is dropped, close included.
      if(hexKeyboardListener == null){
        return;
      }
        switch (v.getId()) {
            case R.id.zero:
                hexKeyboardListener.onKeyPress("0");
                break;
            case R.id.one:
                hexKeyboardListener.onKeyPress("1");
                break;
            case R.id.two:
                hexKeyboardListener.onKeyPress("2");
                break;
            case R.id.three:
                hexKeyboardListener.onKeyPress("3");
                break;
            case R.id.four:
                hexKeyboardListener.onKeyPress("4");
                break;
            case R.id.five:
                hexKeyboardListener.onKeyPress("5");
                break;
            case R.id.six:
                hexKeyboardListener.onKeyPress("6");
                break;
            case R.id.seven:
                hexKeyboardListener.onKeyPress("7");
                break;
            case R.id.eight:
                hexKeyboardListener.onKeyPress("8");
                break;
            case R.id.nine:
                hexKeyboardListener.onKeyPress("9");
                break;
            case R.id.alphaA:
                hexKeyboardListener.onKeyPress("A");
                break;
            case R.id.alphaB:
                hexKeyboardListener.onKeyPress("B");
                break;
            case R.id.alphaC:
                hexKeyboardListener.onKeyPress("C");
                break;
            case R.id.alphaD:
                hexKeyboardListener.onKeyPress("D");
                break;
            case R.id.alphaE:
                hexKeyboardListener.onKeyPress("E");
                break;
            case R.id.alphaF:
                hexKeyboardListener.onKeyPress("F");
                break;
            // The delete key only reports the press. It does not call delete() or change the edit
            // text here.
            case R.id.delete:
                hexKeyboardListener.onDeletePress();
                break;
            case R.id.enter:
                hexKeyboardListener.onOkPress();
                break;
            case R.id.closeKey:
                hexKeyboardListener.onClose();
                break;
        }
    }
}
