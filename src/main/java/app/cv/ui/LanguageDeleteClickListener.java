/*
 * Handles the delete button on a language row. It logs the click and builds a confirmation dialog
 * from a custom layout. The delete button in that dialog gets a LanguageDeleteConfirmListener,
 * which does the actual removal, and the cancel button gets a LanguageDismissListener. Both are
 * given the same dialog instance so either one can close it.
 */
package app.cv.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.WindowBackgroundHelper;
import com.belririo.talrenix.R;
import model.Language;

public class LanguageDeleteClickListener implements View.OnClickListener{
    public final LanguageAdapter adapter;
    public final Language item;
    public final SkillViewHolder holder;

     public LanguageDeleteClickListener(LanguageAdapter adapter, Language item, SkillViewHolder holder){
         this.adapter= adapter;
        this.item= item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.tracker.logEvent("Language tab : delete clicked");

        // The adapter's context is used, which onCreateViewHolder set before any row could be
        // clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.delete_file_conformation_dalog, null);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel_rename_dialogue);
        Button btn_delete = dialogView.findViewById(R.id.btn_delete_dialog);
        builder.setView(dialogView);

        // The dialog is created before the listeners so both can hold a reference to it.
        AlertDialog dialog = builder.create();

        btn_delete.setOnClickListener(new LanguageDeleteConfirmListener(adapter, item, holder, dialog));
        btn_cancel.setOnClickListener(new LanguageDismissListener(adapter, dialog));
        // getWindow can return null, so the background is only set when a window exists.
        if (dialog.getWindow() != null) {
            WindowBackgroundHelper.setWindowBackground(0, dialog.getWindow());
        }
        dialog.show();
    }
}
