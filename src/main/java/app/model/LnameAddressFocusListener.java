package app.model;

import android.view.View;

import com.belririo.talrenix.R;

// Highlights the last name field (mode 0) or the address field (any other mode) while it has focus.
public final class LnameAddressFocusListener
        implements View.OnFocusChangeListener {

    public final int mode;
    public final ResignationPersonalFragment fragment;

    /**
     * The fragment is kept rather than its views, because lname and address are read only when
     * focus changes and must be assigned by then.
     */
    public LnameAddressFocusListener(ResignationPersonalFragment fragment,int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int drawable = hasFocus ? R.drawable.blue_stroke_bg : R.drawable.grey_stroke_bg;
        if(mode==0) {
            fragment.lnameInput.setBackgroundResource(drawable);
        }else {
            fragment.addressInput.setBackgroundResource(drawable);
        }
    }
}
