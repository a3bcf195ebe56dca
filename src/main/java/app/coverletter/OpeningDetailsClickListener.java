/*
 * Click handler for two controls of OpeningDetailsFragment, chosen by kind. Kind 0 logs the next
 * click and advances the step navigator. Any other kind opens a DatePickerDialog whose result
 * DatePickedListener writes back.
 */
package app.coverletter;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class OpeningDetailsClickListener implements View.OnClickListener {

    public final OpeningDetailsFragment owner;
    public final int kind;


    public OpeningDetailsClickListener(OpeningDetailsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                owner.analytics.logEvent("Cover Letter OpeningDetails tab : next clicked");
                // Without a navigator the click is still tracked, but navigation doesn't
                // happen.
                if (owner.navigator != null) {
                    owner.navigator.next();
                }
                break;
            }
            default: {
                // Open a date picker preset to today
                Calendar calendar = Calendar.getInstance();
                // The same Calendar seeds the dialog with today's date and then receives the
                // picked date in DatePickedListener.
                DatePickedListener listener = new DatePickedListener(owner, calendar);
                new DatePickerDialog(owner.getActivity(), listener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        }
    }
}
