/*
 * A FrameLayout that inflates a keyboard layout into itself and handles clicks on its ten digit
 * keys and two image keys by editing the password field inside that layout. Views tagged
 * "number_button" append their own label text, the back key removes the last character, and the
 * face key leaves the field empty. getInputText returns the field's current contents.
 */
package com.velretec.installer.views.customviews;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velretec.installer.R;

public class KeyboardView extends FrameLayout implements View.OnClickListener {

  private EditText mPasswordField;

  public KeyboardView(Context context) {
    super(context);
    init();
  }

  public KeyboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Runs from every constructor, so the field and all the key listeners are set up before any
   * caller can reach this view.
   */
  private void init() {
    inflate(getContext(), R.layout.layout_keyboard, this);
    initViews();
  }

  private void initViews() {
    mPasswordField = findView(R.id.password_field);

    findView(R.id.t9_key_0).setOnClickListener(this);
    findView(R.id.t9_key_1).setOnClickListener(this);
    findView(R.id.t9_key_2).setOnClickListener(this);
    findView(R.id.t9_key_3).setOnClickListener(this);
    findView(R.id.t9_key_4).setOnClickListener(this);
    findView(R.id.t9_key_5).setOnClickListener(this);
    findView(R.id.t9_key_6).setOnClickListener(this);
    findView(R.id.t9_key_7).setOnClickListener(this);
    findView(R.id.t9_key_8).setOnClickListener(this);
    findView(R.id.t9_key_9).setOnClickListener(this);

    findView(R.id.imgBack).setOnClickListener(this);

    findView(R.id.imgFace).setOnClickListener(this);

  }

  @Override
  public void onClick(View view) {
    // The tag is checked before the id, so a tagged view counts as a digit whatever its id, and
    // the cast requires it to be a TextView.
    if (view.getTag() != null && "number_button".equals(view.getTag())) {
      mPasswordField.append(((TextView) view).getText());
    } else {
      switch (view.getId()) {
        case R.id.imgBack:
          Editable string = mPasswordField.getText();
          final int length = string.length();
          // Guards the empty field: "123" becomes "12", and "" stays as it is.
          if (length > 0) {
            string.delete(length - 1, length);
          }
          break;

        case R.id.imgFace:
          // After these two calls the field ends empty, and any text listeners see both changes in
          // turn.
          mPasswordField.setText("face");
          mPasswordField.setText("");
          break;

      }

    }
  }

  public String getInputText() {
    return mPasswordField.getText().toString();
  }

  public EditText getPasswordField(){
    // Looks the field up again whenever it is still null.
    if(mPasswordField == null){
      mPasswordField = findView(R.id.password_field);
    }

    return mPasswordField;
  }

  /**
   * Generic helper that lets each call site infer the view type without a cast.
   */
  protected <T extends View> T findView(int resId) {
    return super.findViewById(resId);
  }
}
