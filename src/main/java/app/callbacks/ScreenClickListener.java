/*
 * Routes button clicks from fifteen screens through one View.OnClickListener. Each constructor
 * pairs a screen object with a distinct numeric kind, and onClick casts target back to that type
 * and runs the matching handler. Most fragment kinds log an analytics event and advance a
 * StepNavigator. The two letter-generating activities copy every step's fields into preferences,
 * validate the stored strings, jump the pager to the first incomplete page, and then either build
 * the PDF at once or show a loading dialog and request a rewarded interstitial ad. Kind 2 builds a
 * purchase request for one SkuDetails, waits up to five seconds for the billing client's answer
 * and starts ProxyBillingActivity with the returned buy intent.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import preferences.AdManager;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.belririo.talrenix.Activities.CoverLetterActivity;
import com.belririo.talrenix.Activities.DataActivity;
import com.belririo.talrenix.Activities.InAppActivity;
import com.belririo.talrenix.Activities.InterviewQuestionsActivity;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;
import com.belririo.talrenix.Activities.ResignationLetterActivity;
import com.belririo.talrenix.Activities.SavedPdfs;
import com.belririo.talrenix.R;
import app.coverletter.CoverLetterBodyFragment;
import app.coverletter.CoverClosingDetailsFragment;
import app.coverletter.OpeningDetailsFragment;
import app.coverletter.EmployerDetailsFragment;
import navigation.StepNavigator;
import promotion.PromotionBodyFragment;
import promotion.PromotionCompanyFragment;
import app.model.ResignationBodyFragment;
import app.model.ClosingDetailsFragment;
import app.model.ResignationOpeningFragment;
import app.model.ResignationPersonalFragment;
import app.talrenix.ui.PersonalDetailsFragment;
import app.talrenix.ui.ProfileFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one screen. Both fields are final and set only in the constructors, so the
 * pairing of kind and target cannot change after construction.
 */
