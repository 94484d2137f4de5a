/*
 * Routes calls arriving on the screen's ModuleMethod objects to Second_Year_Subjects, choosing the
 * target by selector and by how many arguments came. The zero-argument cases cover three kinds of
 * method: the screen's static methods, each component's initXxxRepl and initXxx pair, and each
 * button's Click method. The one-, two- and four-argument cases cover the form-environment and
 * event operations. A selector means something only together with the applyN it arrives on,
 * because selector 3 is handled in both apply1 and apply2. Static targets are called on the class,
 * while every other case goes through $main, which must be set before such a call arrives.
 */
package io.zaldatec.manishlohchab6.PharmacyBooks;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The screen's frame: every ModuleMethod the screen's constructor makes hands its calls here, and
 * its selector picks the screen's method. A selector not answered for that count of arguments goes
 * to the base class, which reports the error.
 */
public class Second_Year_Subjects$frame extends ModuleBody {
  /**
   * The screen instance that the instance-method cases use. Java leaves it null until it is
   * assigned, and only the static cases (15, 17–21, 23, 24, 26, 27 and so on) work without it.
   */
  Second_Year_Subjects $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // After 15 to 17, each component takes consecutive selectors: its Repl initializer and then
    // its plain one, with a third selector for each button's Click. Button n therefore starts at
    // 20 + 3(n−1); for example, Button4 gets 29 and 30, and its Click gets 31.
    switch (method.selector) {
    case 15:
      return Second_Year_Subjects.returnNull();
    case 16:
      // $define returns void, so this case supplies null to meet applyN's Object result.
      this.$main.$define();
      return null;
    case 17:
      return Second_Year_Subjects.formProperties();
    case 18:
      return Second_Year_Subjects.initImage1Repl();
    case 19:
      return Second_Year_Subjects.initImage1();
    case 20:
      return Second_Year_Subjects.initButton1Repl();
    case 21:
      return Second_Year_Subjects.initButton1();
    case 22:
      return this.$main.Button1$Click();
    case 23:
      return Second_Year_Subjects.initButton2Repl();
    case 24:
      return Second_Year_Subjects.initButton2();
    case 25:
      return this.$main.Button2$Click();
    case 26:
      return Second_Year_Subjects.initButton3Repl();
    case 27:
      return Second_Year_Subjects.initButton3();
    case 28:
      return this.$main.Button3$Click();
    case 29:
      return Second_Year_Subjects.initButton4Repl();
    case 30:
      return Second_Year_Subjects.initButton4();
    case 31:
      return this.$main.Button4$Click();
    case 32:
      return Second_Year_Subjects.initButton5Repl();
    case 33:
      return Second_Year_Subjects.initButton5();
    case 34:
      return this.$main.Button5$Click();
    case 35:
      return Second_Year_Subjects.initButton6Repl();
    case 36:
      return Second_Year_Subjects.initButton6();
    case 37:
      return this.$main.Button6$Click();
    case 38:
      return Second_Year_Subjects.initButton7Repl();
    case 39:
      return Second_Year_Subjects.initButton7();
    case 40:
      return this.$main.Button7$Click();
    case 41:
      return Second_Year_Subjects.initButton8Repl();
    case 42:
      return Second_Year_Subjects.initButton8();
    case 43:
      return this.$main.Button8$Click();
    case 44:
      return Second_Year_Subjects.initButton9Repl();
    case 45:
      return Second_Year_Subjects.initButton9();
    case 46:
      return this.$main.Button9$Click();
    default:
      return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    // Selector 3 is handled here and in apply2. Here the symbol is looked up with no default; the
    // two-argument form passes arg2 as the default. The (Symbol) cast throws ClassCastException
    // for any other argument type.
    switch (method.selector) {
    case 1:
      // The void targets (androidLogForm, addToFormDoAfterCreation, sendError, processException)
      // return null so every selector still yields an Object.
      this.$main.androidLogForm(arg);
      return null;
    case 3:
      return this.$main.lookupInFormEnvironment((Symbol) arg);
    case 5:
      return this.$main.isBoundInFormEnvironment((Symbol) arg);
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return null;
    case 11:
      this.$main.sendError(arg);
      return null;
    case 12:
      this.$main.processException(arg);
      return null;
    default:
      return super.apply1(method, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    // Selectors 2, 6, 7, 9 and 14 are matched only here. Reaching them through apply1 or apply4
    // falls to the base class's default.
    switch (method.selector) {
    case 2:
      this.$main.addToFormEnvironment((Symbol) arg1, arg2);
      return null;
    case 3:
      return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
    case 6:
      this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
      return null;
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return null;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return null;
    case 14:
      return this.$main.lookupHandler(arg1, arg2);
    default:
      return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    // Selector 8 hands all four arguments on to addToComponents unchanged. Selector 13 casts them
    // to Component, String, String and Object[], so a caller with other types fails with
    // ClassCastException before dispatchEvent runs.
    switch (method.selector) {
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return null;
    case 13:
      return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3,
                                      (Object[]) arg4);
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
