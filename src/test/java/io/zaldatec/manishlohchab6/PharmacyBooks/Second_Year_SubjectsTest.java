/*
 * Robolectric tests of Second_Year_Subjects, each run on a freshly set-up screen from open(). They
 * check the layout and the environment bindings, the screen each button starts, and how
 * dispatchEvent treats unregistered or mismatched names. They also check how handler failures and
 * permission failures surface, the companion rebuild, and calls made through the form's
 * ModuleMethod fields. Handlers are swapped by binding a throwing or recording Procedure under the
 * Component$Event symbol. This relies on the screen looking that binding up when the event fires.
 * Started activities and alerts are read back through Robolectric shadows.
 */
package io.zaldatec.manishlohchab6.PharmacyBooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Second_Year_SubjectsTest {
  /**
   * NAMES follows the column's child order with the image at index 0, so Button n is at NAMES[n]
   * but at CAPTIONS[n−1] and SCREENS[n−1].
   */
  private static final String[] NAMES = {"Image1", "Button1", "Button2", "Button3", "Button4",
      "Button5", "Button6", "Button7", "Button8", "Button9"};
  /**
   * Two captions begin with a space, and they are compared exactly, so that leading space is part
   * of what the first test checks.
   */
  private static final String[] CAPTIONS = {"Organic Chemistry-II", "Pharmacology", "Microbiology",
      "Pharmacognosy", "Medicinal Chemistry", "Organic Chemistry-III",
      " Physical Pharmaceutics-I", " Physical Pharmaceutics-II", "Pharmaceutical Engineering"};
  /**
   * Simple class names in the screen's package. PACKAGE + SCREENS[n−1] is what tap must return for
   * Button n.
   */
  private static final String[] SCREENS = {"Organic_Chemistry_II", "Pharmacology", "Microbiology",
      "Pharmacognosy", "Medicinal_Chemistry", "Organic_Chemistry_III", "PhPharmaceutics1",
      "PhPharmaceutics2", "Pharmaceutical_Engineering"};
  private static final String PACKAGE = "io.zaldatec.manishlohchab6.PharmacyBooks.";

  private Second_Year_Subjects form;

  @Before
  public void open() {
    form = Robolectric.buildActivity(Second_Year_Subjects.class).setup().get();
  }

  private static SimpleSymbol symbol(String name) {
    // Kawa's string->symbol interns its result, so a symbol made here is the same one the screen
    // bound.
    return misc.string$To$Symbol(name);
  }

  private Object bound(String name) {
    // Reads the current environment binding, which the companion run replaces while the public
    // Java field keeps the original object.
    return form.lookupInFormEnvironment(symbol(name));
  }

  /** Taps the button; gives the class of the screen it asked to open, or null. */
  private String tap(Object button) {
    ((Button) button).performClick();
    // Taking the next started intent consumes it, so a tap that starts nothing returns null even
    // after an earlier tap started a screen.
    Intent started = shadowOf(form).getNextStartedActivity();
    return started == null ? null : started.getComponent().getClassName();
  }

  /**
   * A handler that throws e whenever it is applied, used to make a Click or permission event fail
   * in a chosen way.
   */
  private static Procedure throwing(RuntimeException e) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw e;
      }
    };
  }

  /**
   * Appends each call's argument array to calls in order and returns null. The permission test
   * compares one such array element by element.
   */
  private static Procedure recording(List<Object[]> calls) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(args);
        return null;
      }
    };
  }

  /**
   * The most recent dialog shown in this test, or null if none has been shown.
   */
  private static AlertDialog alert() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  // Job 1: the screen opens

  @Test
  public void opensWithImageAndNineButtonsInOrderEachInItsField() throws Exception {
    assertEquals("Second Year Subjects", form.getTitle().toString());
    ViewGroup column = Launcher.column(form);
    // Exactly ten children are required, so a component added twice or an extra view fails here
    // before the per-index checks.
    assertEquals(NAMES.length, column.getChildCount());
    for (int i = 0; i < NAMES.length; i++) {
      // The environment binding must be the very object in the column and in the public field of
      // the same name, so all three agree after a normal start.
      assertSame(NAMES[i], bound(NAMES[i]), column.getChildAt(i));
      assertSame(NAMES[i], bound(NAMES[i]), Second_Year_Subjects.class.getField(NAMES[i]).get(form));
    }
    assertEquals("ChooseYourSubject.-custom(1).png", form.Image1.Picture());
    // 8% of the display height in whole pixels, which is what Form.size gives for Height −1008.
    // For example, 1920 * 8 / 100 = 153.
    int eightPercent = form.getResources().getDisplayMetrics().heightPixels * 8 / 100;
    for (int n = 1; n <= 9; n++) {
      Button button = (Button) column.getChildAt(n);
      assertEquals(CAPTIONS[n - 1], button.getText().toString());
      assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
      assertEquals(eightPercent, button.getLayoutParams().height);
      // OVAL shows that Shape 3 was applied, because Button.Shape leaves the background alone for
      // 0.
      assertEquals(GradientDrawable.OVAL, ((GradientDrawable) button.getBackground()).getShape());
    }
    assertTrue(form.global$Mnvar$Mnenvironment.isBound(symbol("*the-null-value*")));
  }

  // Job 2: a subject's button opens its screen

  @Test
  public void eachButtonOpensItsOwnScreen() {
    for (int n = 1; n <= 9; n++)
      assertEquals(PACKAGE + SCREENS[n - 1], tap(bound("Button" + n)));
  }

  // Job 3: dispatch rules and runtime errors

  @Test
  public void eventForAnUnboundNameIsNotHandledAndNeverDeliveredAgain() {
    List<Object[]> calls = new ArrayList<>();
    // Ghost is registered for Click but nothing is bound under that name, so the form answers
    // false.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    assertFalse(form.dispatchEvent(form.Button1, "Ghost", "Click", new Object[0]));
    // Were Ghost still registered, Button1's tap would now reach this handler too.
    form.addToFormEnvironment(symbol("Ghost"), form.Button1);
    form.addToFormEnvironment(symbol("Ghost$Click"), recording(calls));
    // Button1's own Click still runs and opens its screen.
    assertEquals(PACKAGE + "Organic_Chemistry_II", tap(form.Button1));
    assertTrue(calls.isEmpty());
  }

  @Test
  public void eventFromAnotherComponentThanTheBoundOneIsNotHandled() {
    // Button2 raises Click under Button1's name. The form refuses it because a different object is
    // bound to Button1, so no screen starts.
    assertFalse(form.dispatchEvent(form.Button2, "Button1", "Click", new Object[0]));
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  @Test
  public void failingHandlerShowsAnAlertWhoseButtonEndsTheScreen() {
    // Replaces Button2's Click in the environment. The tap then starts nothing, and the
    // YailRuntimeError's type becomes the alert title.
    form.addToFormEnvironment(symbol("Button2$Click"),
                              throwing(new YailRuntimeError("not a number", "Bad Argument")));
    assertNull(tap(form.Button2));
    assertEquals("Bad Argument", shadowOf(alert()).getTitle().toString());

    // An exception that is not a YailRuntimeError gets the generic "Runtime Error" title and keeps
    // its own message.
    form.addToFormEnvironment(symbol("Button1$Click"),
                              throwing(new IllegalStateException("handler broke")));
    assertNull(tap(form.Button1));
    assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
    assertEquals("handler broke", shadowOf(alert()).getMessage().toString());
    assertEquals("End Application", alert().getButton(AlertDialog.BUTTON_NEUTRAL).getText());
    // The alert alone does not end the screen; only its neutral button does.
    assertFalse(form.isFinishing());
    alert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Lets queued main-thread work run before isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void permissionFailureGoesToPermissionDeniedButOnPermissionNeededToTheAlert() {
    List<Object[]> denied = new ArrayList<>();
    // Registering the form's own name lets PermissionDenied, raised on the form, reach the
    // recording handler.
    EventDispatcher.registerEventForDelegation(form, "Second_Year_Subjects", "PermissionDenied");
    form.addToFormEnvironment(symbol("Second_Year_Subjects$PermissionDenied"), recording(denied));
    form.addToFormEnvironment(symbol("Button1$Click"),
                              throwing(new PermissionException("android.permission.CAMERA")));
    assertNull(tap(form.Button1));
    assertEquals(1, denied.size());
    // The handler receives the component, the name of the event that failed and the permission
    // string as given.
    assertArrayEquals(new Object[] {form.Button1, "Click", "android.permission.CAMERA"},
                      denied.get(0));
    // No alert has appeared so far in this test, which shows that a handled denial shows none.
    assertNull(alert());

    PermissionException needed = new PermissionException("android.permission.RECORD_AUDIO");
    EventDispatcher.registerEventForDelegation(form, "Second_Year_Subjects", "PermissionNeeded");
    form.addToFormEnvironment(symbol("Second_Year_Subjects$PermissionNeeded"), throwing(needed));
    // A PermissionException thrown inside PermissionNeeded must not turn into PermissionDenied:
    // denied stays at 1, and the failure is shown as a runtime error.
    EventDispatcher.dispatchEvent(form, "PermissionNeeded");
    assertEquals(1, denied.size());
    assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
    assertEquals(needed.getMessage(), shadowOf(alert()).getMessage().toString());
  }

  // Job 4: live build in the companion

  @Test
  public void liveBuildBindsNewComponentsThatTakeOverTheirNames() throws Exception {
    // Blanking the title first makes the next check show that the companion run set it again.
    form.setTitle("");
    Launcher.playCompanion(form);
    assertEquals("Second Year Subjects", form.getTitle().toString());
    for (String name : NAMES)
      assertNotSame(name, Second_Year_Subjects.class.getField(name).get(form), bound(name));
    assertEquals("Microbiology", ((Button) bound("Button3")).getText().toString());
    assertEquals(PACKAGE + "Microbiology", tap(bound("Button3")));
    // The original Button3 from the field no longer opens anything, because events are honoured
    // only for the object currently bound to the name.
    assertNull(tap(form.Button3));
  }

  @Test
  public void formProceduresAnswerThroughTheirModuleMethods() throws Throwable {
    // ModuleMethod.apply2 hands the call to its module's apply2, so these calls also exercise the
    // frame's selector switch for each arity.
    assertSame(form.Button1$Click, form.lookup$Mnhandler.apply2("Button1", "Click"));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Button1")));
    assertEquals(Boolean.FALSE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Nothing")));
    // For an unbound name, the two-argument lookup returns the default it was given.
    assertEquals("none", form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "none"));
    assertEquals(Boolean.FALSE, form.dispatchEvent.apply4(form.Button2, "Button1", "Click",
                                                          new Object[0]));
    form.process$Mnexception.apply1(new YailRuntimeError("bad", "Bad Argument"));
    assertEquals("Bad Argument", shadowOf(alert()).getTitle().toString());
  }
}
