/*
 * Stand-in for outside code known here only by its obfuscated name: a dialog builder. It hands on
 * to the platform's android.app.AlertDialog.Builder and holds only the members this app calls.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class p {

    private final AlertDialog.Builder builder;

    public p(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Title. */
    public p a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** Message. */
    public p b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** Positive button. */
    public p a(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    /** Icon. */
    public p a(int iconId) {
        builder.setIcon(iconId);
        return this;
    }

    /** Shows the dialog. */
    public AlertDialog c() {
        return builder.show();
    }
}
