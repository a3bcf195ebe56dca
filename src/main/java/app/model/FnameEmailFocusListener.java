package app.model;

import android.view.View;

import com.belririo.talrenix.R;

// Highlights the first name field (mode 0) or the e-mail field (any other mode) while it has focus.
public final class FnameEmailFocusListener
        implements View.OnFocusChangeListener {

    public final int mode;
    public final ResignationPersonalFragment fragment;



    /**
     * The fragment is kept rather than its views, because fname and email are read only when focus
     * changes and must be assigned by then.
     */
    public FnameEmailFocusListener(ResignationPersonalFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int drawable = hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg;
        if(mode==0){
        fragment.fnameInput.setBackgroundResource(drawable);}
        else {
            fragment.emailInput.setBackgroundResource(drawable);
        }
    }
}
