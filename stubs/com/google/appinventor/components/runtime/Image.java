// Stand-in for App Inventor's Image, written from this project's callers: an Android image view at
// the end of its form's column, showing a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;
import java.io.IOException;

/**
 * Unlike App Inventor's Image, which wraps an ImageView as its view, this stub is that view
 * itself.
 */
public class Image extends ImageView implements Component {
  private final Form form;
  private String picture = "";

  public Image(Form container) {
    super(container);
    form = container;
    container.add(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Height(int height) {
    form.size(this, height, true);
  }

  public void Width(int width) {
    form.size(this, width, false);
  }

  public String Picture() {
    return picture;
  }

  public void Picture(String path) throws IOException {
    setImageDrawable(form.asset(path));
    picture = path;
  }
}
