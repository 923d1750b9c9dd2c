/*
 * Checks whether typed text is blank: both methods turn the text into a string, trim surrounding
 * whitespace and report true when nothing is left.
 */
package app.misc;

import android.text.Editable;
import android.widget.EditText;

public class InputTextUtils {
  private static String TAG = "TextUtils";
  private static String MAC_ADDRESS_PATTERN = "^([A-F0-9]{2}-{1})+[A-F0-9]{2}$";
  private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

  public static boolean isEditableEmpty(Editable editable) {
    // Text made only of spaces, such as three blanks, counts as empty.
    return editable.toString().trim().length() == 0;
  }

  public static boolean isEditTextEmpty(EditText texts) {
    return texts.getText().toString().trim().length() == 0;
  }


}
