/*
 * Handles the education tab's clicks, with the action int picking the case: 0 and 1 switch to the
 * entry form, 2 validates and saves, 3 opens the date picker for the start date and any other
 * value opens it for the end date. Saving reads the fragment's fields and its startDate and
 * endDate longs, then either updates the record at editingId or inserts a new one, depending on
 * whether the save button's label is "Update". After a save the form is reset, the list panel
 * shown and the RecyclerView given a fresh adapter.
 */
package app.talrenix.ui;

import static android.view.View.FOCUS_UP;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.TextUtils;
import android.view.View;

import app.cv.ui.EducationListAdapter;

import com.belririo.talrenix.R;

public final class EducationActionListener implements View.OnClickListener {
    public final int action;
    public final EducationFragment fragment;

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.addScrollView.setVisibility(GONE);
                this.fragment.listLayout.setVisibility(GONE);
                this.fragment.formScrollView.setVisibility(VISIBLE);
                // Scrolls to the top so the form opens at its first field even if it was left
                // scrolled down.
                this.fragment.formScrollView.fullScroll(FOCUS_UP);
                break;

            // Same result as case 0; the fragment wires 0 to the add-first button and 1 to the
            // FAB.
            case 1:
                this.fragment.listLayout.setVisibility(GONE);
                this.fragment.addScrollView.setVisibility(GONE);
                this.fragment.formScrollView.setVisibility(VISIBLE);
                this.fragment.formScrollView.fullScroll(FOCUS_UP);
                break;

            case 2:

                this.fragment.eventLogger.logEvent("Education tab : saved clicked");
                // The else-if chain stops at the first empty field, so one click marks only one
                // error; with course and school both empty, only the course field gets it.
                int valid = 1;
                if(TextUtils.isEmpty(this.fragment.courseEdit.getText().toString())){
                    this.fragment.courseEdit.setError(fragment.getString(R.string.enter_course));
                    valid = 0;
                } else if(TextUtils.isEmpty(this.fragment.schoolEdit.getText().toString())){
                    this.fragment.schoolEdit.setError(this.fragment.getString(R.string.enter_school));
                    valid = 0;
                }  else if(TextUtils.isEmpty(this.fragment.startDateText.getText().toString())) {
                    this.fragment.startDateText.setError(this.fragment.getString(R.string.enter_start_date));
                    valid = 0;
                } else if(!this.fragment.studyingCheck.isChecked() && TextUtils.isEmpty(this.fragment.endDateText.getText().toString())) {
                    this.fragment.endDateText.setError(this.fragment.getString(R.string.enter_end_date));
                    valid = 0;
                }

                if(valid != 0) {
                    // The button label doubles as the mode: "Update" means editingId names an
                    // existing row, and any other label inserts.
                    if(this.fragment.saveButton.getText().equals("Update")) {
                        // A current course stores 0L as its end date whatever endDate holds; the
                        // insert branch below keeps the same rule.
                        if(this.fragment.studyingCheck.isChecked()) {
                            this.fragment.educationStore.updateEducation(this.fragment.editingId, this.fragment.courseEdit.getText().toString(), this.fragment.schoolEdit.getText().toString(), this.fragment.startDate, 0L);
                        } else {
                            this.fragment.educationStore.updateEducation(this.fragment.editingId, this.fragment.courseEdit.getText().toString(), this.fragment.schoolEdit.getText().toString(), this.fragment.startDate, this.fragment.endDate);
                        }

                        // Restores the label so the next save inserts instead of updating.
                        this.fragment.saveButton.setText("Save");
                    } else if(this.fragment.studyingCheck.isChecked()) {
                        this.fragment.educationStore.insertEducation(this.fragment.courseEdit.getText().toString(), this.fragment.schoolEdit.getText().toString(), this.fragment.startDate, 0L);
                    } else {
                        this.fragment.educationStore.insertEducation(this.fragment.courseEdit.getText().toString(), this.fragment.schoolEdit.getText().toString(), this.fragment.startDate, this.fragment.endDate);
                    }

                    this.fragment.courseEdit.setError(null);
                    this.fragment.schoolEdit.setError(null);
                    this.fragment.startDateText.setError(null);
                    this.fragment.endDateText.setError(null);
                    this.fragment.courseEdit.getText().clear();
                    this.fragment.schoolEdit.getText().clear();
                    this.fragment.startDateText.setText(null);
                    this.fragment.endDateText.setText(null);
                    // The end-date row is shown again to match the checkbox being unchecked on the
                    // next line.
                    this.fragment.endLayout.setVisibility(VISIBLE);
                    this.fragment.studyingCheck.setChecked(false);
                    this.fragment.formScrollView.setVisibility(GONE);
                    this.fragment.addScrollView.setVisibility(GONE);
                    this.fragment.listLayout.setVisibility(VISIBLE);
                    this.fragment.hideKeyboard(this.fragment.requireContext(), this.fragment.courseEdit);
                    this.fragment.hideKeyboard(this.fragment.requireContext(), this.fragment.schoolEdit);

                    // A new adapter over a fresh query makes the list show the inserted or updated
                    // row.
                    EducationListAdapter adapter = new EducationListAdapter(this.fragment.educationStore.getEducations(), this.fragment.listLayout, this.fragment.addScrollView, this.fragment);
                    this.fragment.recyclerView.setAdapter(adapter);
                }
                break;

            case 3:
                // Only the start-date path also hides the keyboard, using the activity as context.
                this.fragment.showDatePicker(this.fragment.startDateText);
                //Hide keyboard
                this.fragment.hideKeyboard(fragment.requireActivity(), fragment.startDateText);
                break;

            // Reached by action 4 from the fragment and by any other unlisted value.
            default:
                this.fragment.showDatePicker(this.fragment.endDateText);
                break;

        }
    }

    public EducationActionListener(EducationFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

}
