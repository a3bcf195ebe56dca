/*
 * Dialog button listener that only dismisses its own dialog; it holds no state, so one shared
 * INSTANCE serves every dialog.
 */
package app.callbacks;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
