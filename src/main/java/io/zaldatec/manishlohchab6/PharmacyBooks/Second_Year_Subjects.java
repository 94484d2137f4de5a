/*
 * Builds a screen that shows one image and nine bold buttons, where each button's Click handler
 * opens another screen by name. The constructor creates ModuleMethod handles on a shared frame for
 * the helpers, the click handlers and the initializer thunks. $define then calls run, which either
 * queues the form properties, components and events into per-instance lists (outside the REPL) or
 * applies them at once through the runtime (inside the REPL). After run, $define drains those
 * lists in a fixed order: register events, bind globals, force the form-property promise, create
 * components, apply their properties, then call Initialize on each. At run time dispatchEvent maps
 * a component event to the handler bound in the form environment, and routes failures to
 * processException or PermissionDenied.
 */
package io.zaldatec.manishlohchab6.PharmacyBooks;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Static fields hold interned symbols and constants that every instance shares. Instance fields
 * hold this screen's environments, its pending-work lists and its components. The static
 * Second_Year_Subjects field points at the instance whose $define last got past run.
 */
@SuppressWarnings("unchecked")
public class Second_Year_Subjects extends Form implements Runnable {
  /**
   * Cleared to null at the start of run and set to this in $define right after run returns. It is
   * therefore null while the screen's pending work is being built.
   */
  public static Second_Year_Subjects Second_Year_Subjects;
  /**
   * $define adds this as the value producer for the *the-null-value* global. Applying it yields
   * the value bound in the global variable environment.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Outside the REPL, run wraps this in a Promise. $define forces that promise after the globals
   * are bound and before any component exists.
   */
  static ModuleMethod formPropertiesThunk = null;
  /**
   * Each component has a pair of thunks. The Repl one goes to addComponentWithinRepl when run is
   * inside the REPL; the other becomes the fourth element of the component descriptor, which
   * $define applies.
   */
  static ModuleMethod image1ReplThunk = null;
  static ModuleMethod image1Thunk = null;
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod button2ReplThunk = null;
  static ModuleMethod button2Thunk = null;
  static ModuleMethod button3ReplThunk = null;
  static ModuleMethod button3Thunk = null;
  static ModuleMethod button4ReplThunk = null;
  static ModuleMethod button4Thunk = null;
  static ModuleMethod button5ReplThunk = null;
  static ModuleMethod button5Thunk = null;
  static ModuleMethod button6ReplThunk = null;
  static ModuleMethod button6Thunk = null;
  static ModuleMethod button7ReplThunk = null;
  static ModuleMethod button7Thunk = null;
  static ModuleMethod button8ReplThunk = null;
  static ModuleMethod button8Thunk = null;
  static ModuleMethod button9ReplThunk = null;
  static ModuleMethod button9Thunk = null;
  /**
   * Symbols naming the form's helper procedures; the constructor gives each one to the
   * ModuleMethod handle of the same role.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Button9's click handler is bound in the form environment under this name. It must equal the
   * full event name that lookupHandler builds from "Button9" and "Click", or the lookup yields
   * Boolean.FALSE.
   */
  static final SimpleSymbol Button9ClickName;
  /**
   * Type tag passed to setAndCoerceProperty$Ex so the runtime coerces the value as text;
   * numberType and booleanType do the same for numbers and booleans.
   */
  static final SimpleSymbol textType;
  static final PairWithPosition button9ClickArgTypes;
  /**
   * Class name that $define passes to Invoke.make, so it must name a class whose constructor takes
   * the container, here the form, as its argument.
   */
  static final FString button9ClassName;
  /**
   * Holds the same value as every other button's height constant and as Image1's height.
   */
  static final IntNum button9Height;
  /**
   * $define uses this symbol as the Java field name written by SlotSet and as the form-environment
   * key. Its text must therefore match the field Button9 exactly.
   */
  static final SimpleSymbol button9Name;
  /**
   * Class name handed to addComponentWithinRepl when run is inside the REPL.
   */
  static final FString button9ReplClassName;
  static final SimpleSymbol Button8ClickName;
  static final PairWithPosition button8ClickArgTypes;
  static final FString button8ClassName;
  static final IntNum button8Height;
  static final SimpleSymbol button8Name;
  static final FString button8ReplClassName;
  static final SimpleSymbol Button7ClickName;
  static final PairWithPosition button7ClickArgTypes;
  static final FString button7ClassName;
  static final IntNum button7Height;
  static final SimpleSymbol button7Name;
  static final FString button7ReplClassName;
  static final SimpleSymbol Button6ClickName;
  static final PairWithPosition button6ClickArgTypes;
  static final FString button6ClassName;
  static final IntNum button6Height;
  static final SimpleSymbol button6Name;
  static final FString button6ReplClassName;
  static final SimpleSymbol Button5ClickName;
  static final PairWithPosition button5ClickArgTypes;
  static final FString button5ClassName;
  static final IntNum button5Height;
  static final SimpleSymbol button5Name;
  static final FString button5ReplClassName;
  static final SimpleSymbol Button4ClickName;
  static final PairWithPosition button4ClickArgTypes;
  static final FString button4ClassName;
  static final IntNum button4Height;
  static final SimpleSymbol button4Name;
  static final FString button4ReplClassName;
  static final SimpleSymbol Button3ClickName;
  static final PairWithPosition button3ClickArgTypes;
  static final FString button3ClassName;
  static final IntNum button3Height;
  static final SimpleSymbol button3Name;
  static final FString button3ReplClassName;
  static final SimpleSymbol Button2ClickName;
  static final PairWithPosition button2ClickArgTypes;
  static final FString button2ClassName;
  static final IntNum button2Height;
  static final SimpleSymbol button2Name;
  static final FString button2ReplClassName;
  /**
   * Event name paired with each button symbol in events-to-register; $define turns each pair into
   * a delegation registration for "Click".
   */
  static final SimpleSymbol clickEventSymbol;
  static final SimpleSymbol Button1ClickName;
  static final PairWithPosition button1ClickArgTypes;
  static final FString button1ClassName;
  /**
   * Property symbols used only by the buttons; Height and Width are shared with Image1.
   */
  static final SimpleSymbol textProp;
  static final SimpleSymbol shapeProp;
  static final IntNum button1Height;
  static final SimpleSymbol fontBoldProp;
  static final SimpleSymbol button1Name;
  static final FString button1ReplClassName;
  static final FString imageClassName;
  static final SimpleSymbol pictureProp;
  static final IntNum image1Width;
  static final SimpleSymbol widthProp;
  static final IntNum image1Height;
  static final SimpleSymbol heightProp;
  static final SimpleSymbol image1Name;
  static final FString imageReplClassName;
  static final SimpleSymbol numberType;
  /**
   * Shared number 3, used both as every button's Shape and as the form's TitleBarFontTypeface.
   */
  static final IntNum threeValue;
  static final SimpleSymbol titleBarFontTypefaceProp;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol splashIconProp;
  static final SimpleSymbol showStatusBarProp;
  static final SimpleSymbol showOptionsMenuProp;
  static final SimpleSymbol openScreenAnimationProp;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol highQualityProp;
  static final SimpleSymbol closeScreenAnimationProp;
  static final SimpleSymbol backgroundImageProp;
  static final SimpleSymbol appNameProp;
  /**
   * Name of the global variable that $define adds itself before it binds the pending globals.
   */
  static final SimpleSymbol nullValueName;
  /**
   * Member name that processException looks up on a caught exception to obtain its message.
   */
  static final SimpleSymbol getMessageName;
  /**
   * Symbol for this screen. It is the form-environment key for the instance, the container symbol
   * in every component descriptor, and the target of each form property setting.
   */
  static final SimpleSymbol formName;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Descriptors of the form (container class-name component-name initializer). addToComponents
   * prepends them, so the newest comes first; $define reverses the list to create components in
   * the order run added them.
   */
  public LList components$Mnto$Mncreate;
  /**
   * (component . event) pairs prepended by addToEvents. $define walks this list without reversing
   * it, so events register from the last added (Button9) to the first (Button1).
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises or thunks prepended by addToFormDoAfterCreation; $define reverses the list and forces
   * each entry before creating components.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to this form, to each component and to each click handler. dispatchEvent and
   * lookupHandler read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment whose name is the form name joined with "-global-vars", which gives
   * "Second_Year_Subjects-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * (name thunk) lists prepended by addToGlobalVars; $define reverses the list and binds each name
   * to the result of its thunk.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Handles for the helper procedures. The constructor builds them on the shared frame, so runtime
   * code can call the helpers as procedures.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * The component fields stay null until the creation loop in $define assigns them by name through
   * SlotSet, or until the REPL creates the components.
   */
  public Button Button1;
  /**
   * Bound in the form environment under Button1$Click; dispatchEvent finds this handle and applies
   * it when Button1 fires Click.
   */
  public final ModuleMethod Button1$Click;
  public Button Button2;
  public final ModuleMethod Button2$Click;
  public Button Button3;
  public final ModuleMethod Button3$Click;
  public Button Button4;
  public final ModuleMethod Button4$Click;
  public Button Button5;
  public final ModuleMethod Button5$Click;
  public Button Button6;
  public final ModuleMethod Button6$Click;
  public Button Button7;
  public final ModuleMethod Button7$Click;
  public Button Button8;
  public final ModuleMethod Button8$Click;
  public Button Button9;
  public final ModuleMethod Button9$Click;
  /**
   * Assigned by name in $define in the same way as the buttons. No handler or event registration
   * is added for it.
   */
  public Image Image1;

