/*
 * Drives the skills form: mode 0 opens it, modes 1 to 3 pick the Novice, Competent or Expert
 * level, and every other mode saves. A level pick writes selectedLevel and recolours the bars
 * through setLevelColors. Saving stores the title field with that level as the detail column of
 * tblskil, either updating the row at editingId when the Save button reads Update or inserting a
 * new one. After a successful save it clicks the Novice row to reset the level, clears the field,
 * shows the list with a rebuilt adapter and hides the keyboard.
 */
package app.talrenix.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cv.ui.SkillAdapter;

import com.belririo.talrenix.R;

public final class SkillsActionListener implements View.OnClickListener {
    // Selects which control of the fragment this listener handles.
    public final int mode;
    public final SkillsFragment fragment;

    public SkillsActionListener(SkillsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment wires modes 0 to 4 to the first-skill button, three level rows and the Save
        // button; mode 4, like any other value, reaches default.
        switch (mode) {
            case 0:
                fragment.skillListContainer.setVisibility(View.GONE);
                fragment.formScroll.setVisibility(View.VISIBLE);
                fragment.addScroll.setVisibility(View.GONE);
                break;
            case 1:
                fragment.logger.logEvent("Skills tab : Novice");
                // Novice at 20 is also the fragment's starting value, so this case puts the level
                // back to its initial state.
                fragment.selectedLevel = 20;

                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.setLevelColors(
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getString(R.string.novice)
                );
                break;
            case 2:
                fragment.logger.logEvent("Skills tab : Competent");
                // 60 lights three bars, so the first three colours passed are colorPrimary.
                fragment.selectedLevel = 60;

                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.setLevelColors(
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getResources().getColor(R.color.lightBlueClr),
                        fragment.getString(R.string.competent)
                );
                break;
            case 3:
                fragment.logger.logEvent("Skills tab : Expert");
                fragment.selectedLevel = 100;

                // The transition starts before setLevelColors so that the bar colour change
                // animates.
                TransitionManager.beginDelayedTransition(fragment.skillsLayout);
                fragment.setLevelColors(
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getResources().getColor(R.color.colorPrimary),
                        fragment.getString(R.string.expert)
                );
                break;
            default:
                fragment.logger.logEvent("Skills tab : save clicked");

                // An empty title keeps the form open with an error and writes nothing; a title of
                // only spaces is not empty and gets saved.
                if (TextUtils.isEmpty(fragment.titleInput.getText().toString())) {
                    fragment.titleInput.setError(fragment.getString(R.string.enter_title));
                } else {
                    if (fragment.saveButton.getText().equals("Update")) {
                        ContentValues values = new ContentValues();
                        values.put("title", fragment.titleInput.getText().toString());
                        // selectedLevel, which starts at 20 in the fragment and changes when a
                        // level row is tapped, goes into the detail column.
                        values.put("detail", Integer.valueOf(fragment.selectedLevel));
                        // Matches on id equal to editingId; with no matching row nothing changes,
                        // yet the label still goes back to Save below.
                        fragment.skillsDb.getWritableDatabase().update("tblskil", values,
                                "id='" + fragment.editingId + "'", null);
                        fragment.saveButton.setText("Save");
                    } else {
                        String title = fragment.titleInput.getText().toString();
                        SQLiteDatabase db = fragment.skillsDb.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("title", title);
                        values.put("detail", Integer.valueOf(fragment.selectedLevel));
                        // insert adds a new row with the title and level; the row id it returns is
                        // not used here.
                        db.insert("tblskil", null, values);
                    }

                    // This runs after the write so the stored level is the one the user picked.
                    // callOnClick fires the Novice row's listener (mode 1 of this class), which
                    // sets selectedLevel back to 20, recolours the bars and logs a Novice event.
                    fragment.noviceLayout.callOnClick();
                    fragment.titleInput.setError(null);
                    fragment.titleInput.getText().clear();
                    fragment.skillListContainer.setVisibility(View.VISIBLE);
                    fragment.formScroll.setVisibility(View.GONE);
                    fragment.addScroll.setVisibility(View.GONE);

                    // A new adapter over a fresh getSkills() result is needed for the saved row to
                    // show in the list.
                    SkillAdapter adapter = new SkillAdapter(fragment.skillsDb.getSkills(),
                            fragment.skillListContainer, fragment.addScroll, fragment);
                    fragment.skillsList.setAdapter(adapter);

                    // The host activity supplies the input-method service that hides the keyboard
                    // opened for the title field.
                    Context ctx = fragment.requireActivity();
                    View v = fragment.titleInput;
                    InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
        }
    }
}
