/*
 * Finds the title, level label, progress bar, edit, delete and footer views of one skill row once,
 * for SkillAdapter to fill on each bind.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belririo.talrenix.R;

public class SkillViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView levelView;
    public LinearProgressIndicator progressView;
    public Button editButton;
    public Button deleteButton;
    public View footer;
    public SkillViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_title_skill_item);
        levelView = view.findViewById(R.id.tv_level_skill_item);
        // SkillAdapter sets this bar's progress straight from the skill's level value.
        progressView = view.findViewById(R.id.pi_skill_item);
        editButton = view.findViewById(R.id.btn_edit_skill_item);
        deleteButton = view.findViewById(R.id.btn_delete_skill_item);
        footer=view.findViewById(R.id.footer_skill);
    }
}
