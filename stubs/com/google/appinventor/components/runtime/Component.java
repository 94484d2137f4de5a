// Stand-in for App Inventor's Component, written from this project's callers: a part of a screen,
// whose events its form dispatches.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's Component also declares many constants; this stub keeps only getDispatchDelegate.
 */
public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
