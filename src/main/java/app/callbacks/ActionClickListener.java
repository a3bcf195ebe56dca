/*
 * Routes clicks from fourteen screens and form fragments through one listener class: each
 * constructor stores its target with a numeric tag, and onClick switches on that tag to run the
 * matching action. Most targets get a short action: close the screen, go back, record the privacy
 * agreement, or log an analytics event and advance the fragment's step navigator. Two tags open
 * bottom-anchored dialogs whose rows get further listeners. The two generate actions save form
 * fields into shared preferences and check the stored values. The resume one then opens the
 * template screen with a built resume model. The promotion one produces the letter, first loading
 * a rewarded ad for users who lack premium and are online.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.belririo.talrenix.Activities.CoverLetterActivity;
import com.belririo.talrenix.Activities.DataActivity;
import com.belririo.talrenix.Activities.InAppActivity;
import com.belririo.talrenix.Activities.MainActivity;
import com.belririo.talrenix.Activities.PrivacyActivity;
import com.belririo.talrenix.Activities.PromotionalLetterActivity;
import com.belririo.talrenix.Activities.ResignationLetterActivity;
import com.belririo.talrenix.Activities.Templates;
import com.belririo.talrenix.R;

import java.io.File;

import app.talrenix.ui.PersonalDetailsFragment;
import app.resume.db.AchievementDbHelper;
import app.resume.db.CertificationDbHelper;
import app.resume.db.EducationDbHelper;
import app.resume.db.ExperienceDbHelper;
import app.resume.db.InterestDbHelper;
import app.resume.db.LanguageDbHelper;
import app.resume.db.PortfolioDbHelper;
import app.resume.db.ProjectDbHelper;
import app.resume.db.ReferenceDbHelper;
import app.resume.db.SkillDbHelper;
import app.coverletter.CoverLetterBodyFragment;
import app.coverletter.OpeningDetailsFragment;
import app.coverletter.OpeningPresetClickListener;
import app.coverletter.ProfessionPresetClickListener;
import app.coverletter.TemplateChoiceClickListener;
import app.model.EmployerDetailsFragment;
import promotion.PromotionBodyFragment;
import promotion.PromotionClosingFragment;
import promotion.PromotionCompanyFragment;
import promotion.PromotionEmployeeFragment;
import promotion.PromotionOpeningFragment;
import prefs.LanguagePrefs;
import navigation.StepNavigator;
import model.PersonalInfo;
import model.CareerInfo;
import model.CvTemplate;

final public class ActionClickListener implements View.OnClickListener {
    /**
     * Tag set by whichever constructor ran, from 0 to 13; onClick switches on it to choose both
     * the action and the type that target is cast back to.
     */
    public final int kind;
    /**
     * The screen or fragment the click acts on, stored as Object so one field serves every tag;
     * its runtime type always matches the tag because each constructor sets both together.
     */
    public final Object target;
    /**
     * Each constructor pairs one target type with one tag, and Java picks the overload from the
     * argument's static type at compile time, so passing a CoverLetterActivity yields tag 0 and a
     * ResignationLetterActivity yields tag 5.
     */
    public ActionClickListener(CoverLetterActivity target) {this.kind = 0; this.target = target;}
    public ActionClickListener(DataActivity target) {this.kind = 1; this.target = target;}
    public ActionClickListener(InAppActivity target) {this.kind = 2; this.target = target;}
    public ActionClickListener(PrivacyActivity target) {this.kind = 3; this.target = target;}
    public ActionClickListener(PromotionalLetterActivity target) {this.kind = 4; this.target = target;}
    public ActionClickListener(ResignationLetterActivity target) {this.kind = 5; this.target = target;}
    public ActionClickListener(Templates target) {this.kind = 6; this.target = target;}
    public ActionClickListener(CoverLetterBodyFragment target) {this.kind = 7; this.target = target;}
    public ActionClickListener(OpeningDetailsFragment target) {this.kind = 8; this.target = target;}
    /**
     * Two different classes named PersonalDetailsFragment are accepted: the cover-letter one here
     * gets tag 9 and only advances a step, while the resume one on the next line gets tag 10 and
     * opens the photo source dialog.
     */
    public ActionClickListener(app.coverletter.PersonalDetailsFragment target) {this.kind = 9; this.target = target;}
    public ActionClickListener(PersonalDetailsFragment target) {this.kind = 10; this.target = target;}
    public ActionClickListener(PromotionEmployeeFragment target) {this.kind = 11; this.target = target;}
    public ActionClickListener(PromotionOpeningFragment target) {this.kind = 12; this.target = target;}
    public ActionClickListener(EmployerDetailsFragment target) {this.kind = 13; this.target = target;}
    /**
     * Each case casts target to the type its tag was paired with and returns at its end, so
     * exactly one action runs per click; the clicked view itself is never read.
     */
    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CoverLetterActivity activity = (CoverLetterActivity) target;
                // Only closes the screen; nothing is saved by this tag.
                activity.finish();
                return;
            }
            case 1: {
                DataActivity dataActivity = (DataActivity) target;
                // Resume generate action: saves the visible personal details to preferences,
                // checks the stored values, and only when every required value is present builds
                // the resume model and opens the template screen.
                dataActivity.analyticsLogger.logEvent("Create cv screen : generate clicked");
                PersonalDetailsFragment details = dataActivity.personalDetailsFragment;
                // With no details fragment, both saving and validation are skipped and the model
                // is built from whatever preferences already hold.
                if (details != null) {
                    EditText firstName = details.firstNameInput;
                    if (firstName != null) {
                        // Each field is saved only when its view exists; a null view leaves the
                        // value stored earlier in place, and that older value is what the check
                        // below judges.
                        details.prefsEditor.putString("fname", firstName.getText().toString());
                        details.prefsEditor.apply();
                    }
                    EditText lastName = details.lastNameInput;
                    if (lastName != null) {
                        details.prefsEditor.putString("lname", lastName.getText().toString());
                        details.prefsEditor.apply();
                    }
                    // The full name joins the trimmed first and last names with one space, so "
                    // Ann " and "Lee" give "Ann Lee", while fname and lname above keep the
                    // untrimmed text.
                    if (details.firstNameInput != null && details.lastNameInput != null) {
                        details.prefsEditor.putString("name",
                                details.firstNameInput.getText().toString().trim() + " " + details.lastNameInput.getText().toString().trim());
                        details.prefsEditor.apply();
                    }
                    EditText phone = details.phoneInput;
                    if (phone != null) {
                        details.prefsEditor.putString("phone", phone.getText().toString());
                        details.prefsEditor.apply();
                    }
                    CountryCodePicker countryCodePicker = details.countryCodePicker;
                    if (countryCodePicker != null) {
                        // Only the selected calling code is stored, as text; the plus sign is
                        // added when the phone string is built further down.
                        details.prefsEditor.putString("p_countrycode", countryCodePicker.getSelectedCountryCode());
                        details.prefsEditor.apply();
                    }
                    EditText email = details.emailInput;
                    if (email != null) {
                        details.prefsEditor.putString("email", email.getText().toString());
                        details.prefsEditor.apply();
                    }
                    EditText address = details.addressInput;
                    if (address != null) {
                        // Address is trimmed before saving, unlike the email and phone values.
                        details.prefsEditor.putString("address", address.getText().toString().trim());
                        details.prefsEditor.apply();
                    }
                    String imagePath = details.imagePath;
                    // The photo path is saved only when an image has also been selected, so a path
                    // with no selected image leaves the old img value untouched.
                    if (imagePath != null && details.selectedImage != null) {
                        details.prefsEditor.putString("img", imagePath);
                        details.prefsEditor.apply();
                    }
                    Log.d("check", "save: ok ");
                    // The check reads the stored values, not the views, so a null view is judged
                    // by what was saved before.
                    if (dataActivity.preferences.getString("fname", "").equals("") || dataActivity.preferences.getString("phone", "").equals("")
                            || dataActivity.preferences.getString("email", "").equals("") || dataActivity.preferences.getString("address", "").equals("")
                            || dataActivity.preferences.getString("img", "").equals("") || dataActivity.preferences.getString("lname", "").equals("")) {
                        // On a failed check the pager is moved to its first page before errors are
                        // marked on the personal details form.
                        dataActivity.viewPager.setCurrentItem(0);
                        PersonalDetailsFragment form = dataActivity.personalDetailsFragment;
                        EditText firstNameInput = form.firstNameInput;
                        EditText invalidField;
                        // Views are tested in the order first name, last name, email, phone,
                        // address, photo; the first empty one gets an error and focus, and a null
                        // view counts as passing.
                        if (firstNameInput == null || !TextUtils.isEmpty(firstNameInput.getText().toString())) {
                            EditText lastNameInput = form.lastNameInput;
                            if (lastNameInput != null && TextUtils.isEmpty(lastNameInput.getText().toString())) {
                                form.lastNameInput.setError(form.getString(R.string.enter_last_name));
                                form.lastNameInput.requestFocus();
                                // The form scrolls to its top, where the name fields are.
                                form.scrollView.fullScroll(View.FOCUS_UP);
                                return;
                            }
                            EditText emailInput = form.emailInput;
                            if (emailInput != null && TextUtils.isEmpty(emailInput.getText().toString())) {
                                form.emailInput.setError(form.getString(R.string.enter_email));
                                invalidField = form.emailInput;
                            } else {
                                EditText phoneInput = form.phoneInput;
                                if (phoneInput != null && TextUtils.isEmpty(phoneInput.getText().toString())) {
                                    form.phoneInput.setError(form.getString(R.string.enter_phone));
                                    invalidField = form.phoneInput;
                                } else {
                                    EditText addressInput = form.addressInput;
                                    if (addressInput == null || !TextUtils.isEmpty(addressInput.getText().toString())) {
                                        // Reached only when the first name, last name, email,
                                        // phone and address views have all passed.
                                        String pathValue;
                                        // A photo is required and its file has to exist
                                        if ((form.photoLabel == null || (pathValue = form.imagePath) != null && !pathValue.isEmpty()) && (form.imagePath
                                                == null || new File(Uri.parse(form.imagePath).getPath()).exists())) {
                                            // Every view check passed although some stored value
                                            // is empty, for instance an img value never saved
                                            // because no image was selected; the click then ends
                                            // without marking a field and without opening the
                                            // template screen.
                                            return;
                                        }
                                        // Reached when the label exists and the path is null or
                                        // empty, or when a non-null path points to a file that
                                        // does not exist.
                                        form.photoLabel.setError("Upload Photo");
                                        form.photoLabel.requestFocus();
                                        form.scrollView.fullScroll(View.FOCUS_UP);
                                        return;
                                    }
                                    form.addressInput.setError(form.getString(R.string.enter_address));
                                    invalidField = form.addressInput;
                                }
                            }
                        } else {
                            // First name is empty: the form scrolls to its top and falls through
                            // to the shared focus call below.
                            form.firstNameInput.setError(form.getString(R.string.enter_first_name));
                            form.scrollView.fullScroll(View.FOCUS_UP);
                            invalidField = form.firstNameInput;
                        }
                        // Shared by the first-name, email, phone and address branches; the
                        // last-name and photo branches return earlier with their own focus calls.
                        invalidField.requestFocus();
                        return;
                    }
                }
                // The phone shown in the resume is "+", the stored calling code, a space, then the
                // number: code "44" and phone "7700" give "+44 7700", and an empty code still
                // yields a leading "+ ".
                PersonalInfo personalInfo = new PersonalInfo(dataActivity.preferences.getString("fname", ""), dataActivity.preferences.getString("lname", ""),
                        "+" + dataActivity.preferences.getString("p_countrycode", "") + " " + dataActivity.preferences.getString("phone", ""),
                        dataActivity.preferences.getString("email", ""), dataActivity.preferences.getString("address", ""), dataActivity.preferences.getString("img", ""));
                // Designation and career objective come only from preferences; this click saves
                // neither, so they hold whatever was stored elsewhere, or empty strings.
                CareerInfo careerInfo = new CareerInfo(dataActivity.preferences.getString("designation", ""), dataActivity.preferences.getString("career_objective", ""));
                // Each section list is reloaded from its database helper when that helper exists;
                // a null helper leaves the activity's earlier list, which may itself be null, to
                // go into the model.
                AchievementDbHelper achievementDbHelper = dataActivity.achievementDbHelper;
                if (achievementDbHelper != null) {
                    dataActivity.achievementItems = achievementDbHelper.getAchievements();
                }
                CertificationDbHelper certificationDbHelper = dataActivity.certificationDbHelper;
                if (certificationDbHelper != null) {
                    dataActivity.certificationItems = certificationDbHelper.getCertifications();
                }
                EducationDbHelper educationDbHelper = dataActivity.educationDbHelper;
                if (educationDbHelper != null) {
                    dataActivity.educationItems = educationDbHelper.getEducations();
                }
                ExperienceDbHelper experienceDbHelper = dataActivity.experienceDbHelper;
                if (experienceDbHelper != null) {
                    dataActivity.experienceItems = experienceDbHelper.getExperiences();
                }
                InterestDbHelper interestDbHelper = dataActivity.interestDbHelper;
                if (interestDbHelper != null) {
                    dataActivity.interestItems = interestDbHelper.getInterests();
                }
                LanguageDbHelper languageDbHelper = dataActivity.languageDbHelper;
                if (languageDbHelper != null) {
                    dataActivity.languageItems = languageDbHelper.getLanguages();
                }
                PortfolioDbHelper portfolioDbHelper = dataActivity.portfolioDbHelper;
                if (portfolioDbHelper != null) {
                    dataActivity.portfolioItems = portfolioDbHelper.getPortfolios();
                }
                ProjectDbHelper projectDbHelper = dataActivity.projectDbHelper;
                if (projectDbHelper != null) {
                    dataActivity.projectItems = projectDbHelper.getProjects();
                }
                ReferenceDbHelper referenceDbHelper = dataActivity.referenceDbHelper;
                if (referenceDbHelper != null) {
                    dataActivity.referenceItems = referenceDbHelper.getReferences();
                }
                SkillDbHelper skillDbHelper = dataActivity.skillDbHelper;
                if (skillDbHelper != null) {
                    dataActivity.skillItems = skillDbHelper.getSkills();
                }
                // Argument order must follow the model's parameters: personal, career, then
                // achievements, certifications, education, experience, interests, languages,
                // portfolio, projects, references and skills.
                CvTemplate template = new CvTemplate(personalInfo, careerInfo, dataActivity.achievementItems, dataActivity.certificationItems, dataActivity.educationItems, dataActivity.experienceItems, dataActivity.interestItems, dataActivity.languageItems, dataActivity.portfolioItems, dataActivity.projectItems, dataActivity.referenceItems, dataActivity.skillItems);
                try {
                    Intent intent = new Intent(dataActivity, Templates.class);
                    // The model travels as an intent extra, so it must be Serializable or
                    // Parcelable for putExtra to accept it; the "icon" extra with value "save"
                    // goes along to the template screen.
                    intent.putExtra("template", template);
                    intent.putExtra("icon", "save");
                    dataActivity.startActivity(intent);
                } catch (Exception exception) {
                    // Any exception thrown while starting the template screen is printed and its
                    // message shown in a short toast, so the click does not crash the app.
                    exception.printStackTrace();
                    Toast.makeText(dataActivity, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                InAppActivity activity = (InAppActivity) target;
                activity.finish();
                return;
            }
            case 3: {
                PrivacyActivity privacyActivity = (PrivacyActivity) target;
                // The agreement is logged and the privacy flag stored before the screen closes;
                // starting the main screen after finish still works because finish only schedules
                // the close.
                privacyActivity.eventLogger.logEvent("privacy screen : agree clicked");
                LanguagePrefs languagePrefs = privacyActivity.languageHelper;
                languagePrefs.editor.putBoolean("privacy", true);
                languagePrefs.editor.apply();
                privacyActivity.finish();
                privacyActivity.startActivity(new Intent(privacyActivity, MainActivity.class));
                return;
            }
            case 4: {
                PromotionalLetterActivity activity = (PromotionalLetterActivity) target;
                // Promotion generate action, mirroring the resume one: save every page's fields,
                // validate the stored values, then produce the letter, possibly after a rewarded
                // ad.
                activity.eventLogger.logEvent("Promotional Letter screen : generate clicked");
                PromotionCompanyFragment company = activity.companyFragment;
                // Company fields are saved only when the company fragment exists; the phone number
                // and the picker's calling code are stored under separate keys.
                if (company != null) {
                    EditText companyName = company.companyName;
                    if (companyName != null) {
                        company.editor.putString("promotion_c_name", companyName.getText().toString());
                        company.editor.apply();
                    }
                    EditText department = company.department;
                    if (department != null) {
                        company.editor.putString("promotion_c_department", department.getText().toString());
                        company.editor.apply();
                    }
                    EditText phone = company.phone;
                    if (phone != null) {
                        company.editor.putString("promotion_c_phone", phone.getText().toString());
                        company.editor.apply();
                    }
                    CountryCodePicker countryCodePicker = company.countryCodePicker;
                    if (countryCodePicker != null) {
                        company.editor.putString("promotion_c_countrycode", countryCodePicker.getSelectedCountryCode());
                        company.editor.apply();
                    }
                    EditText email = company.email;
                    if (email != null) {
                        company.editor.putString("promotion_c_email", email.getText().toString());
                        company.editor.apply();
                    }
                    EditText website = company.website;
                    if (website != null) {
                        company.editor.putString("promotion_c_website", website.getText().toString());
                        company.editor.apply();
                    }
                    EditText address = company.address;
                    if (address != null) {
                        company.editor.putString("promotion_c_address", address.getText().toString().trim());
                        company.editor.apply();
                    }
                    Log.d("check", "save: ok ");
                }
                PromotionEmployeeFragment employee = activity.employeeFragment;
                // Five employee values are saved together once the name view exists; the id,
                // designation, branch and company name views have no null checks of their own, so
                // they must exist whenever the name view does.
                EditText employeeName = employee.name;
                if (employeeName != null) {
                    employee.editor.putString("promotion_e_name", employeeName.getText().toString());
                    employee.editor.putString("promotion_e_id", employee.employeeId.getText().toString());
                    employee.editor.putString("promotion_e_designation", employee.designation.getText().toString());
                    employee.editor.putString("promotion_e_branch", employee.branch.getText().toString());
                    employee.editor.putString("promotion_e_cname", employee.companyName.getText().toString());
                    employee.editor.apply();
                    Log.d("check", "save: ok ");
                }
                PromotionOpeningFragment opening = activity.openingFragment;
                // Date and opening paragraph are saved together, and only when both views exist.
                if (opening.openingParagraph != null) {
                    TextView date = opening.date;
                    if (date != null) {
                        opening.editor.putString("promotion_date", date.getText().toString());
                        opening.editor.putString("promotion_opening_paragraph", opening.openingParagraph.getText().toString());
                        opening.editor.apply();
                    }
                    Log.d("check", "save: ok ");
                }
                PromotionBodyFragment letterBody = activity.letterBodyFragment;
                EditText bodyText = letterBody.body;
                // The body text is saved as typed, without trimming.
                if (bodyText != null) {
                    letterBody.editor.putString("promotion_body", bodyText.getText().toString());
                    letterBody.editor.apply();
                }
                PromotionClosingFragment closing = activity.closingFragment;
                // Closing paragraph, salutation and HR name are saved together; the HR name view
                // has no null check of its own.
                if (closing.closingSalutation != null) {
                    EditText closingParagraph = closing.closingParagraph;
                    if (closingParagraph != null) {
                        closing.editor.putString("promotion_closing_paragraph", closingParagraph.getText().toString());
                        closing.editor.putString("promotion_closing_salutation", closing.closingSalutation.getText().toString());
                        closing.editor.putString("promotion_hr_name", closing.hrName.getText().toString());
                        closing.editor.apply();
                    }
                    Log.d("check", "save: ok ");
                }
                boolean isValid;
                // The company check runs first and reads stored values: name, phone, email,
                // website and address must all be non-empty, while the department is saved but not
                // required.
                if (!activity.preferences.getString("promotion_c_name", "").equals("")
                        && !activity.preferences.getString("promotion_c_phone", "").equals("")
                        && !activity.preferences.getString("promotion_c_email", "").equals("")
                        && !activity.preferences.getString("promotion_c_website", "").equals("")
                        && !activity.preferences.getString("promotion_c_address", "").equals("")) {
                    // The employee check needs only the stored name and designation; id, branch
                    // and company name may stay empty.
                    if (!activity.preferences.getString("promotion_e_name", "").equals("")
                            && !activity.preferences.getString("promotion_e_designation", "").equals("")) {
                        isValid = true;
                    } else {
                        // The pager moves to its second page; if the employee name view is null no
                        // field is marked, yet isValid is still false.
                        activity.viewPager.setCurrentItem(1);
                        PromotionEmployeeFragment employeeForm = activity.employeeFragment;
                        EditText employeeNameInput = employeeForm.name;
                        if (employeeNameInput != null) {
                            EditText invalidField;
                            // When both are empty only the name is flagged; the designation error
                            // appears on a later click once the name is filled.
                            if (TextUtils.isEmpty(employeeNameInput.getText().toString())) {
                                employeeForm.name.setError(employeeForm.getString(R.string.enter_name));
                                invalidField = employeeForm.name;
                                invalidField.requestFocus();
                            } else if (TextUtils.isEmpty(employeeForm.designation.getText().toString())) {
                                employeeForm.designation.setError(employeeForm.getString(R.string.enter_designation));
                                invalidField = employeeForm.designation;
                                invalidField.requestFocus();
                            }
                        }
                        isValid = false;
                    }
                } else {
                    // Views are flagged in the order name, email, phone, website, address, unlike
                    // the stored check's order; only the first empty view is marked. With stored
                    // website empty and only the website view empty, the pager shows its first
                    // page and just the website field reads "Enter Website"; if every view has
                    // text, nothing is marked yet generation stops.
                    activity.viewPager.setCurrentItem(0);
                    PromotionCompanyFragment companyForm = activity.companyFragment;
                    if (companyForm != null) {
                        EditText companyNameInput = companyForm.companyName;
                        EditText invalidField;
                        if (companyNameInput != null && TextUtils.isEmpty(companyNameInput.getText().toString())) {
                            companyForm.companyName.setError(companyForm.getString(R.string.enter_name));
                            invalidField = companyForm.companyName;
                            invalidField.requestFocus();
                        } else {
                            EditText emailInput = companyForm.email;
                            if (emailInput != null && TextUtils.isEmpty(emailInput.getText().toString())) {
                                companyForm.email.setError(companyForm.getString(R.string.enter_email));
                                invalidField = companyForm.email;
                                invalidField.requestFocus();
                            } else {
                                EditText phoneInput = companyForm.phone;
                                if (phoneInput != null && TextUtils.isEmpty(phoneInput.getText().toString())) {
                                    companyForm.phone.setError(companyForm.getString(R.string.enter_phone));
                                    invalidField = companyForm.phone;
                                    invalidField.requestFocus();
                                } else {
                                    EditText websiteInput = companyForm.website;
                                    if (websiteInput != null && TextUtils.isEmpty(websiteInput.getText().toString())) {
                                        companyForm.website.setError("Enter Website");
                                        invalidField = companyForm.website;
                                        invalidField.requestFocus();
                                    } else {
                                        EditText addressInput = companyForm.address;
                                        if (addressInput != null && TextUtils.isEmpty(addressInput.getText().toString())) {
                                            companyForm.address.setError(companyForm.getString(R.string.enter_address));
                                            invalidField = companyForm.address;
                                            invalidField.requestFocus();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    isValid = false;
                }
                if (isValid) {
                    // Premium users and users with no network get the letter at once; others see a
                    // non-cancelable loading dialog while a rewarded interstitial loads, with the
                    // result going to a PromotionalAdLoadCallback that holds this activity.
                    if (!activity.premiumStatus.isPremium() && activity.isNetworkAvailable()) {
                        // Show a loading dialog while the rewarded ad is loaded
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(LayoutInflater.from(activity).inflate(R.layout.custom_dialog_loading, null));
                        (activity.loadingDialog = builder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        activity.loadingDialog.show();
                        activity.loadingDialog.setCancelable(false);
                        activity.generating = false;
                        // The ad load is started only while rewardedAd is null.
                        if (activity.rewardedAd == null) {
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            AdRequest adRequest = requestBuilder.build();
                            // The ad unit id is read from a string resource.
                            RewardedInterstitialAd.load(activity, activity.getString(R.string.insters_reward), adRequest, new PromotionalAdLoadCallback(activity));
                        }
                    } else {
                        activity.generateAndPreviewPdf();
                    }
                }
                return;
            }
            case 5: {
                ResignationLetterActivity activity = (ResignationLetterActivity) target;
                activity.finish();
                return;
            }
            case 6: {
                Templates activity = (Templates) target;
                // Goes through the screen's own back handling rather than finishing it directly,
                // so any back-press override in Templates runs.
                activity.onBackPressed();
                return;
            }
            case 7: {
                CoverLetterBodyFragment bodyFragment = (CoverLetterBodyFragment) target;
                // Logs the tab event, then advances the step navigator; with no navigator the
                // click only logs.
                bodyFragment.tracker.logEvent("Cover Letter Body tab : next clicked");
                StepNavigator stepController = bodyFragment.navigator;
                if (stepController != null) {
                    stepController.next();
                }
                return;
            }
            case 8: {
                OpeningDetailsFragment openingFragment = (OpeningDetailsFragment) target;
                // The dialog is built on the fragment's host activity, so the fragment must be
                // attached for getActivity to return a context.
                Dialog dialog = new Dialog(openingFragment.getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.bottom_sheet_cover_templates);
                ConstraintLayout accounting = (ConstraintLayout) dialog.findViewById(R.id.cl_accounting);
                ConstraintLayout administration = (ConstraintLayout) dialog.findViewById(R.id.cl_administration);
                ConstraintLayout business = (ConstraintLayout) dialog.findViewById(R.id.cl_business);
                ConstraintLayout caregiver = (ConstraintLayout) dialog.findViewById(R.id.cl_caregiver);
                ConstraintLayout construction = (ConstraintLayout) dialog.findViewById(R.id.cl_construction);
                ConstraintLayout counselling = (ConstraintLayout) dialog.findViewById(R.id.cl_counselling);
                ConstraintLayout customer_service = (ConstraintLayout) dialog.findViewById(R.id.cl_customer_service);
                ConstraintLayout engineer = (ConstraintLayout) dialog.findViewById(R.id.cl_engineer);
                ConstraintLayout food = (ConstraintLayout) dialog.findViewById(R.id.cl_food);
                ConstraintLayout healthcare = (ConstraintLayout) dialog.findViewById(R.id.cl_healthcare);
                ConstraintLayout it = (ConstraintLayout) dialog.findViewById(R.id.cl_it);
                ConstraintLayout law = (ConstraintLayout) dialog.findViewById(R.id.cl_law);
                ConstraintLayout marketing = (ConstraintLayout) dialog.findViewById(R.id.cl_marketing);
                ConstraintLayout student = (ConstraintLayout) dialog.findViewById(R.id.cl_student);
                ConstraintLayout teacher = (ConstraintLayout) dialog.findViewById(R.id.cl_teacher);
                ConstraintLayout none = (ConstraintLayout) dialog.findViewById(R.id.cl_none);
                // Each of the sixteen rows gets one of three listener types built with the
                // fragment, the dialog and an index; index 2 appears with all three types, so the
                // type and index together pick the preset, not the index alone.
                accounting.setOnClickListener(new ProfessionPresetClickListener(openingFragment, dialog, 0));
                administration.setOnClickListener(new TemplateChoiceClickListener(openingFragment, dialog, 2));
                business.setOnClickListener(new OpeningPresetClickListener(openingFragment, dialog, 2));
                caregiver.setOnClickListener(new ProfessionPresetClickListener(openingFragment, dialog, 3));
                construction.setOnClickListener(new TemplateChoiceClickListener(openingFragment, dialog, 3));
                counselling.setOnClickListener(new OpeningPresetClickListener(openingFragment, dialog, 3));
                customer_service.setOnClickListener(new ProfessionPresetClickListener(openingFragment, dialog, 4));
                engineer.setOnClickListener(new TemplateChoiceClickListener(openingFragment, dialog, 4));
                food.setOnClickListener(new OpeningPresetClickListener(openingFragment, dialog, 4));
                healthcare.setOnClickListener(new ProfessionPresetClickListener(openingFragment, dialog, 5));
                it.setOnClickListener(new TemplateChoiceClickListener(openingFragment, dialog, 0));
                law.setOnClickListener(new OpeningPresetClickListener(openingFragment, dialog, 0));
                marketing.setOnClickListener(new ProfessionPresetClickListener(openingFragment, dialog, 1));
                student.setOnClickListener(new TemplateChoiceClickListener(openingFragment, dialog, 1));
                teacher.setOnClickListener(new OpeningPresetClickListener(openingFragment, dialog, 1));
                none.setOnClickListener(new ProfessionPresetClickListener(openingFragment, dialog, 2));
                // Window settings come after setContentView and before show: full width, content
                // height, a transparent background, the custom animation style and bottom gravity
                // make the dialog sit at the screen's bottom edge like a sheet.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogueAnimation;
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
                return;
            }
            case 9: {
                app.coverletter.PersonalDetailsFragment coverDetails = (app.coverletter.PersonalDetailsFragment) target;
                coverDetails.analytics.logEvent("Cover Letter PersonalDetails tab : next clicked");
                StepNavigator profileStore = coverDetails.navigator;
                if (profileStore != null) {
                    profileStore.next();
                }
                return;
            }
            case 10: {
                PersonalDetailsFragment detailsFragment = (PersonalDetailsFragment) target;
                // Same bottom-dialog setup as tag 8, here with two rows for choosing a photo
                // source.
                Dialog dialog = new Dialog(detailsFragment.getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.bottom_sheet);
                ConstraintLayout camera = (ConstraintLayout) dialog.findViewById(R.id.cl_camera);
                ConstraintLayout gallery = (ConstraintLayout) dialog.findViewById(R.id.cl_gallery);
                // The two rows use different classes sharing one simple name: the camera row gets
                // MultiActionClickListener from this package and the gallery row the one in
                // app.cv.ui; both receive the fragment and the dialog.
                camera.setOnClickListener(new MultiActionClickListener(detailsFragment, dialog));
                gallery.setOnClickListener(new app.cv.ui.MultiActionClickListener(detailsFragment, dialog));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogueAnimation;
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
                return;
            }
            case 11: {
                PromotionEmployeeFragment employeeFragment = (PromotionEmployeeFragment) target;
                // Same log-then-advance pattern as the other step tabs; a null navigator leaves
                // the click as a log entry only.
                employeeFragment.analyticsLogger.logEvent("Promotional Letter EmployeeDetails tab : next clicked");
                StepNavigator helper = employeeFragment.navigator;
                if (helper != null) {
                    helper.next();
                }
                return;
            }
            case 12: {
                PromotionOpeningFragment openingFragment = (PromotionOpeningFragment) target;
                // Logs the opening tab event and advances the step only when a navigator is
                // present.
                openingFragment.analyticsLogger.logEvent("Promotional Letter OpeningDetails tab : next clicked");
                StepNavigator navigator = openingFragment.navigator;
                if (navigator != null) {
                    navigator.next();
                }
                return;
            }
            default: {
                // kind is final and only the constructors set it, to values 0 through 13, so this
                // default branch runs only for tag 13, the employer details fragment.
                EmployerDetailsFragment employerFragment = (EmployerDetailsFragment) target;
                employerFragment.tracker.logEvent("Resignational Letter EmployerDetails tab : next clicked");
                StepNavigator navigator = employerFragment.navigator;
                if (navigator != null) {
                    navigator.next();
                }
                return;
            }
        }
    }
}
