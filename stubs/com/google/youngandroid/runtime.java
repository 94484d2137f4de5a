// Stand-in for App Inventor's com.google.youngandroid.runtime, the runtime module of the blocks'
// language, written from this project's callers: setting component properties, calling
// primitives, and the companion's (REPL's) live additions to the running form, *this-form*.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  /** Boolean.TRUE while the companion evaluates a screen into the running form. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that properties, primitives and the companion act on. */
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod open$Mnanother$Mnscreen =
      new ModuleMethod($instance, 1, "open-another-screen", 4097);

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form thisForm() {
    return (Form) $Stthis$Mnform$St;
  }

  /**
   * Calls the component's one-argument public method named after the property with the value
   * coerced by type. A symbol names a component of *this-form*.
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
                                               Object type) {
    if (component instanceof Symbol)
      component = thisForm().lookupInFormEnvironment((Symbol) component, Boolean.FALSE);
    try {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(component, property))
          .apply1(coerce(value, type));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /** text gives a string, number the int that the components' setters take; the rest stay. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "text":
      return value == null ? null : value.toString();
    case "number":
      // App Inventor's runtime coerces to a number without truncating to int and reports a value
      // it cannot coerce as a runtime error. Here a fraction such as 2.7 becomes 2, and a
      // non-numeric string throws NumberFormatException.
      return value instanceof Number ? ((Number) value).intValue()
          : Integer.valueOf(value.toString().trim());
    default:
      return value;
    }
  }

  /** Calls the primitive with each argument coerced by the type at its place in types. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name)
      throws Throwable {
    List<Object> coerced = new ArrayList<>();
    for (; args != LList.Empty; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr())
      coerced.add(coerce(((Pair) args).getCar(), ((Pair) types).getCar()));
    return ((Procedure) primitive).applyN(coerced.toArray());
  }

  /**
   * The companion's way to add a component: it is made in its container at once, bound in
   * *this-form* and given its properties.
   */
  public static Object addComponentWithinRepl(Object container, Object type, Object name,
                                              Object initThunk) throws Throwable {
    Object component = Invoke.make
        .apply2(type, thisForm().lookupInFormEnvironment((Symbol) container, Boolean.FALSE));
    addToCurrentFormEnvironment((Symbol) name, component);
    Scheme.applyToArgs.apply1(initThunk);
    thisForm().callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    thisForm().addToFormEnvironment(name, value);
  }

  /** open-another-screen, this module's one procedure. */
  @Override
  public Object apply1(ModuleMethod method, Object screenName) {
    thisForm().switchForm(screenName.toString());
    return null;
  }
}
