package app.talrenix.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.View;

/**
 * Action 0 is cancel. Any other action is the studying checkbox click, which toggles the end-date
 * row.
 */
public final class EducationButtonListener implements View.OnClickListener {
    public final int action;
    public final EducationFragment fragment;
    //onclick method via switch case
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                //button cancel event

                fragment.eventLogger.logEvent("Education tab : cancel clicked");

                // After cancel, the list shows if any education rows exist; otherwise the
                // empty-state add panel does.
                if (fragment.educationStore.getEducations().size() > 0){

                fragment.formScrollView.setVisibility(GONE);
                    fragment.addScrollView.setVisibility(GONE);
                    fragment.listLayout.setVisibility(VISIBLE);
                }else {
                    fragment.formScrollView.setVisibility(GONE);
                    fragment.listLayout.setVisibility(GONE);
                    fragment.addScrollView.setVisibility(VISIBLE);
                }


                // Leaves edit mode so the next save inserts a new row.
                if (fragment.saveButton.getText().equals("Update")){
                    fragment.saveButton.setText("Save");
                }

                fragment.hideKeyboard(fragment.requireContext(), fragment.courseEdit);
                fragment.hideKeyboard(fragment.requireContext(), fragment.schoolEdit);
                //to set the previously entered text boxes and field to empty

                fragment.courseEdit.setError(null);
                fragment.schoolEdit.setError(null);
                fragment.startDateText.setError(null);
                fragment.endDateText.setError(null);

                //emptying the text boxes
                fragment.courseEdit.getText().clear();
                fragment.schoolEdit.getText().clear();
                fragment.startDateText.setText(null);
                fragment.endDateText.setText(null);

                // fragment refers to the education fragment as declared above
                fragment.endLayout.setVisibility((fragment.studyingCheck.isChecked())? VISIBLE : VISIBLE);
                //set check box unchecked
                fragment.studyingCheck.setChecked(false);

                break;
            default:
                boolean isChecked = fragment.studyingCheck.isChecked();
                // 4 is View.INVISIBLE. While studying is checked, the end-date row is hidden but
                // keeps its space.
                fragment.endLayout.setVisibility((isChecked)?4:VISIBLE);


        }
    }
    //Constructor open to all
    public EducationButtonListener(EducationFragment fragment, int action){
        //this variable is the objects variable
        //action variable of the parameter passed
        this.action = action;
        this.fragment = fragment;
    }
}
