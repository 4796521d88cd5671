/*
 * LogSink whose debug and info methods drop every message; the constructor ignores its date picker
 * argument and keeps no state.
 */
package unnamed;
import android.app.DatePickerDialog;

public class StubLogger implements Logger.LogSink {
  public StubLogger(DatePickerDialog yearPicker) {}

  public void logDebug(int someProp, String eventText) {
    // Do nothing.
  }

  public void logError(int someProp, String eventText) {
    throw null;
  }

  public void logFatal(int someProp, String eventText) {
    throw null;
  }

  public void logInfo(int someProp, String eventText) {
    // Do nothing.
  }

  public void logWarn(int someProp, String eventText) {
    throw null;
  }
};
