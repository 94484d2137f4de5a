/*
 * Starts Second_Year_Subjects under Robolectric and, if asked, replays it through the companion
 * path. It then prints the column's views and taps buttons chosen by caption. For each tap it
 * reports whether an activity was started, a new alert appeared, or nothing happened.
 * playCompanion and column are also used by Second_Year_SubjectsTest. The runtime's static repl
 * flag is shared by everything in the JVM, which is why playCompanion resets it.
 */
package io.zaldatec.manishlohchab6.PharmacyBooks;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Image;
import com.google.youngandroid.runtime;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, which Robolectric runs: opens the screen as Android does, prints what a user sees,
 * then taps the buttons whose captions -Dtap lists (comma-separated) and prints what each did.
 * With -Drepl=true the companion first evaluates the screen into the running one.
 *
 * <pre>mvn -q test -Dtest=Launcher -Dtap="Pharmacology,Microbiology" [-Drepl=true]</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  /** The companion's part: evaluates the screen's code anew into the running screen. */
  static void playCompanion(Second_Year_Subjects screen) {
    // The flag and *this-form* are set before run(), so the runtime calls made during run() act on
    // the running screen (runtime.thisForm reads $Stthis$Mnform$St). The new instance itself is
    // never started as an activity.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    try {
      new Second_Year_Subjects().run();
    } finally {
      // The flag is reset in finally so that a failing run() cannot leave later code in the same
      // JVM treated as the companion. *this-form* keeps pointing at screen.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  /** The screen's column, which holds its components' views in order. */
  static ViewGroup column(Second_Year_Subjects screen) {
    // The content frame's first child is the vertical LinearLayout that Form.onCreate passed to
    // setContentView.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  @Test
  public void start() {
    // setup() drives the activity through create, start and resume. onCreate calls $define, so the
    // components already exist when get() returns.
    Second_Year_Subjects screen = Robolectric.buildActivity(Second_Year_Subjects.class).setup().get();
    if (Boolean.getBoolean("repl"))
      playCompanion(screen);
    System.out.println("Screen \"" + screen.getTitle() + "\"");
    ViewGroup column = column(screen);
    List<Button> buttons = new ArrayList<>();
    for (int i = 0; i < column.getChildCount(); i++) {
      View view = column.getChildAt(i);
      // Every view that is not an Image is cast to Button, so any other view type in the column
      // would throw ClassCastException here.
      if (view instanceof Image)
        System.out.println("  picture " + ((Image) view).Picture());
      else {
        buttons.add((Button) view);
        System.out.println("  button \"" + ((Button) view).getText() + "\"");
      }
    }
    // With no -Dtap, "".split(",") yields one empty string, which is skipped, so nothing is
    // tapped. Likewise "a,,b" skips its empty middle entry.
    for (String caption : System.getProperty("tap", "").split(",")) {
      if (caption.isEmpty())
        continue;
      List<Button> captioned = new ArrayList<>();
      for (Button button : buttons)
        if (button.getText().toString().trim().equals(caption.trim()))
          captioned.add(button);
      if (captioned.isEmpty())
        System.out.println("tap \"" + caption + "\": no button has this caption");
      for (int i = 0; i < captioned.size(); i++) {
        // The dialog that was latest before the tap is kept so that an alert left over from an
        // earlier tap is not reported again. Only a different latest dialog counts.
        AlertDialog alertBefore = ShadowAlertDialog.getLatestAlertDialog();
        captioned.get(i).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started itself.
        Intent started = shadowOf(screen).getNextStartedActivity();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // A started activity takes precedence over an alert. The class name is cut after its last
        // '.', so io.zaldatec.manishlohchab6.PharmacyBooks.Microbiology prints as Microbiology.
        String what = started != null ? "opens screen " + started.getComponent().getClassName()
            .substring(started.getComponent().getClassName().lastIndexOf('.') + 1)
            : alert != alertBefore ? "shows alert \"" + shadowOf(alert).getTitle() + "\": "
                                     + shadowOf(alert).getMessage()
            : "opens nothing";
        // The "(i of n)" suffix appears only when several buttons share the caption.
        System.out.println("tap \"" + caption + "\""
                           + (captioned.size() > 1 ? " (" + (i + 1) + " of " + captioned.size()
                                                     + ")" : "")
                           + ": " + what);
      }
    }
  }
}
