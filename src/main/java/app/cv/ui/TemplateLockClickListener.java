package app.cv.ui;

import android.view.View;

/**
 * Unlike TemplateClickListener, v always opens the unlock dialog, with no check of lock state or
 * network. Positions 0 to 2 select templates 1 to 3, and any other index selects 4.
 */
public final class TemplateLockClickListener implements View.OnClickListener{
    public final int index;
    public final TemplatesAdapter controller;
    public TemplateLockClickListener(TemplatesAdapter controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                controller.selectedTemplate = 1;
                controller.showUnlockDialog();
                break;
            case 1:
                controller.selectedTemplate = 2;
                controller.showUnlockDialog();
                break;
            case 2:
                controller.selectedTemplate = 3;
                controller.showUnlockDialog();
                break;
            default:
                controller.selectedTemplate = 4;
                controller.showUnlockDialog();
                break;
        }
    }
}
