/*
 * A button that sets its typeface to the KozGoPro-Bold font from the app's assets. Every
 * constructor path, whether built in code or inflated from XML, ends with that font applied.
 */
package com.velretec.installer.views.customviews.Buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class KozhukaPr_Bold extends AppCompatButton {

  public KozhukaPr_Bold(Context context) {
    super(context);
    setupFont(context);
  }

  public KozhukaPr_Bold(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupFont(context);
  }

  public KozhukaPr_Bold(Context context, AttributeSet attrs, int defStyleAttr) {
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
        "fonts/KozGoPro-Bold.otf"
    );
    setTypeface(customFont);
  }
}