public final  class ScreenClickListener
implements View.OnClickListener {
    /**
     * Held as Object and cast back inside onClick according to kind, with no instanceof check. The
     * constructor that set kind is what makes each cast valid.
     */
    public final Object target;
    // Selects which screen's click handler runs.
    public final  int kind;

    /**
     * Every constructor fixes kind to its own value from 0 to 14, and each switch label in onClick
     * must name the same value for the same target type. ProfileFragment takes 9 and
     * PersonalDetailsFragment takes 8, so the numbers do not follow declaration order.
     */
    public ScreenClickListener(CoverLetterActivity coverLetterActivity) {
        this.kind = 0;
        this.target = coverLetterActivity;
    }

    public ScreenClickListener(DataActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ScreenClickListener(InAppActivity inAppActivity) {
        this.kind = 2;
        this.target = inAppActivity;
    }

    public ScreenClickListener(InterviewQuestionsActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public ScreenClickListener(PromotionalLetterActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public ScreenClickListener(ResignationLetterActivity resignationLetterActivity) {
        this.kind = 5;
        this.target = resignationLetterActivity;
    }

    public ScreenClickListener(SavedPdfs savedPdfs) {
        this.kind = 6;
        this.target = savedPdfs;
    }

    public ScreenClickListener(EmployerDetailsFragment employerDetailsFragment) {
        this.kind = 7;
        this.target = employerDetailsFragment;
    }

    public ScreenClickListener(ProfileFragment profileFragment) {
        this.kind = 9;
        this.target = profileFragment;
    }

    public ScreenClickListener(PersonalDetailsFragment personalDetailsFragment) {
        this.kind = 8;
        this.target = personalDetailsFragment;
    }

    public ScreenClickListener(PromotionBodyFragment promotionBodyFragment) {
        this.kind = 10;
        this.target = promotionBodyFragment;
    }

    public ScreenClickListener(PromotionCompanyFragment promotionCompanyFragment) {
        this.kind = 11;
        this.target = promotionCompanyFragment;
    }

    public ScreenClickListener(ResignationBodyFragment resignationBodyFragment) {
        this.kind = 12;
        this.target = resignationBodyFragment;
    }

    public ScreenClickListener(ResignationOpeningFragment resignationOpeningFragment) {
        this.kind = 13;
        this.target = resignationOpeningFragment;
    }

    /**
     * Kind 14 has no case label in onClick, so this fragment's clicks reach the default branch and
     * onNextClicked.
     */
    public ScreenClickListener(ResignationPersonalFragment resignationPersonalFragment) {
        this.kind = 14;
        this.target = resignationPersonalFragment;
    }

    /**
     * Runs for kind 14 through the default branch. It logs the tab event first, so the event is
     * recorded even when the navigator is null and nothing advances.
     */
    private final void onNextClicked(View view) {
        ResignationPersonalFragment resignationPersonalFragment = (ResignationPersonalFragment)this.target;
        resignationPersonalFragment.tracker.logEvent("Resignational Letter PersonalDetails tab : next clicked");
        StepNavigator stepNavigator = resignationPersonalFragment.navigator;
        if (stepNavigator == null) return;
        stepNavigator.next();
    }

    @Override
    public final  void onClick(View view) {
        // Any kind without a label, which among the constructors shown is only 14, goes to
        // default. Case 0 has no statements and falls out of the switch into the cover-letter code
        // that follows it.
        switch (this.kind) {
            default: {
                this.onNextClicked(view);
                return;
            }
            // Fills in sample content. Only the opening text goes into a view; the body and
            // closing samples are written straight to preferences under the same keys that case 5
            // overwrites from the body and closing fields whenever those fields exist.
            case 13: {
                ResignationOpeningFragment resignationOpeningFragment = (ResignationOpeningFragment)this.target;
                resignationOpeningFragment.paragraphInput.setText(resignationOpeningFragment.getString(R.string.resignation_sample_opening));
                resignationOpeningFragment.preferencesEditor.putString("resignation_body", resignationOpeningFragment.getString(R.string.resignation_sample_body));
                resignationOpeningFragment.preferencesEditor.putString("resignation_closing_paragraph", resignationOpeningFragment.getString(R.string.resignation_sample_closing));
                // apply() commits the two puts. The opening sample is not stored here; it reaches
                // preferences only when case 5 later reads paragraphInput.
                resignationOpeningFragment.preferencesEditor.apply();
                return;
            }
            // Cases 12, 11, 10 and 7 share one pattern: log a tab-specific event, then call next()
            // only when the fragment's navigator is set. A fragment without a navigator just
            // records the click.
            case 12: {
                ResignationBodyFragment resignationBodyFragment = (ResignationBodyFragment)this.target;
                resignationBodyFragment.tracker.logEvent("Resignational Letter Body tab : next clicked");
                StepNavigator stepNavigator = resignationBodyFragment.navigator;
                if (stepNavigator == null) return;
                stepNavigator.next();
                return;
            }
            case 11: {
                PromotionCompanyFragment promotionCompanyFragment = (PromotionCompanyFragment)this.target;
                promotionCompanyFragment.analyticsLogger.logEvent("Promotional Letter CompanyDetails tab : next clicked");
                StepNavigator stepNavigator = promotionCompanyFragment.navigator;
                if (stepNavigator == null) return;
                stepNavigator.next();
                return;
            }
            case 10: {
                PromotionBodyFragment promotionBodyFragment = (PromotionBodyFragment)this.target;
                promotionBodyFragment.analyticsLogger.logEvent("Promotional Letter Body tab : next clicked");
                StepNavigator stepNavigator = promotionBodyFragment.navigator;
                if (stepNavigator == null) return;
                stepNavigator.next();
                return;
            }
            // Unlike the other next handlers, this one hides the keyboard only when there is no
            // navigator. With a navigator it returns right after next() and leaves the keyboard as
            // it is.
            case 9: {
                ProfileFragment profileFragment = (ProfileFragment)this.target;
                profileFragment.analytics.logEvent("Profile tab : next clicked");
                StepNavigator stepNavigator = profileFragment.navigator;
                if (stepNavigator != null) {
                    stepNavigator.next();
                    return;
                }
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                // hideSoftInputFromWindow with flags 0 closes a keyboard tied to that view's
                // window token, and this is done for the designation field and then the objective
                // field.
                Context context = profileFragment.requireContext();
                View view2 = profileFragment.designationEditText;
                ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                context = profileFragment.requireContext();
                view = profileFragment.objectiveEditText;
                ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
            // Hides the keyboard for each of the five inputs through the fragment's static helper.
            // requireContext() throws IllegalStateException if the fragment is not attached, so
            // this handler assumes it is attached.
            case 8: {
                PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment)this.target;
                personalDetailsFragment.tracker.logEvent("Personal details tab : next clicked");
                PersonalDetailsFragment.hideKeyboard(personalDetailsFragment.requireContext(), personalDetailsFragment.firstNameInput);
                PersonalDetailsFragment.hideKeyboard(personalDetailsFragment.requireContext(), personalDetailsFragment.lastNameInput);
                PersonalDetailsFragment.hideKeyboard(personalDetailsFragment.requireContext(), personalDetailsFragment.emailInput);
                PersonalDetailsFragment.hideKeyboard(personalDetailsFragment.requireContext(), personalDetailsFragment.phoneInput);
                PersonalDetailsFragment.hideKeyboard(personalDetailsFragment.requireContext(), personalDetailsFragment.addressInput);
                // The country code is taken from the picker at click time rather than from a text
                // field.
                personalDetailsFragment.prefsEditor.putString("p_countrycode", personalDetailsFragment.countryCodePicker.getSelectedCountryCode());
                StepNavigator stepNavigator = personalDetailsFragment.navigator;
                if (stepNavigator == null) return;
                stepNavigator.next();
                return;
            }
            case 7: {
                EmployerDetailsFragment employerDetailsFragment = (EmployerDetailsFragment)this.target;
                employerDetailsFragment.tracker.logEvent("Cover Letter EmployerDetails tab : next clicked");
                StepNavigator stepNavigator = employerDetailsFragment.navigator;
                if (stepNavigator == null) return;
                stepNavigator.next();
                return;
            }
            // Delegates to the activity's back handling, so this button behaves exactly like the
            // system back key on that screen.
            case 6: {
                SavedPdfs savedPdfs = (SavedPdfs)this.target;
                savedPdfs.onBackPressed();
                return;
            }
            // Has three phases. It saves each step's fields into preferences, decides validity
            // from the stored strings, then picks the generation route from premium status and
            // connectivity.
            case 5: {
                ResignationLetterActivity resignationLetterActivity = (ResignationLetterActivity)this.target;
                resignationLetterActivity.analytics.logEvent("Resignation Letter screen : generate clicked");
                ResignationPersonalFragment resignationPersonalFragment = resignationLetterActivity.personalDetailsFragment;
                // The personal save is guarded by fnameInput alone. The other five inputs and the
                // picker are read without checks, so they must exist whenever fnameInput does.
                if (resignationPersonalFragment != null) {
                    if (resignationPersonalFragment.fnameInput != null) {
                        resignationPersonalFragment.preferencesEditor.putString("resignation_p_fname", resignationPersonalFragment.fnameInput.getText().toString());
                        resignationPersonalFragment.preferencesEditor.putString("resignation_p_lname", resignationPersonalFragment.lnameInput.getText().toString());
                        resignationPersonalFragment.preferencesEditor.putString("resignation_p_phone", resignationPersonalFragment.phoneInput.getText().toString());
                        resignationPersonalFragment.preferencesEditor.putString("resignation_p_countrycode", resignationPersonalFragment.countryCodePicker.getSelectedCountryCode());
                        resignationPersonalFragment.preferencesEditor.putString("resignation_p_email", resignationPersonalFragment.emailInput.getText().toString());
                        // Only the address is trimmed. A whitespace-only address such as "   " is
                        // stored as "" and fails the check below, while a whitespace-only name,
                        // phone or email is stored as typed and passes.
                        resignationPersonalFragment.preferencesEditor.putString("resignation_p_address", resignationPersonalFragment.addressInput.getText().toString().trim());
                        resignationPersonalFragment.preferencesEditor.apply();
                    }
                    Log.d("check", "save: ok ");
                }
                // Each remaining step saves only when its guard field is non-null, that is, once
                // its views exist. If a step was never shown, validation sees whatever its
                // preference keys already held.
                app.model.EmployerDetailsFragment employerFragment = resignationLetterActivity.employerDetailsFragment;
                if (employerFragment.employerNameField != null) {
                    employerFragment.prefsEditor.putString("resignation_e_name", employerFragment.employerNameField.getText().toString());
                    employerFragment.prefsEditor.putString("resignation_e_phone", employerFragment.phoneField.getText().toString());
                    employerFragment.prefsEditor.putString("resignation_e_countrycode", employerFragment.countryCodePicker.getSelectedCountryCode());
                    employerFragment.prefsEditor.putString("resignation_e_email", employerFragment.emailField.getText().toString());
                    employerFragment.prefsEditor.putString("resignation_e_address", employerFragment.addressField.getText().toString().trim());
                    employerFragment.prefsEditor.putString("resignation_e_designation", employerFragment.designationField.getText().toString());
                    employerFragment.prefsEditor.apply();
                    Log.d("check", "save: ok ");
                }
                ResignationOpeningFragment openingFragment = resignationLetterActivity.openingDetailsFragment;
                if (openingFragment.salutationInput != null) {
                    openingFragment.preferencesEditor.putString("resignation_date", openingFragment.dateView.getText().toString());
                    openingFragment.preferencesEditor.putString("resignation_opening_salutation", openingFragment.salutationInput.getText().toString());
                    openingFragment.preferencesEditor.putString("resignation_opening_paragraph", openingFragment.paragraphInput.getText().toString());
                    openingFragment.preferencesEditor.apply();
                    Log.d("check", "save: ok ");
                }
                ResignationBodyFragment bodyFragment = resignationLetterActivity.letterBodyFragment;
                if (bodyFragment.bodyField != null) {
                    bodyFragment.prefsEditor.putString("resignation_body", bodyFragment.bodyField.getText().toString());
                    bodyFragment.prefsEditor.apply();
                }
                ClosingDetailsFragment closingFragment = resignationLetterActivity.closingDetailsFragment;
                if (closingFragment.salutationField != null) {
                    closingFragment.prefsEditor.putString("resignation_closing_paragraph", closingFragment.closingParagraphField.getText().toString());
                    closingFragment.prefsEditor.putString("resignation_closing_salutation", closingFragment.salutationField.getText().toString());
                    closingFragment.prefsEditor.apply();
                    Log.d("check", "save: ok ");
                }
                // Validity comes from prefs, not from the views. Personal details need a non-empty
                // first name, phone, email and address; employer details need a name and a
                // designation. The last name and all opening, body and closing values are not
                // required.
                int valid;
                if (!resignationLetterActivity.prefs.getString("resignation_p_fname", "").equals("") && !resignationLetterActivity.prefs.getString("resignation_p_phone", "").equals("") && !resignationLetterActivity.prefs.getString("resignation_p_email", "").equals("") && !resignationLetterActivity.prefs.getString("resignation_p_address", "").equals("")) {
                    if (!resignationLetterActivity.prefs.getString("resignation_e_name", "").equals("") && !resignationLetterActivity.prefs.getString("resignation_e_designation", "").equals("")) {
                        valid = 1;
                    } else {
                        // Shows page 1 before marking a field. The chain marks only the first
                        // empty view in the order name, designation, email, phone, address, though
                        // only name and designation decide validity. Example: name "Acme" with an
                        // empty designation puts the error and focus on designationField.
                        resignationLetterActivity.viewPager.setCurrentItem(1);
                        app.model.EmployerDetailsFragment employerCheck = resignationLetterActivity.employerDetailsFragment;
                        if (employerCheck.employerNameField != null) {
                            if (TextUtils.isEmpty(employerCheck.employerNameField.getText().toString())) {
                                employerCheck.employerNameField.setError(employerCheck.getString(R.string.enter_name));
                                employerCheck.employerNameField.requestFocus();
                            } else if (TextUtils.isEmpty(employerCheck.designationField.getText().toString())) {
                                employerCheck.designationField.setError(employerCheck.getString(R.string.enter_designation));
                                employerCheck.designationField.requestFocus();
                            } else if (TextUtils.isEmpty(employerCheck.emailField.getText().toString())) {
                                employerCheck.emailField.setError(employerCheck.getString(R.string.enter_email));
                                employerCheck.emailField.requestFocus();
                            } else if (TextUtils.isEmpty(employerCheck.phoneField.getText().toString())) {
                                employerCheck.phoneField.setError(employerCheck.getString(R.string.enter_phone));
                                employerCheck.phoneField.requestFocus();
                            } else if (TextUtils.isEmpty(employerCheck.addressField.getText().toString())) {
                                employerCheck.addressField.setError(employerCheck.getString(R.string.enter_address));
                                employerCheck.addressField.requestFocus();
                            }
                        }
                        valid = 0;
                    }
                } else {
                    // Shows page 0. The hint order is first name, email, phone, address, so with
                    // both email and phone empty only emailInput is marked. If every view is
                    // filled but a stored value is still empty, no field is marked and the click
                    // only switches pages.
                    resignationLetterActivity.viewPager.setCurrentItem(0);
                    resignationPersonalFragment = resignationLetterActivity.personalDetailsFragment;
                    if (resignationPersonalFragment.fnameInput != null && TextUtils.isEmpty(resignationPersonalFragment.fnameInput.getText().toString())) {
                        resignationPersonalFragment.fnameInput.setError(resignationPersonalFragment.getString(R.string.enter_name));
                        resignationPersonalFragment.fnameInput.requestFocus();
                    } else if (resignationPersonalFragment.emailInput != null && TextUtils.isEmpty(resignationPersonalFragment.emailInput.getText().toString())) {
                        resignationPersonalFragment.emailInput.setError(resignationPersonalFragment.getString(R.string.enter_email));
                        resignationPersonalFragment.emailInput.requestFocus();
                    } else if (resignationPersonalFragment.phoneInput != null && TextUtils.isEmpty(resignationPersonalFragment.phoneInput.getText().toString())) {
                        resignationPersonalFragment.phoneInput.setError(resignationPersonalFragment.getString(R.string.enter_phone));
                        resignationPersonalFragment.phoneInput.requestFocus();
                    } else if (resignationPersonalFragment.addressInput != null && TextUtils.isEmpty(resignationPersonalFragment.addressInput.getText().toString())) {
                        resignationPersonalFragment.addressInput.setError(resignationPersonalFragment.getString(R.string.enter_address));
                        resignationPersonalFragment.addressInput.requestFocus();
                    }
                    valid = 0;
                }
                // Premium users get the PDF at once, non-premium users who are online go through
                // the ad path, and non-premium users who are offline also get the PDF at once, so
                // a lack of network never blocks generation.
                if (valid == 0) return;
                if (!resignationLetterActivity.prefsHelper.isPremium()) {
                    if (resignationLetterActivity.isOnline()) {
                        // The loading dialog is shown before any ad request. When rewardedAd is
                        // already non-null, this branch returns without loading and without
                        // generating.
                        resignationLetterActivity.showLoadingDialog();
                        // adLoaded is cleared before any load starts. A new ad is requested only
                        // when rewardedAd is null.
                        resignationLetterActivity.adLoaded = false;
                        if (resignationLetterActivity.rewardedAd == null) {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest adRequest = builder.build();
                            // The ad unit id comes from the insters_reward string resource. The
                            // callback is given the activity so that the load result can act on
                            // it.
                            RewardedInterstitialAd.load(resignationLetterActivity, resignationLetterActivity.getString(R.string.insters_reward), adRequest, new RewardedInterstitialLoadCallback(resignationLetterActivity));
                        }
                        return;
                    }
                    resignationLetterActivity.generateResignationPdf();
                    return;
                }
                resignationLetterActivity.generateResignationPdf();
                return;
            }
            // finish() ends the activity without saving anything first. Cases 3 and 1 do the same
            // for their own activities.
            case 4: {
                PromotionalLetterActivity promotionalLetterActivity = (PromotionalLetterActivity)this.target;
                promotionalLetterActivity.finish();
                return;
            }
            case 3: {
                InterviewQuestionsActivity interviewQuestionsActivity = (InterviewQuestionsActivity)this.target;
                interviewQuestionsActivity.finish();
                return;
            }
            // Starts a purchase for the single SkuDetails held by the activity's premiumManager.
            // If none has been set yet, the click does nothing.
            case 2: {
                InAppActivity inAppActivity = (InAppActivity)this.target;
                AdManager adManager = inAppActivity.premiumManager;
                SkuDetails skuDetails = adManager.skuDetails;
                if (skuDetails == null) return;
                ArrayList<SkuDetails> arrayList = new ArrayList<>();
                arrayList.add(skuDetails);
                if (arrayList.isEmpty()) throw new IllegalArgumentException("SkuDetails must be provided.");
                int size = arrayList.size();
                int next;
                // Each entry must be non-null; a null entry throws IllegalArgumentException before
                // any request is built.
                for (int index = 0; index < size; index = next) {
                    next = index + 1;
                    if (arrayList.get(index) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (arrayList.size() > 1) {
                    SkuDetails first = arrayList.get(0);
                    String type = first.getType();
                    int typeCount = arrayList.size();
                    for (int index = 0; index < typeCount; index++) {
                        SkuDetails other = arrayList.get(index);
                        if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !type.equals(other.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = first.c();
                    int packageCount = arrayList.size();
                    for (int index = 0; index < packageCount; index++) {
                        SkuDetails other = arrayList.get(index);
                        if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !packageName.equals(other.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                // These purchase parameters feed the checks and Bundle keys below. Fields b, c and
                // d are null, e is 0 and g is false, and f holds the one-item list.
                w2.d_2 flowParams = new w2.d_2();
                flowParams.a = !arrayList.get(0).c().isEmpty();
                flowParams.b = null;
                flowParams.d = null;
                flowParams.c = null;
                flowParams.e = 0;
                flowParams.f = arrayList;
                flowParams.g = false;
                // The billing client's boolean fields decide which failure result or request form
                // applies in the steps below.
                w2.b_2 client = (w2.b_2) adManager.billingClient;
                w2.e_2 result;
                // Every failure leaves the switch with a result that is reported back to the client.
                report: {
                    // A break to report passes that step's specific result to client.c. A break to
                    // unavailable, or client.a() returning false, falls through to w2.l_2.j, which
                    // is then reported the same way.
                    unavailable: {
                        if (client.a()) {
                            // Works on a copy of f. Its first element, details, supplies the type
                            // that drives the checks and is also the item the buy task is built
                            // for.
                            ArrayList selected = new ArrayList<>();
                            selected.addAll(flowParams.f);
                            SkuDetails details = (SkuDetails) selected.get(0);
                            String skuType = details.getType();
                            // A "subs" item with client.h false stops here with result w2.l_2.l.
                            if (skuType.equals("subs") && !client.h) {
                                g6.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                result = w2.l_2.l;
                                break report;
                            }
                            // With b, c and d null, e at 0 and g false, this test reduces to
                            // flowParams.a. So a non-empty c() on the item combined with client.j
                            // false ends the flow with w2.l_2.f.
                            if ((!flowParams.g && flowParams.b == null && flowParams.d == null && flowParams.e == 0 && !flowParams.a ? 0 : 1) != 0
                                    && !client.j) {
                                g6.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                result = w2.l_2.f;
                                break report;
                            }
                            // More than one item with client.o false ends with w2.l_2.m. A
                            // one-item list never stops here.
                            if (selected.size() > 1 && !client.o) {
                                g6.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                result = w2.l_2.m;
                                break report;
                            }
                            // Builds log text only. Entries are joined with ", " and nothing
                            // follows the last one, so one item gives String.valueOf of that item
                            // and two give "A, B".
                            String skuList = "";
                            for (int index = 0; index < selected.size(); index++) {
                                String prefix = String.valueOf(skuList);
                                String entry = String.valueOf(selected.get(index));
                                int prefixLength = prefix.length();
                                int entryLength = entry.length();
                                skuList = new StringBuilder(prefixLength + entryLength).append(prefix).append(entry).toString();
                                if (index < selected.size() - 1) {
                                    skuList = String.valueOf(skuList).concat(", ");
                                }
                            }
                            // 41 is the fixed text's length: "Constructing buy intent for " has 28
                            // characters and ", item type: " has 13. The capacity is a hint, and
                            // the builder grows if the estimate is short.
                            int listLength = String.valueOf(skuList).length();
                            int typeLength = skuType.length();
                            g6.a_2.e("BillingClient",
                                    new StringBuilder(listLength + 41 + typeLength)
                                    .append("Constructing buy intent for ").append(skuList).append(", item type: ")
                                    .append(skuType).toString());
                            Handler handler;
                            Callable callable;
                            // When client.j is true the request is a w2.v_2 task that carries the
                            // Bundle built below. Otherwise a w2.p_2 task gets only the client,
                            // the item and its type. Both run with client.c as the handler.
                            if (client.j) {
                                boolean pendingSupported = client.k;
                                boolean pendingEnabled = client.p;
                                String libraryVersion = client.b;
                                Bundle bundle = new Bundle();
                                // The library version string always goes in. The optional keys
                                // that follow are added only when their source value is non-zero,
                                // true or non-empty.
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = flowParams.e;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.d);
                                }
                                if (flowParams.g) {
                                    bundle.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // enablePendingPurchases is set only when client.k and client.p
                                // are both true.
                                if (pendingSupported && pendingEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                int selectedCount = selected.size();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                int hasOfferType = 0;
                                boolean hasSerializedDocId = false;
                                // Each per-item list gets one entry per item, even an empty one,
                                // so positions line up across lists. The has flags record whether
                                // any entry is non-empty, and only then is that list attached.
                                // Example: offer types [0, 2] set hasOfferType to 1 and send both
                                // values, while [0] sends no SKU_OFFER_TYPE_LIST.
                                for (int index = 0; index < selectedCount; index++) {
                                    SkuDetails item = (SkuDetails) selected.get(index);
                                    // Unlike the other lists, skuDetailsTokens skips empty tokens,
                                    // so it can be shorter than the item list.
                                    if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(item.b.optString("skuDetailsToken"));
                                    }
                                    String originalJson = item.a;
                                    String offerIdToken = "";
                                    // The offer id token is parsed from item.a as JSON. A parse
                                    // failure leaves it "" instead of aborting the purchase.
                                    try {
                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                    } catch (JSONException ignored) {}
                                    // optString and optInt return "" and 0 when a key is absent,
                                    // so a missing field counts as empty and does not set its
                                    // flag.
                                    String offerId = item.b.optString("offer_id");
                                    int offerType = item.b.optInt("offer_type");
                                    String serializedDocId = item.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferType |= offerType != 0 ? 1 : 0;
                                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                // Any non-empty offer id token requires client.m; without it the
                                // flow ends with w2.l_2.g and no request is sent.
                                if (hasOfferIdToken) {
                                    if (!client.m) {
                                        result = w2.l_2.g;
                                        break report;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType != 0) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocId) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                // hasPackageName records whether skuPackageName was added, and the
                                // API version choice below depends on it.
                                int hasPackageName;
                                if (!TextUtils.isEmpty(details.c())) {
                                    bundle.putString("skuPackageName", details.c());
                                    hasPackageName = 1;
                                } else {
                                    hasPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The first item is the main SKU; every later one goes into
                                // additionalSkus and additionalSkuTypes in the same order. Three
                                // items give two entries in each list.
                                if (selected.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(selected.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(selected.size() - 1);
                                    for (int index = 1; index < selected.size(); index++) {
                                        additionalSkus.add(((SkuDetails) selected.get(index)).getSku());
                                        additionalSkuTypes.add(((SkuDetails) selected.get(index)).getType());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // PROXY_PACKAGE comes from the intent that started InAppActivity.
                                // Its version is looked up through the package manager of
                                // client.e; if the package is not installed, the literal "package
                                // not found" is stored instead.
                                if (!TextUtils.isEmpty(inAppActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = inAppActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Worked choice: client.n true and a package name present gives
                                // 15; otherwise client.k true gives 9; otherwise g decides between
                                // 7 and 6, and since g is false here the result is 6.
                                int apiVersion;
                                if (client.n && hasPackageName != 0) {
                                    apiVersion = 15;
                                } else if (client.k) {
                                    apiVersion = 9;
                                } else {
                                    apiVersion = flowParams.g ? 7 : 6;
                                }
                                w2.v_2 buyTask = new w2.v_2(client, apiVersion, details, skuType, flowParams, bundle);
                                handler = client.c;
                                callable = buyTask;
                            } else {
                                w2.p_2 legacyBuyTask = new w2.p_2(client, details, skuType);
                                handler = client.c;
                                callable = legacyBuyTask;
                            }
                            // The task is handed to client.e with 5000 ms and the handler, and
                            // future.get waits at most the same 5000 ms before throwing
                            // TimeoutException.
                            Future future = client.e(callable, 5000L, null, handler);
                            try {
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                // responseCode is whatever g6.a_2.a returns for the response. Only
                                // 0 goes on to the buy intent.
                                int responseCode = g6.a_2.a(response, "BillingClient");
                                g6.a_2.d(response, "BillingClient");
                                if (responseCode != 0) {
                                    g6.a_2.f("BillingClient",
                                            new StringBuilder(52)
                                            .append("Unable to buy item, Error response code: ").append(responseCode)
                                            .toString());
                                    // A non-zero code is wrapped in a fresh w2.e_2 and passed to
                                    // client.c here, followed by a return, so this path does not
                                    // go through the shared report step.
                                    w2.e_2 errorResult = new w2.e_2();
                                    errorResult.a = responseCode;
                                    client.c(errorResult);
                                    return;
                                }
                                // On success the BUY_INTENT PendingIntent from the response is
                                // forwarded to ProxyBillingActivity, started from InAppActivity.
                                // This path passes no result to client.c.
                                Intent intent = new Intent(inAppActivity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT",
                                        (PendingIntent) response.getParcelable("BUY_INTENT"));
                                inAppActivity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                int skuListLength = String.valueOf(skuList).length();
                                g6.a_2.f("BillingClient",
                                        new StringBuilder(skuListLength + 68)
                                        .append("Time out while launching billing flow: ; for sku: ").append(skuList)
                                        .append("; try to reconnect").toString());
                                result = w2.l_2.k;
                                break report;
                            } catch (Exception e) {
                                int skuListLength = String.valueOf(skuList).length();
                                g6.a_2.f("BillingClient",
                                        new StringBuilder(skuListLength + 69)
                                        .append("Exception while launching billing flow: ; for sku: ")
                                        .append(skuList).append("; try to reconnect").toString());
                                break unavailable;
                            }
                            w2.e_2 okResult = w2.l_2.i;
                            return;
                        }
                    }
                    result = w2.l_2.j;
                }
                // The single reporting point for every result set through report or unavailable.
                client.c(result);
                return;
            }
            case 1: {
                DataActivity dataActivity = (DataActivity)this.target;
                dataActivity.finish();
                return;
            }
            case 0: 
        }
        // Reached only from case 0. It follows the same save, validate, route sequence as case 5,
        // using cover_ keys. The personal step is the one difference: each of its fields has its
        // own null check and its own apply().
        CoverLetterActivity coverLetterActivity = (CoverLetterActivity)this.target;
        coverLetterActivity.analytics.logEvent("Cover Letter screen : generate clicked");
        app.coverletter.PersonalDetailsFragment personalFragment = coverLetterActivity.profileFragment;
        if (personalFragment != null) {
            if (personalFragment.firstNameInput != null) {
                // Each apply() here commits just that one put, so a missing view skips only its
                // own field instead of the whole step.
                personalFragment.prefsEditor.putString("cover_p_fname", personalFragment.firstNameInput.getText().toString());
                personalFragment.prefsEditor.apply();
            }
            if (personalFragment.lastNameInput != null) {
                personalFragment.prefsEditor.putString("cover_p_lname", personalFragment.lastNameInput.getText().toString());
                personalFragment.prefsEditor.apply();
            }
            if (personalFragment.phoneInput != null) {
                personalFragment.prefsEditor.putString("cover_p_phone", personalFragment.phoneInput.getText().toString());
                personalFragment.prefsEditor.apply();
            }
            if (personalFragment.countryCodePicker != null) {
                personalFragment.prefsEditor.putString("cover_p_countrycode", personalFragment.countryCodePicker.getSelectedCountryCode());
                personalFragment.prefsEditor.apply();
            }
            if (personalFragment.emailInput != null) {
                personalFragment.prefsEditor.putString("cover_p_email", personalFragment.emailInput.getText().toString());
                personalFragment.prefsEditor.apply();
            }
            if (personalFragment.addressInput != null) {
                // As on the resignation path, only the address is trimmed, so a whitespace-only
                // address is stored as "" and fails validation.
                personalFragment.prefsEditor.putString("cover_p_address", personalFragment.addressInput.getText().toString().trim());
                personalFragment.prefsEditor.apply();
            }
            Log.d("check", "save: ok ");
        }
        EmployerDetailsFragment employerFragment = coverLetterActivity.employerFragment;
        // The employer group is guarded by employerNameInput alone. The other fields and the
        // picker are read without checks once the name input exists.
        if (employerFragment.employerNameInput != null) {
            employerFragment.prefsEditor.putString("cover_e_name", employerFragment.employerNameInput.getText().toString());
            employerFragment.prefsEditor.putString("cover_e_phone", employerFragment.employerPhoneInput.getText().toString());
            // The employer code is stored with getSelectedCountryCodeWithPlus, while the personal
            // code uses getSelectedCountryCode, so the two stored codes can differ in form.
            employerFragment.prefsEditor.putString("cover_e_countrycode", employerFragment.countryCodePicker.getSelectedCountryCodeWithPlus());
            employerFragment.prefsEditor.putString("cover_e_email", employerFragment.employerEmailInput.getText().toString());
            employerFragment.prefsEditor.putString("cover_e_address", employerFragment.employerAddressInput.getText().toString().trim());
            employerFragment.prefsEditor.putString("cover_e_designation", employerFragment.employerDesignationInput.getText().toString());
            employerFragment.prefsEditor.apply();
            Log.d("check", "save: ok ");
        }
        OpeningDetailsFragment openingFragment = coverLetterActivity.openingFragment;
        if (openingFragment.salutationInput != null) {
            openingFragment.prefsEditor.putString("cover_date", openingFragment.dateView.getText().toString());
            openingFragment.prefsEditor.putString("cover_opening_salutation", openingFragment.salutationInput.getText().toString());
            openingFragment.prefsEditor.putString("cover_opening_paragraph", openingFragment.paragraphInput.getText().toString());
            openingFragment.prefsEditor.apply();
            Log.d("check", "save: ok ");
        }
        CoverLetterBodyFragment bodyFragment = coverLetterActivity.bodyFragment;
        if (bodyFragment.bodyInput != null) {
            bodyFragment.prefsEditor.putString("cover_body", bodyFragment.bodyInput.getText().toString());
            bodyFragment.prefsEditor.apply();
        }
        CoverClosingDetailsFragment closingFragment = coverLetterActivity.closingFragment;
        if (closingFragment.closingSalutationInput != null) {
            closingFragment.prefsEditor.putString("cover_closing_paragraph", closingFragment.closingParagraphInput.getText().toString());
            closingFragment.prefsEditor.putString("cover_closing_salutation", closingFragment.closingSalutationInput.getText().toString());
            closingFragment.prefsEditor.apply();
            Log.d("check", "save: ok ");
        }
        int valid;
        // The same required set as the resignation path, read from cover_ keys: first name, phone,
        // email and address, then employer name and designation.
        if (!coverLetterActivity.prefs.getString("cover_p_fname", "").equals("") && !coverLetterActivity.prefs.getString("cover_p_phone", "").equals("") && !coverLetterActivity.prefs.getString("cover_p_email", "").equals("") && !coverLetterActivity.prefs.getString("cover_p_address", "").equals("")) {
            if (!coverLetterActivity.prefs.getString("cover_e_name", "").equals("") && !coverLetterActivity.prefs.getString("cover_e_designation", "").equals("")) {
                valid = 1;
            } else {
                // Shows page 1 and marks the first empty employer view in the order name,
                // designation, email, phone, address. If employerNameInput is null, only the page
                // changes.
                coverLetterActivity.viewPager.setCurrentItem(1);
                EmployerDetailsFragment employerCheck = coverLetterActivity.employerFragment;
                if (employerCheck.employerNameInput != null) {
                    if (TextUtils.isEmpty(employerCheck.employerNameInput.getText().toString())) {
                        employerCheck.employerNameInput.setError(employerCheck.getString(R.string.enter_name));
                        employerCheck.employerNameInput.requestFocus();
                    } else if (TextUtils.isEmpty(employerCheck.employerDesignationInput.getText().toString())) {
                        employerCheck.employerDesignationInput.setError(employerCheck.getString(R.string.enter_designation));
                        employerCheck.employerDesignationInput.requestFocus();
                    } else if (TextUtils.isEmpty(employerCheck.employerEmailInput.getText().toString())) {
                        employerCheck.employerEmailInput.setError(employerCheck.getString(R.string.enter_email));
                        employerCheck.employerEmailInput.requestFocus();
                    } else if (TextUtils.isEmpty(employerCheck.employerPhoneInput.getText().toString())) {
                        employerCheck.employerPhoneInput.setError(employerCheck.getString(R.string.enter_phone));
                        employerCheck.employerPhoneInput.requestFocus();
                    } else if (TextUtils.isEmpty(employerCheck.employerAddressInput.getText().toString())) {
                        employerCheck.employerAddressInput.setError(employerCheck.getString(R.string.enter_address));
                        employerCheck.employerAddressInput.requestFocus();
                    }
                }
                valid = 0;
            }
        } else {
            // Shows page 0. Unlike case 5, this path null-checks profileFragment again, so a
            // missing fragment just switches pages without marking anything.
            coverLetterActivity.viewPager.setCurrentItem(0);
            personalFragment = coverLetterActivity.profileFragment;
            if (personalFragment != null) {
                if (personalFragment.firstNameInput != null && TextUtils.isEmpty(personalFragment.firstNameInput.getText().toString())) {
                    personalFragment.firstNameInput.setError(personalFragment.getString(R.string.enter_name));
                    personalFragment.firstNameInput.requestFocus();
                } else if (personalFragment.emailInput != null && TextUtils.isEmpty(personalFragment.emailInput.getText().toString())) {
                    personalFragment.emailInput.setError(personalFragment.getString(R.string.enter_email));
                    personalFragment.emailInput.requestFocus();
                } else if (personalFragment.phoneInput != null && TextUtils.isEmpty(personalFragment.phoneInput.getText().toString())) {
                    personalFragment.phoneInput.setError(personalFragment.getString(R.string.enter_phone));
                    personalFragment.phoneInput.requestFocus();
                } else if (personalFragment.addressInput != null && TextUtils.isEmpty(personalFragment.addressInput.getText().toString())) {
                    personalFragment.addressInput.setError(personalFragment.getString(R.string.enter_address));
                    personalFragment.addressInput.requestFocus();
                }
            }
            valid = 0;
        }
        if (valid == 0) return;
        // Premium is checked before connectivity here, but the outcome matches case 5: premium
        // gets the PDF at once, non-premium online users get the ad path and non-premium offline
        // users get the PDF.
        if (coverLetterActivity.adManager.isPremium()) {
            coverLetterActivity.generateCoverLetterPdf();
            return;
        }
        if (coverLetterActivity.isNetworkAvailable()) {
            Activity activity = coverLetterActivity;
            // The loading dialog uses the custom_dialog_loading layout inflated with no parent and
            // is kept in the activity's dialog field. ColorDrawable(0) is a fully transparent
            // background, and setCancelable(false) stops back presses and outside taps from
            // closing it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View view3 = layoutInflater.inflate(R.layout.custom_dialog_loading, null);
            builder.setView(view3);
            coverLetterActivity.dialog = builder.create();
            coverLetterActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            coverLetterActivity.dialog.show();
            coverLetterActivity.dialog.setCancelable(false);
            // When rewardedAd is already non-null, the dialog stays up and this branch returns
            // without loading an ad or generating the PDF.
            coverLetterActivity.adsShown = false;
            // adsShown is reset above, and an ad is requested only when rewardedAd is null.
            if (coverLetterActivity.rewardedAd == null) {
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = requestBuilder.build();
                // The load goes through CoverLetterRewardLoadCallback, which receives the
                // activity, with the same insters_reward ad unit id as the resignation path.
                RewardedInterstitialAd.load(coverLetterActivity, coverLetterActivity.getString(R.string.insters_reward), adRequest, new CoverLetterRewardLoadCallback(coverLetterActivity));
            }
            return;
        }
        // Reached only by non-premium users with no network, who get the PDF without an ad.
        coverLetterActivity.generateCoverLetterPdf();
    }
}
