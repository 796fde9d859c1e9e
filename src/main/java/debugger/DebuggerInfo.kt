/*
 * Holds constant version and UI tag strings for the debugger.
 */
package debugger

class DebuggerInfo {

  companion object {
    const val VERSION = "1.0.1"
    const val UI_TAG = "anythink_debugger_ui"
  }

}
