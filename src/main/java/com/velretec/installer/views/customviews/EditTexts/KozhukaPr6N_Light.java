/*
 * An edit text that sets its typeface to the KozGoPr6N-Light font from the app's assets. Every
 * constructor path, whether built in code or inflated from XML, ends with that font applied.
 */
package com.velretec.installer.views.customviews.EditTexts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class KozhukaPr6N_Light extends AppCompatEditText {

  public KozhukaPr6N_Light(Context context) {
    super(context);
    setupFont(context);
  }

  public KozhukaPr6N_Light(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupFont(context);
  }

  public KozhukaPr6N_Light(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupFont(context);
  }

  /**
   * The path is relative to the assets folder, and each instance loads the font again without
   * caching.
   */
  private void setupFont(Context context) {
    Typeface customFont = Typeface.createFromAsset(
        context.getAssets(),
        "fonts/KozGoPr6N-Light.otf"
    );
    setTypeface(customFont);
  }
}
