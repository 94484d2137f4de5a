// Stand-in for App Inventor's EventDispatcher, written from this project's callers: which component
// names each form has registered for each event, and the delivery of a raised event to them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registered =
      new WeakHashMap<>();

  private static Set<String> names(HandlesEventDispatching form, String eventName) {
    return registered.computeIfAbsent(form, f -> new HashMap<>())
        .computeIfAbsent(eventName, e -> new LinkedHashSet<>());
  }

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName,
                                                String eventName) {
    names(form, eventName).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form,
                                                  String componentName, String eventName) {
    names(form, eventName).remove(componentName);
  }

  /**
   * Offers the event to the component's form under every name registered for it there; the form
   * tells which name is the component's. True when a handler ran to its end.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // App Inventor's dispatchEvent first asks the delegate's canDispatchEvent and afterwards calls
    // dispatchGenericEvent; this stub does neither.
    HandlesEventDispatching form = component.getDispatchDelegate();
    boolean handled = false;
    for (String componentName : new ArrayList<>(names(form, eventName)))
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
