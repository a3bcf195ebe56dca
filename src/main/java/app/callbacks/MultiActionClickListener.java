/*
 * Click handler whose job is set by the constructor used, with its arguments kept as Object and
 * cast back in onClick. Action 0, the Save button of the CV file-name dialog, records the typed
 * name and saves at once or asks for storage permission. Action 1 opens a saved PDF in
 * CVViewActivity with the "share" icon. Action 2 opens the camera for PersonalDetailsFragment, or
 * asks for camera permission, then closes the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.cv.ui.SavedPdfAdapter;

import app.talrenix.ui.PersonalDetailsFragment;

import com.belririo.talrenix.Activities.CVViewActivity;
import com.belririo.talrenix.R;

import java.io.File;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object value;
    public final int action;
    public final Object ref;

    public MultiActionClickListener(PersonalDetailsFragment fragment, Dialog dialog) {
        this.action = 2;
        this.ref = fragment;
        this.value = dialog;
    }

    public MultiActionClickListener(CVViewActivity activity, EditText inputField) {
        this.action = 0;
        this.ref = activity;
        this.value = inputField;
    }

    public MultiActionClickListener(SavedPdfAdapter adapter, File file) {
        this.action = 1;
        this.ref = adapter;
        this.value = file;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CVViewActivity activity = (CVViewActivity) ref;
                EditText inputField = (EditText) value;
                // An empty name only sets an error on the field; a name of spaces passes this
                // check.
                if (!inputField.getText().toString().equals("")) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // pendingFileName is stored before the permission check, so it is set
                    // whichever branch runs.
                    activity.pendingFileName = inputField.getText().toString();
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        // requestPermissions exists on activities only from API 23, so the request
                        // is made only there.
                        if (Build.VERSION.SDK_INT >= 23) {
                            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                        }
                    } else {
                        activity.saveCvFile(activity.pendingFileName);
                    }
                } else {
                    inputField.setError(activity.getString(R.string.cv_name_required));
                }
                break;
            }
            case 1: {
                SavedPdfAdapter adapter = (SavedPdfAdapter) ref;
                File file = (File) value;
                Intent intent = new Intent(adapter.context, CVViewActivity.class);
                intent.putExtra("path", file.getAbsolutePath());
                intent.putExtra("icon", "share");
                adapter.context.startActivity(intent);
                break;
            }
            default: {
                PersonalDetailsFragment fragment = (PersonalDetailsFragment) ref;
                Dialog dialog = (Dialog) value;
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") != 0) {
                    fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 2222);
                } else {
                    fragment.openCamera();
                }
                // The dialog closes in both branches, so it is gone before any permission prompt
                // is answered.
                dialog.dismiss();
            }
        }
    }

}
