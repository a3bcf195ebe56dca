/*
 * Handles a tap on one template in TemplatesAdapter's list. If a template is locked and the
 * network is connected, selectedTemplate is set and the unlock dialog opens; in every other case
 * the template's preview opens. Lock state comes from static flags on TemplatesAdapter, so every
 * listener reads the same values. index is fixed when the listener is created and picks the case.
 */
package app.cv.ui;

import android.view.View;

public final class TemplateClickListener implements View.OnClickListener{
    public final int index;
    public final TemplatesAdapter controller;
    public TemplateClickListener(TemplatesAdapter controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // Positions and template numbers differ. Position 0 checks unlockedTemplate3, sets
        // selectedTemplate to 1 and previews template 3. Position 1 uses template 2 throughout.
        // Position 2 checks unlockedTemplate1, sets 3 and previews template 1.
        switch (index) {
            case 0:
                // Position 0 also needs the ad loader idle. While v is loading, a tap on the
                // locked template does nothing.
                if (!TemplatesAdapter.unlockedTemplate3 &&
                        controller.isNetworkConnected() ) {
                    if(!controller.adLoader.isLoading() &&
                            controller.isNetworkConnected()){
                        controller.selectedTemplate = 1;
                        controller.showUnlockDialog();
                    }
                } else {
                    controller.previewTemplate3();
                }
                break;
            case 1:
                if (!TemplatesAdapter.unlockedTemplate2 &&
                        controller.isNetworkConnected()) {
                    controller.selectedTemplate = 2;
                    controller.showUnlockDialog();
                } else {
                    controller.previewTemplate2();
                }
                break;
            case 2:
                if (!TemplatesAdapter.unlockedTemplate1 &&
                        controller.isNetworkConnected()) {
                    controller.selectedTemplate = 3;
                    controller.showUnlockDialog();
                } else {
                    controller.previewTemplate1();
                }
                break;
            // default covers index 3 and any other value, including negative ones, and all of them
            // are handled as template 4.
            default:
                if (!TemplatesAdapter.unlockedTemplate4 &&
                        controller.isNetworkConnected()) {
                    controller.selectedTemplate = 4;
                    controller.showUnlockDialog();
                } else {
                    controller.previewTemplate4();
                }
                break;
        }
    }
}
