package com.belririo.talrenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.talrenix.Activities.DataActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Drives DataActivity's tabs in the tests of Create CV: opens it, shows a tab, clicks, types, picks. */
final class CvScreen {
    final DataActivity activity;

    CvScreen() {
        PdfScreensTestData.storage();
        activity = Robolectric.buildActivity(DataActivity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows tab i as the user's swipe or tab tap would, and returns its view. */
    View tab(int i) {
        activity.viewPager.setCurrentItem(i);
        idle();
        Fragment fragment = activity.fragments.get(i);
        return fragment.requireView();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static CharSequence error(View root, int id) {
        return ((TextView) root.findViewById(id)).getError();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the field that opens the date picker and sets the date in it. */
    static void pickDate(View root, int id, int year, int month, int day) {
        click(root, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks the given button of row pos in the list. */
    static void clickRow(View root, int listId, int pos, int buttonId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(buttonId).performClick();
        idle();
    }

    static View row(View root, int listId, int pos) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int count(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Answers the open delete-confirm dialog: delete or cancel. */
    static void answerDelete(boolean delete) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(delete ? R.id.btn_delete_dialog : R.id.btn_cancel_rename_dialogue).performClick();
        idle();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Runs the cropper the personal tab started and hands its result back to the tab. */
    static void crop(CvScreen cv) {
        ShadowActivity.IntentForResult started = shadowOf(cv.activity).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, started.intent).create().get();
        shadowOf(cv.activity).receiveResult(started.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    /** The list's add button opens the form, over the list; Cancel closes it, back to the list. */
    static void openAndCancel(View root, int fabId, int formId, int listId) {
        click(root, fabId);
        Assert.assertTrue(shown(root, formId));
        Assert.assertFalse(shown(root, listId));
        click(root, R.id.btnCancel);
        Assert.assertTrue(shown(root, listId));
        Assert.assertFalse(shown(root, formId));
    }
}
