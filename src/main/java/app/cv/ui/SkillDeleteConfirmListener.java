/*
 * Deletes one skill after confirmation. The row goes from the tblskil table, then from the
 * adapter's list, then RecyclerView is notified, and the dialog closes last.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import model.Skill;
import text.ConditionBuilder;

public class SkillDeleteConfirmListener implements View.OnClickListener {
    public final SkillAdapter skillAdapter;
    public final Skill skill;
    public final RecyclerView.ViewHolder skillHolder;
    public final AlertDialog dialog;

    public SkillDeleteConfirmListener(SkillAdapter skillAdapter, Skill skill, RecyclerView.ViewHolder skillHolder, AlertDialog dialog) {
        this.skillAdapter = skillAdapter;
        this.skill = skill;
        this.skillHolder = skillHolder;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        skillAdapter.skillStore.getWritableDatabase()
                .delete("tblskil", ConditionBuilder.build("id='", skill.id, "'"),
                        null);
        // The list must shrink before notifyItemRemoved, since RecyclerView reads the new count
        // when it handles the removal.
        skillAdapter.skillList.remove(skill);
        skillAdapter.notifyItemRemoved(skillHolder.getAdapterPosition());
        // The row that is now last is rebound to show the footer. With two skills left after a
        // removal, position 1 is rebound.
        skillAdapter.notifyItemChanged(skillAdapter.skillList.size() - 1);
        if(skillAdapter.skillList.size()<1){
            skillAdapter.scrollView.setVisibility(View.VISIBLE);
            skillAdapter.emptyLayout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
