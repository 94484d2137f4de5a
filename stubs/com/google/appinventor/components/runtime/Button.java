// Stand-in for App Inventor's Button, written from this project's callers: an Android button at the
// end of its form's column, whose tap raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

/**
 * Unlike App Inventor's Button, which wraps an android.widget.Button as its view, this stub is
 * that view itself.
 */
public class Button extends android.widget.Button implements Component {
  private final Form form;

  public Button(Form container) {
    super(container);
    form = container;
    container.add(this);
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void FontBold(boolean bold) {
    setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void Height(int height) {
    form.size(this, height, true);
  }

  /** 0 keeps the default look; 1 rounded, 2 rectangular, 3 oval. */
  public void Shape(int shape) {
    if (shape == 0)
      return;
    GradientDrawable background = new GradientDrawable();
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    if (shape == 1)
      background.setCornerRadius(12);
    background.setColor(Color.LTGRAY);
    setBackground(background);
  }

  public void Text(String text) {
    setText(text);
  }
}
