/*
 * Switches a projects-tab field's background to a blue stroke on focus and grey on blur; action 0
 * targets the title field and any other value the link field. The field is taken from the
 * fragment, not from the view passed in.
 */
package app.talrenix.ui;

import android.view.View;
import android.widget.EditText;

import com.belririo.talrenix.R;

public final class ProjectsFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final ProjectsFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int background;
        // Only the chosen resource differs per case; setBackgroundResource replaces the whole
        // background drawable.
        switch (this.action) {
            case 0:
                EditText titleEdit=this.fragment.titleEdit;
                if(hasFocus){
                    background=R.drawable.blue_stroke_bg;
                }else{
                    background=R.drawable.grey_stroke_bg;
                }
                titleEdit.setBackgroundResource(background);
                break;

            default:
                EditText linkEdit=this.fragment.linkEdit;
                if(hasFocus){
                    background=R.drawable.blue_stroke_bg;
                }else{
                    background=R.drawable.grey_stroke_bg;
                }
                linkEdit.setBackgroundResource(background);
                break;


        }
    }
    public ProjectsFocusListener(ProjectsFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

}
