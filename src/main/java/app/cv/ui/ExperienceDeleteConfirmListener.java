/*
 * Deletes one experience after the user confirms. The row is removed from the tblexperience table,
 * then from the adapter's list, then RecyclerView is told, and the dialog is closed last.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.Experience;
import text.ConditionBuilder;

public class ExperienceDeleteConfirmListener implements View.OnClickListener {
    public final ExperienceAdapter experienceAdapter;
    public final Experience experience;
    public final RecyclerView.ViewHolder experienceHolder;
    public final AlertDialog dialog;

    public ExperienceDeleteConfirmListener(ExperienceAdapter adapter, Experience experience,
                                RecyclerView.ViewHolder holder, AlertDialog dialog) {
        this.experienceAdapter =adapter;
        this.experience =experience;
        this.experienceHolder =holder;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // A null whereArgs means no selection arguments are bound into the condition built from
        // the item's id.
        experienceAdapter.experienceStore.getWritableDatabase()
                .delete("tblexperience", ConditionBuilder.build("id='", experience.id, "'"),
                        null);
        // The list must shrink before notifyItemRemoved, because RecyclerView reads the new item
        // count when it handles the removal.
        experienceAdapter.experiences.remove(experience);
        experienceAdapter.notifyItemRemoved(experienceHolder.getAdapterPosition());
        // The row that is now last is rebound: with three items, removing any one leaves two, so
        // position 1 is rebound.
        experienceAdapter.notifyItemChanged(experienceAdapter.experiences.size() - 1);
        if(experienceAdapter.experiences.size()<1){
            experienceAdapter.scrollView.setVisibility(View.VISIBLE);
            experienceAdapter.listLayout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