  static {
    try {
      // readResolve returns the interned symbol for the name. These constants are therefore the
      // same objects that other runtime code gets from the same strings, and identity comparisons
      // between them hold.
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Button9ClickName = (SimpleSymbol) new SimpleSymbol("Button9$Click").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Each click's argument types go with that button's open-another-screen call: the list
      // (text), one text argument, the screen name.
      button9ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          684129);
      // Button9's constants mirror those of every other button; only the symbols and the position
      // numbers in the argument-type list differ.
      button9ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button9Height = IntNum.make(-1008);
      button9Name = (SimpleSymbol) new SimpleSymbol("Button9").readResolve();
      button9ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      Button8ClickName = (SimpleSymbol) new SimpleSymbol("Button8$Click").readResolve();
      button8ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          622679);
      button8ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button8Height = IntNum.make(-1008);
      button8Name = (SimpleSymbol) new SimpleSymbol("Button8").readResolve();
      button8ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      Button7ClickName = (SimpleSymbol) new SimpleSymbol("Button7$Click").readResolve();
      button7ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          561239);
      button7ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button7Height = IntNum.make(-1008);
      button7Name = (SimpleSymbol) new SimpleSymbol("Button7").readResolve();
      button7ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      Button6ClickName = (SimpleSymbol) new SimpleSymbol("Button6$Click").readResolve();
      button6ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          499804);
      button6ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button6Height = IntNum.make(-1008);
      button6Name = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
      button6ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      Button5ClickName = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
      button5ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          438362);
      button5ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button5Height = IntNum.make(-1008);
      button5Name = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
      button5ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      Button4ClickName = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
      button4ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          376916);
      button4ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button4Height = IntNum.make(-1008);
      button4Name = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
      button4ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      Button3ClickName = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      button3ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          315475);
      button3ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button3Height = IntNum.make(-1008);
      button3Name = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      button3ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      Button2ClickName = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      button2ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          254035);
      button2ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button2Height = IntNum.make(-1008);
      button2Name = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      button2ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      // Shared by all nine event registrations, unlike the per-button name and class constants.
      clickEventSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Button1ClickName = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      button1ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1551329811012_0.8011015788487158-0/youngandroidproject/../src/io/zaldatec/exampleuser/PharmacyBooks/Second_Year_Subjects.yail",
          192603);
      button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
      textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      button1Height = IntNum.make(-1008);
      fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      button1Name = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      button1ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      // Image1 uses its own class-name constants, but Height, Width and Picture are set through
      // the shared property symbols.
      imageClassName = new FString("com.google.appinventor.components.runtime.Image");
      pictureProp = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      image1Width = IntNum.make(-2);
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      image1Height = IntNum.make(-1008);
      heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      image1Name = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      imageReplClassName = new FString("com.google.appinventor.components.runtime.Image");
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      threeValue = IntNum.make(3);
      titleBarFontTypefaceProp = (SimpleSymbol) new SimpleSymbol("TitleBarFontTypeface").readResolve();
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      splashIconProp = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
      showStatusBarProp = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      showOptionsMenuProp = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      openScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      highQualityProp = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
      closeScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      backgroundImageProp = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      nullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formName = (SimpleSymbol) new SimpleSymbol("Second_Year_Subjects").readResolve();
    } catch (Throwable e) {
      // A throwable here escapes the static initializer unchecked, so the class fails to
      // initialize.
      throw rethrow(e);
    }
  }

  /**
   * Builds this screen's pending work. Outside the REPL ($Stthis$Mnis$Mnthe$Mnrepl$St is
   * Boolean.FALSE), each step only records something for $define to apply later. Inside the REPL,
   * each step acts at once on the live form. Values written to $result go to the consumer that the
   * caller installed; the no-argument run installs a VoidConsumer, so they are dropped.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Named after the string of the form symbol, "Second_Year_Subjects".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    Object[] globalNameParts = new Object[2];
    globalNameParts[0] = misc.symbol$To$String(formName);
    globalNameParts[1] = "-global-vars";
    // string-append joins the two parts into a new FString; the null check below converts it to
    // the String that Environment.make takes.
    FString globalName = strings.stringAppend(globalNameParts);
    this.global$Mnvar$Mnenvironment = Environment
        .make(globalName == null ? null : globalName.toString());
    // Cleared before anything is added; $define sets it back to this once run returns.
    Second_Year_Subjects = null;
    this.form$Mnname$Mnsymbol = formName;
    // All four pending lists are reset on each call, so calling run again starts from empty lists
    // rather than adding to earlier entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Outside the REPL the properties are not applied here; a Promise over formPropertiesThunk is
    // added and runs only when $define forces it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    else {
      // REPL path: the same ten property settings as formProperties, applied immediately and in
      // the same order. A change to one list must be copied to the other.
      runtime.setAndCoerceProperty$Ex(formName, appNameProp, "PharmacyBooks", textType);
      runtime.setAndCoerceProperty$Ex(formName, backgroundImageProp,
                                      "laboratory-1291136.jpg", textType);
      runtime.setAndCoerceProperty$Ex(formName, closeScreenAnimationProp, "zoom", textType);
      runtime.setAndCoerceProperty$Ex(formName, highQualityProp, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, openScreenAnimationProp, "zoom", textType);
      runtime.setAndCoerceProperty$Ex(formName, showOptionsMenuProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, showStatusBarProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, splashIconProp,
                                      "B.Pharmacy-custom.png", textType);
      runtime.setAndCoerceProperty$Ex(formName, titleProp, "Second Year Subjects", textType);
      // Only the result of the last setting is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName,
                                                         titleBarFontTypefaceProp,
                                                         threeValue, numberType),
                         $result);
    }
    // Null until the component is created.
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, imageClassName, image1Name, image1Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, imageReplClassName,
                                                        image1Name, image1ReplThunk),
                         $result);
    // Button1 begins the three-step pattern that every button follows: add the component, bind its
    // Click handler, then add or register the Click event.
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button1ClassName, button1Name, button1Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button1ReplClassName,
                                                        button1Name, button1ReplThunk),
                         $result);
    // The handler must be in the environment before any Click can be dispatched, because
    // dispatchEvent looks it up by this exact symbol.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button1ClickName, this.Button1$Click);
    else
      runtime.addToCurrentFormEnvironment(Button1ClickName, this.Button1$Click);
    // Outside the REPL only the (Button1 . Click) pair is recorded for $define. Inside the REPL
    // the event is registered at once against the runtime's current form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button1Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button1", "Click");
    // Button2 repeats Button1's three steps with its own symbols; the label and target screen live
    // in its initializer and click handler.
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button2ClassName, button2Name, button2Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button2ReplClassName,
                                                        button2Name, button2ReplThunk),
                         $result);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button2ClickName, this.Button2$Click);
    else
      runtime.addToCurrentFormEnvironment(Button2ClickName, this.Button2$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button2Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button2", "Click");
    // Button3 follows the same pattern; since components are added in this order, it is the fourth
    // component created after Image1, Button1 and Button2.
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button3ClassName, button3Name, button3Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button3ReplClassName,
                                                        button3Name, button3ReplThunk),
                         $result);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button3ClickName, this.Button3$Click);
    else
      runtime.addToCurrentFormEnvironment(Button3ClickName, this.Button3$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button3Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button3", "Click");
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button4ClassName, button4Name, button4Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button4ReplClassName,
                                                        button4Name, button4ReplThunk),
                         $result);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button4ClickName, this.Button4$Click);
    else
      runtime.addToCurrentFormEnvironment(Button4ClickName, this.Button4$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button4Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button4", "Click");
    // Button5's steps are identical in shape, so adding a button means copying one such block
    // together with its constants, its thunks and its handler.
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button5ClassName, button5Name, button5Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button5ReplClassName,
                                                        button5Name, button5ReplThunk),
                         $result);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button5ClickName, this.Button5$Click);
    else
      runtime.addToCurrentFormEnvironment(Button5ClickName, this.Button5$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button5Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button5", "Click");
    this.Button6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button6ClassName, button6Name, button6Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button6ReplClassName,
                                                        button6Name, button6ReplThunk),
                         $result);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button6ClickName, this.Button6$Click);
    else
      runtime.addToCurrentFormEnvironment(Button6ClickName, this.Button6$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button6Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button6", "Click");
    this.Button7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button7ClassName, button7Name, button7Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button7ReplClassName,
                                                        button7Name, button7ReplThunk),
                         $result);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button7ClickName, this.Button7$Click);
    else
      runtime.addToCurrentFormEnvironment(Button7ClickName, this.Button7$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button7Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button7", "Click");
    this.Button8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button8ClassName, button8Name, button8Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button8ReplClassName,
                                                        button8Name, button8ReplThunk),
                         $result);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button8ClickName, this.Button8$Click);
    else
      runtime.addToCurrentFormEnvironment(Button8ClickName, this.Button8$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button8Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button8", "Click");
    // Button9 is added last, so after $define reverses the component list it is the last to be
    // created, given properties and sent Initialize. Its Click event is the first to be
    // registered.
    this.Button9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToComponents(formName, button9ClassName, button9Name, button9Thunk);
    else
      Values.writeValues(runtime.addComponentWithinRepl(formName, button9ReplClassName,
                                                        button9Name, button9ReplThunk),
                         $result);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(Button9ClickName, this.Button9$Click);
    else
      runtime.addToCurrentFormEnvironment(Button9ClickName, this.Button9$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(button9Name, clickEventSymbol);
    else
      EventDispatcher
          .registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                                      "Button9", "Click");
    // Runs once, after every component, handler and event has been added or applied.
    runtime.initRuntime();
  }

  /**
   * Applies the screen's ten properties in a fixed order and returns the result of the last
   * setting. The REPL branch of run repeats the same values inline, so both must change together.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(formName, appNameProp, "PharmacyBooks", textType);
    runtime.setAndCoerceProperty$Ex(formName, backgroundImageProp,
                                    "laboratory-1291136.jpg", textType);
    runtime.setAndCoerceProperty$Ex(formName, closeScreenAnimationProp, "zoom", textType);
    runtime.setAndCoerceProperty$Ex(formName, highQualityProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(formName, openScreenAnimationProp, "zoom", textType);
    runtime.setAndCoerceProperty$Ex(formName, showOptionsMenuProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(formName, showStatusBarProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(formName, splashIconProp, "B.Pharmacy-custom.png", textType);
    runtime.setAndCoerceProperty$Ex(formName, titleProp, "Second Year Subjects", textType);
    return runtime.setAndCoerceProperty$Ex(formName, titleBarFontTypefaceProp,
                                           threeValue, numberType);
  }

  /**
   * Sets Image1's Height, Width and Picture. It is identical to initImage1 and must be kept in
   * step with it.
   */
  static Object initImage1Repl() {
    runtime.setAndCoerceProperty$Ex(image1Name, heightProp, image1Height, numberType);
    runtime.setAndCoerceProperty$Ex(image1Name, widthProp, image1Width, numberType);
    return runtime.setAndCoerceProperty$Ex(image1Name, pictureProp,
                                           "ChooseYourSubject.-custom(1).png", textType);
  }

  /**
   * Settings run in the order Height, Width, Picture; the return value is that of the Picture
   * setting.
   */
  static Object initImage1() {
    runtime.setAndCoerceProperty$Ex(image1Name, heightProp, image1Height, numberType);
    runtime.setAndCoerceProperty$Ex(image1Name, widthProp, image1Width, numberType);
    return runtime.setAndCoerceProperty$Ex(image1Name, pictureProp,
                                           "ChooseYourSubject.-custom(1).png", textType);
  }

  /**
   * Sets FontBold, Height, Shape and Text for Button1. It is identical to initButton1 and must be
   * kept in step with it.
   */
  static Object initButton1Repl() {
    runtime.setAndCoerceProperty$Ex(button1Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button1Name, heightProp, button1Height, numberType);
    runtime.setAndCoerceProperty$Ex(button1Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Name, textProp, "Organic Chemistry-II", textType);
  }

  /**
   * The text "Organic Chemistry-II" is only the visible label. The screen it opens is named
   * separately in Button1$Click.
   */
  static Object initButton1() {
    runtime.setAndCoerceProperty$Ex(button1Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button1Name, heightProp, button1Height, numberType);
    runtime.setAndCoerceProperty$Ex(button1Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Name, textProp, "Organic Chemistry-II", textType);
  }

  /**
   * Makes the runtime's current form this screen, then calls the open-another-screen primitive
   * with the one-element list ("Organic_Chemistry_II"). The (text) type list tells the runtime to
   * coerce that one argument as text.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("Organic_Chemistry_II"),
                                     button1ClickArgTypes, "open another screen");
  }

  /**
   * Same four settings as Button1 with the label "Pharmacology"; it must stay identical to
   * initButton2.
   */
  static Object initButton2Repl() {
    runtime.setAndCoerceProperty$Ex(button2Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button2Name, heightProp, button2Height, numberType);
    runtime.setAndCoerceProperty$Ex(button2Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button2Name, textProp, "Pharmacology", textType);
  }

  static Object initButton2() {
    runtime.setAndCoerceProperty$Ex(button2Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button2Name, heightProp, button2Height, numberType);
    runtime.setAndCoerceProperty$Ex(button2Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button2Name, textProp, "Pharmacology", textType);
  }

  /**
   * Opens the screen "Pharmacology", which here matches the button's label string exactly.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("Pharmacology"),
                                     button2ClickArgTypes, "open another screen");
  }

  /**
   * Same four settings with the label "Microbiology"; keep in step with initButton3.
   */
  static Object initButton3Repl() {
    runtime.setAndCoerceProperty$Ex(button3Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button3Name, heightProp, button3Height, numberType);
    runtime.setAndCoerceProperty$Ex(button3Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button3Name, textProp, "Microbiology", textType);
  }

  static Object initButton3() {
    runtime.setAndCoerceProperty$Ex(button3Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button3Name, heightProp, button3Height, numberType);
    runtime.setAndCoerceProperty$Ex(button3Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button3Name, textProp, "Microbiology", textType);
  }

  /**
   * Opens the screen "Microbiology"; as with every handler, the argument list holds exactly one
   * string, matching the one-entry type list.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("Microbiology"),
                                     button3ClickArgTypes, "open another screen");
  }

  /**
   * Same four settings with the label "Pharmacognosy"; keep in step with initButton4.
   */
  static Object initButton4Repl() {
    runtime.setAndCoerceProperty$Ex(button4Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button4Name, heightProp, button4Height, numberType);
    runtime.setAndCoerceProperty$Ex(button4Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button4Name, textProp, "Pharmacognosy", textType);
  }

  static Object initButton4() {
    runtime.setAndCoerceProperty$Ex(button4Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button4Name, heightProp, button4Height, numberType);
    runtime.setAndCoerceProperty$Ex(button4Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button4Name, textProp, "Pharmacognosy", textType);
  }

  /**
   * Opens the screen "Pharmacognosy" through the same primitive call as the other handlers.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("Pharmacognosy"),
                                     button4ClickArgTypes, "open another screen");
  }

  /**
   * Same four settings with the label "Medicinal Chemistry"; keep in step with initButton5.
   */
  static Object initButton5Repl() {
    runtime.setAndCoerceProperty$Ex(button5Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button5Name, heightProp, button5Height, numberType);
    runtime.setAndCoerceProperty$Ex(button5Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button5Name, textProp, "Medicinal Chemistry", textType);
  }

  static Object initButton5() {
    runtime.setAndCoerceProperty$Ex(button5Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button5Name, heightProp, button5Height, numberType);
    runtime.setAndCoerceProperty$Ex(button5Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button5Name, textProp, "Medicinal Chemistry", textType);
  }

  /**
   * The screen name "Medicinal_Chemistry" has an underscore where the label has a space. The two
   * strings are independent, so renaming the screen means editing only this string.
   */
  public Object Button5$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("Medicinal_Chemistry"),
                                     button5ClickArgTypes, "open another screen");
  }

  /**
   * Same four settings with the label "Organic Chemistry-III"; keep in step with initButton6.
   */
  static Object initButton6Repl() {
    runtime.setAndCoerceProperty$Ex(button6Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button6Name, heightProp, button6Height, numberType);
    runtime.setAndCoerceProperty$Ex(button6Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button6Name, textProp, "Organic Chemistry-III", textType);
  }

  static Object initButton6() {
    runtime.setAndCoerceProperty$Ex(button6Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button6Name, heightProp, button6Height, numberType);
    runtime.setAndCoerceProperty$Ex(button6Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button6Name, textProp, "Organic Chemistry-III", textType);
  }

  /**
   * Opens "Organic_Chemistry_III", which uses underscores where the label has a space and a
   * hyphen.
   */
  public Object Button6$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("Organic_Chemistry_III"),
                                     button6ClickArgTypes, "open another screen");
  }

  /**
   * Same four settings. The label string begins with a space, and that space is shown as part of
   * the text.
   */
  static Object initButton7Repl() {
    runtime.setAndCoerceProperty$Ex(button7Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button7Name, heightProp, button7Height, numberType);
    runtime.setAndCoerceProperty$Ex(button7Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button7Name, textProp, " Physical Pharmaceutics-I", textType);
  }

  static Object initButton7() {
    runtime.setAndCoerceProperty$Ex(button7Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button7Name, heightProp, button7Height, numberType);
    runtime.setAndCoerceProperty$Ex(button7Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button7Name, textProp, " Physical Pharmaceutics-I", textType);
  }

  /**
   * Opens "PhPharmaceutics1", a name that does not follow the label " Physical Pharmaceutics-I".
   * Renaming that screen means editing this string.
   */
  public Object Button7$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("PhPharmaceutics1"),
                                     button7ClickArgTypes, "open another screen");
  }

  /**
   * Same four settings with the label " Physical Pharmaceutics-II"; keep in step with initButton8.
   */
  static Object initButton8Repl() {
    runtime.setAndCoerceProperty$Ex(button8Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button8Name, heightProp, button8Height, numberType);
    runtime.setAndCoerceProperty$Ex(button8Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button8Name, textProp, " Physical Pharmaceutics-II", textType);
  }

  static Object initButton8() {
    runtime.setAndCoerceProperty$Ex(button8Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button8Name, heightProp, button8Height, numberType);
    runtime.setAndCoerceProperty$Ex(button8Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button8Name, textProp, " Physical Pharmaceutics-II", textType);
  }

  /**
   * Opens "PhPharmaceutics2", the counterpart of Button7's target.
   */
  public Object Button8$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("PhPharmaceutics2"),
                                     button8ClickArgTypes, "open another screen");
  }

  /**
   * Same four settings with the label "Pharmaceutical Engineering"; keep in step with initButton9.
   */
  static Object initButton9Repl() {
    runtime.setAndCoerceProperty$Ex(button9Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button9Name, heightProp, button9Height, numberType);
    runtime.setAndCoerceProperty$Ex(button9Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button9Name, textProp, "Pharmaceutical Engineering", textType);
  }

  static Object initButton9() {
    runtime.setAndCoerceProperty$Ex(button9Name, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button9Name, heightProp, button9Height, numberType);
    runtime.setAndCoerceProperty$Ex(button9Name, shapeProp, threeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button9Name, textProp, "Pharmaceutical Engineering", textType);
  }

  /**
   * Opens "Pharmaceutical_Engineering"; this is the last of the nine handlers built in the
   * constructor.
   */
  public Object Button9$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
                                     LList.list1("Pharmaceutical_Engineering"),
                                     button9ClickArgTypes, "open another screen");
  }

  /**
   * Receives the messages formatted by the environment helpers and by the error paths in
   * dispatchEvent and $define.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds or rebinds a symbol; a later put for the same symbol replaces the earlier value. The
   * form, each component and each click handler are bound through here.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    // The message is formatted on every call, before the value is stored.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
                                         this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns the bound value. It returns defaultValue when the environment is null or the symbol is
   * unbound, so callers can test the result against the default they passed.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the default when the environment is missing or the name is unbound
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null check on the environment, so it must be
   * called only after run has created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment but for the global-variable environment; $define calls it once
   * for each pending global.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
                                         this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair such as (Button1 . Click), so the newest pair ends up
   * first.
   */
  public void addToEvents(Object component, Object event) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event),
                                             this.events$Mnto$Mnregister);
  }

  /**
   * Prepends the four-element descriptor. $define reads the container with car, the class with
   * cadr, the name with caddr and the initializer with cadddr, so the element order must not
   * change.
   */
  public void addToComponents(Object container, Object componentType,
                              Object componentName, Object init) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container,
                                                           componentType,
                                                           componentName, init),
                                               this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); $define reads the thunk with cadr and binds var to the value the thunk
   * returns.
   */
  public void addToGlobalVars(Object var, Object val) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val),
                                                  this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise; because $define reverses the list, entries are forced in the
   * order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists
        .cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager; a null error is passed on as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls the exception's getMessage member through GetNamedPart, then shows a RuntimeErrorAlert
   * on this form. The alert uses that message, the error type of a YailRuntimeError or "Runtime
   * Error" as the title, and "End Application" as the button text.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert
          .alert(this,
                 message == null ? null : message.toString(),
                 ex instanceof YailRuntimeError ? ((YailRuntimeError) ex)
                 .getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable e) {
      // A failure while building the alert propagates unchecked to the caller.
      throw rethrow(e);
    }
  }

  /**
   * Called for each delegated event; returns true only when a handler was applied without
   * throwing. Example: Button3 fires Click, "Button3" becomes a symbol bound to that same Button3
   * object, and the handle under Button3$Click is applied to an empty list, giving true.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName,
                               String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    // A name that is not bound in this form is unregistered, so this event stops being delivered
    // here. A bound name that refers to a different object returns false without running any
    // handler.
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName,
                                                   eventName);
      return false;
    } else if (lookupInFormEnvironment(componentSymbol) != component)
      return false;
    else {
      // Reached only when the symbol refers to this very component. If no handler is bound,
      // lookupHandler returns Boolean.FALSE instead of a procedure.
      Object handler = lookupHandler(componentName, eventName);
      try {
        // The event arguments become a Scheme list; an empty array becomes the empty list, which
        // fits the click handlers that take no arguments.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
      } catch (PermissionException e) {
        e.printStackTrace();
        // A PermissionNeeded event raised by the form itself goes to processException. Any other
        // component or event goes to PermissionDenied with the permission that was missing.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
          processException(e);
        else
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        // Both failure paths return false, so the caller sees that the handler did not complete.
        return false;
      } catch (Throwable ex) {
        // Any other throwable from the handler is logged, its stack trace printed and an alert
        // shown through processException.
        androidLogForm(ex.getMessage());
        ex.printStackTrace();
        processException(ex);
        return false;
      }
      return true;
    }
  }

  /**
   * Builds the full event name, such as "Button1" and "Click" giving the symbol Button1$Click that
   * run binds. Returns the handler bound there, or Boolean.FALSE when there is none.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc
                                   .string$To$Symbol(EventDispatcher
                                                     .makeFullEventName(componentName == null ? null
                                                                        : componentName
                                                                        .toString(),
                                                                        eventName == null ? null
                                                                        : eventName
                                                                        .toString())));
  }

  /**
   * Turns the pending work into a live screen. Each stage depends on the one before it: components
   * are created only after the form is bound under formName, properties are set only after every
   * component exists, and Initialize is called only after every component has its properties.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language for the Kawa procedures used in the steps below.
      Language.setDefaults(Scheme.getInstance());
      try {
        // If run fails, the failure is reported and $define continues with whatever run had added
        // before the failure. Throwables that are not Exceptions skip this catch and reach the
        // outer one.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }

      Second_Year_Subjects = this;
      // Must come before the creation loop, because each descriptor's container is the form symbol
      // and is resolved through this binding.
      addToFormEnvironment(formName, this);

      // Walks the event list without reversing it, so Button9 registers first. Each pair's car is
      // the component name and its cdr the event name.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty;) {
        Object eventInfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher
            .registerEventForDelegation(this,
                                        componentName == null ? null : componentName.toString(),
                                        eventName == null ? null : eventName.toString());
        events = ((Pair) events).getCdr();
      }

      try {
        // Added after anything run added, so once the list is reversed it is bound last. run adds
        // no globals here, so this is the only one.
        addToGlobalVars(nullValueName, nullValueThunk);
        for (Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
             globalVars != LList.Empty;) {
          Object varVal = ((Pair) globalVars).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // The thunk is applied now and its result, not the thunk, is stored. A failing thunk
          // raises an error before any later global is bound.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
          globalVars = ((Pair) globalVars).getCdr();
        }

        // Reversed so that entries run in the order they were added. Outside the REPL the single
        // entry is the form-properties promise from run; in the REPL the list is empty.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
             thunks != LList.Empty;) {
          // Forcing the promise applies the form's properties before any component exists.
          misc.force(((Pair) thunks).getCar());
          thunks = ((Pair) thunks).getCdr();
        }

        // Reversed once and reused by the three passes, so each pass sees the components in the
        // order they were added: Image1, then Button1 through Button9.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Create every component and bind it to its field and form symbol
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty;) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // Resolves the container symbol to the form bound earlier; an unbound container would
          // come back as Boolean.FALSE.
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make constructs the class named in the descriptor, passing the container as the
          // constructor argument.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new component in the field whose name is the component symbol, for example
          // the Button3 field, and then binds it under the same symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol) componentName, component);
          descriptors = ((Pair) descriptors).getCdr();
        }

        // Run each component's property initializer
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty;) {
          Object componentInfo = ((Pair) descriptors).getCar();
          // The fourth descriptor element; a value of Boolean.FALSE marks a component without an
          // initializer, and it is skipped.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
          descriptors = ((Pair) descriptors).getCdr();
        }

        // Third pass: callInitialize runs only after every component has been created and given
        // its properties, reading each component back from its field.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty;) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = ((Pair) descriptors).getCdr();
        }
      } catch (YailRuntimeError e) {
        // Only a YailRuntimeError is reported here; any other throwable from the passes reaches
        // the outer catch and is rethrown.
        processException(e);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, the symbols Button1 and
   * $Click give Button1$Click. Names are collected in reverse order, then reverseInPlace restores
   * the order before string-append. An argument that is not a Symbol fails the cast and is
   * rethrown unchecked.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      for (Object rest = symbols; rest != LList.Empty;) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence) joined);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  static Object returnNull() {
    return null;
  }

  /**
   * Creates the frame that dispatches each handle by its selector and links it back to this
   * instance, then builds every handle. The handles must exist before $define calls run, because
   * run adds the static thunks and binds the click handlers.
   */
  public Second_Year_Subjects() {
    ModuleInfo.register(this);
    Second_Year_Subjects$frame frm = new Second_Year_Subjects$frame();
    // The frame calls back into this instance through $main, so this must be set before any handle
    // is applied.
    frm.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frm, 1,
                                                 androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frm, 2,
                                                          addToFormEnvironmentSymbol,
                                                          8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frm, 3,
                                                             lookupInFormEnvironmentSymbol,
                                                             8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frm, 5,
                                                                 isBoundInFormEnvironmentSymbol,
                                                                 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frm, 6,
                                                                  addToGlobalVarEnvironmentSymbol,
                                                                  8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frm, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frm, 8, addToComponentsSymbol,
                                                  16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frm, 9, addToGlobalVarsSymbol,
                                                     8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frm, 10,
                                                                    addToFormDoAfterCreationSymbol,
                                                                    4097);
    this.send$Mnerror = new ModuleMethod(frm, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frm, 12, "process-exception",
                                                4097);
    this.dispatchEvent = new ModuleMethod(frm, 13, dispatchEventSymbol,
                                          16388);
    this.lookup$Mnhandler = new ModuleMethod(frm, 14, lookupHandlerSymbol,
                                             8194);
    // Selectors tell apart the methods that share this frame, so each one must stay unique.
    // These statics are replaced on every construction and are read by run when it queues
    // components. Construction must therefore come before run, and the statics belong to the
    // newest instance.
    nullValueThunk = new ModuleMethod(frm, 15, null, 0);
    nullValueThunk.setProperty("source-location",
                               "/tmp/runtime1724805839134984275.scm:574");
    this.$define = new ModuleMethod(frm, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frm, 17, null, 0);
    image1ReplThunk = new ModuleMethod(frm, 18, null, 0);
    image1Thunk = new ModuleMethod(frm, 19, null, 0);
    button1ReplThunk = new ModuleMethod(frm, 20, null, 0);
    button1Thunk = new ModuleMethod(frm, 21, null, 0);
    // Each click handle is named with the same ClickName symbol that run binds it under.
    this.Button1$Click = new ModuleMethod(frm, 22, Button1ClickName, 0);
    button2ReplThunk = new ModuleMethod(frm, 23, null, 0);
    button2Thunk = new ModuleMethod(frm, 24, null, 0);
    this.Button2$Click = new ModuleMethod(frm, 25, Button2ClickName, 0);
    button3ReplThunk = new ModuleMethod(frm, 26, null, 0);
    button3Thunk = new ModuleMethod(frm, 27, null, 0);
    this.Button3$Click = new ModuleMethod(frm, 28, Button3ClickName, 0);
    button4ReplThunk = new ModuleMethod(frm, 29, null, 0);
    button4Thunk = new ModuleMethod(frm, 30, null, 0);
    this.Button4$Click = new ModuleMethod(frm, 31, Button4ClickName, 0);
    button5ReplThunk = new ModuleMethod(frm, 32, null, 0);
    button5Thunk = new ModuleMethod(frm, 33, null, 0);
    this.Button5$Click = new ModuleMethod(frm, 34, Button5ClickName, 0);
    button6ReplThunk = new ModuleMethod(frm, 35, null, 0);
    button6Thunk = new ModuleMethod(frm, 36, null, 0);
    this.Button6$Click = new ModuleMethod(frm, 37, Button6ClickName, 0);
    button7ReplThunk = new ModuleMethod(frm, 38, null, 0);
    button7Thunk = new ModuleMethod(frm, 39, null, 0);
    this.Button7$Click = new ModuleMethod(frm, 40, Button7ClickName, 0);
    button8ReplThunk = new ModuleMethod(frm, 41, null, 0);
    button8Thunk = new ModuleMethod(frm, 42, null, 0);
    this.Button8$Click = new ModuleMethod(frm, 43, Button8ClickName, 0);
    button9ReplThunk = new ModuleMethod(frm, 44, null, 0);
    button9Thunk = new ModuleMethod(frm, 45, null, 0);
    this.Button9$Click = new ModuleMethod(frm, 46, Button9ClickName, 0);
  }

  /**
   * Looks a symbol up with Boolean.FALSE as the default. dispatchEvent compares that result
   * against the component, and lookupHandler passes it on when no handler exists.
   */
  public Object lookupInFormEnvironment(Symbol componentSymbol) {
    return lookupInFormEnvironment(componentSymbol, Boolean.FALSE);
  }

  /**
   * Runnable entry point: runs run(CallContext) with its output sent to a VoidConsumer and catches
   * any throwable. It then hands the saved consumer and the throwable, or null, to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();

    Consumer $result = $ctx.consumer;
    // Because of this swap, every value that run(CallContext) writes to its consumer is discarded.
    $ctx.consumer = VoidConsumer.instance;

    Throwable $ex;
    try {
      run($ctx);
      $ex = null;
    } catch (Throwable ex) {
      $ex = ex;
    }
    ModuleBody.runCleanup($ctx, $ex, $result);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic erasure makes this cast unchecked, so the original throwable is thrown unchanged.
    // The method never returns, and its RuntimeException return type lets callers write throw
    // rethrow(e).
    throw (T) thrown;
  }
}
