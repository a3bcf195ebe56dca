/*
 * Handles two projects-tab clicks: action 0, given to the add-first button, shows the form
 * scrolled to the top, and any other action, given to save as 1, validates and stores. Saving
 * writes title, detail and link into the tblproject table through the store's writable database,
 * updating the row with projectId when the save button reads "Update" and inserting otherwise. On
 * success it clears the form, shows the list, rebuilds the adapter from a fresh query and hides
 * the keyboard.
 */
package app.talrenix.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;

import app.cv.ui.ProjectAdapter;

import com.belririo.talrenix.R;

public final class ProjectsButtonListener implements View.OnClickListener {
    public final int action;
    public final ProjectsFragment fragment;
    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0:
               fragment.addScrollView.setVisibility(View.GONE);
               fragment.listLayout.setVisibility(View.GONE);
               fragment.formScrollView.setVisibility(View.VISIBLE);
               fragment.formScrollView.fullScroll(View.FOCUS_UP);

                break;

            default:
                fragment.eventLogger.logEvent("Projects tab : saved clicked");

                // Title is checked before description and the chain stops at the first gap, so one
                // error shows per click; the link may stay empty.
                if (TextUtils.isEmpty(fragment.titleEdit.getText().toString())){
                    fragment.titleEdit.setError(fragment.getString(R.string.enter_title));
                }
                else if (TextUtils.isEmpty(fragment.descriptionEdit.getText().toString())){
                    fragment.descriptionEdit.setError(fragment.getString(R.string.enter_description));
                }
                else{
                    if (fragment.saveButton.getText().equals("Update")){
                        ContentValues values = new ContentValues();
                        values.put("title", fragment.titleEdit.getText().toString());
                        // Only the description is trimmed: "  Demo  " is stored as "Demo", while
                        // title and link keep their spaces.
                        values.put("detail", fragment.descriptionEdit.getText().toString().trim());
                        values.put("link", fragment.linkEdit.getText().toString());
                        // Matches the row whose id equals projectId; the id sits inside the where
                        // string, so there are no bound arguments. The label is then reset so the
                        // next save inserts.
                        fragment.projectStore.getWritableDatabase().update("tblproject", values, "id='" + fragment.projectId + "'", null);
                        fragment.saveButton.setText("Save");
                    }else{
                        SQLiteDatabase db = fragment.projectStore.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("title", fragment.titleEdit.getText().toString());
                        values.put("detail", fragment.descriptionEdit.getText().toString().trim());
                        values.put("link", fragment.linkEdit.getText().toString());
                        db.insert("tblproject", null, values);
                    }

                    fragment.titleEdit.setError(null);
                    fragment.descriptionEdit.setError(null);
                    fragment.linkEdit.setError(null);

                    fragment.titleEdit.getText().clear();
                    fragment.descriptionEdit.getText().clear();
                    fragment.linkEdit.getText().clear();

                    fragment.formScrollView.setVisibility(View.GONE);
                    fragment.addScrollView.setVisibility(View.GONE);
                    fragment.listLayout.setVisibility(View.VISIBLE);

                    // A fresh adapter over getProjects() makes the list show the new or changed
                    // row.
                    ProjectAdapter adapter = new ProjectAdapter(fragment.projectStore.getProjects(), fragment.listLayout, fragment.addScrollView, fragment);
                    fragment.recyclerView.setAdapter(adapter);
                    fragment.hideKeyboard(fragment.requireActivity(),fragment.titleEdit);
                    fragment.hideKeyboard(fragment.requireActivity(), fragment.descriptionEdit);
                    fragment.hideKeyboard(fragment.requireActivity(),fragment.linkEdit);

                }
                break;

        }
    }

    public ProjectsButtonListener(ProjectsFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }
}
