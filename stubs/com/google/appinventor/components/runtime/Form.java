// Stand-in for App Inventor's Form, written from this project's callers: a screen, an Activity that
// lays its components out in one column and binds them in its environment through $define.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout column;
  private String appName;
  private String closeScreenAnimation;
  private boolean highQuality;
  private String openScreenAnimation;
  private boolean showOptionsMenu;
  private String splashIcon;
  private int titleBarFontTypeface;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    $define();
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Calls the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** Raises the form's PermissionDenied event; unhandled, the denial is shown as a runtime error. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    // When PermissionDenied is unhandled, App Inventor's Form raises ErrorOccurred, which shows an
    // alert only if that event is unhandled too. This stub goes straight to the alert.
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName,
                                       permissionName))
      RuntimeErrorAlert.alert(this, functionName + " was denied the permission " + permissionName,
                              "Runtime Error", "End Application");
  }

  /** Starts the screen of that name, a class in this screen's package. */
  public void switchForm(String screenName) {
    // App Inventor's switchForm is static, acts on the active form and applies the open-screen
    // animation; this stub only starts the class, with no extras or animation.
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "."
                                                  + screenName));
  }

  public void AppName(String name) {
    appName = name;
  }

  public void BackgroundImage(String path) throws IOException {
    column.setBackground(asset(path));
  }

  public void CloseScreenAnimation(String animation) {
    closeScreenAnimation = animation;
  }

  public void HighQuality(boolean high) {
    highQuality = high;
  }

  public void OpenScreenAnimation(String animation) {
    openScreenAnimation = animation;
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public void ShowStatusBar(boolean show) {
    getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN,
                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void SplashIcon(String path) {
    splashIcon = path;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleBarFontTypeface(int typeface) {
    titleBarFontTypeface = typeface;
  }

  /** Puts a component's view at the end of the column, at its automatic size. */
  void add(View view) {
    column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                       ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** A picture from the app's assets. */
  Drawable asset(String path) throws IOException {
    try (InputStream in = getAssets().open(path)) {
      return Drawable.createFromStream(in, path);
    }
  }

  /**
   * Sets a view's height (or width): -1 is automatic, -2 fills the parent, -1000-n is n percent of
   * the screen's, anything else is pixels.
   */
  void size(View view, int size, boolean height) {
    DisplayMetrics screen = getResources().getDisplayMetrics();
    int pixels = size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : size <= -1000 ? (-1000 - size) * (height ? screen.heightPixels : screen.widthPixels) / 100
        : size;
    if (height)
      view.getLayoutParams().height = pixels;
    else
      view.getLayoutParams().width = pixels;
    view.requestLayout();
  }
}
