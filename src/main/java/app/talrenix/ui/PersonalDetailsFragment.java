/*
 * Edits the personal details of a resume: first and last name, email, phone with country code,
 * address and a profile photo. onViewCreated restores each field from the private "talrenix"
 * preferences, adds watchers that write a field's key on each change, and adds focus listeners
 * that recolor field borders. The photo is taken with the camera or picked through a document
 * chooser, then sent to a cropping activity with a square 350-by-350 target; the crop result sets
 * the shown image, imagePath and selectedImage. Permission results open the matching source when
 * granted and count denials in preferences, opening app settings once denials repeat.
 */
package app.talrenix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;
import app.callbacks.ActionClickListener;
import app.callbacks.PrefsTextSaver;
import app.callbacks.PrefsTextWriter;
import app.callbacks.ScreenClickListener;
import navigation.StepNavigator;
import ui.EditTextHelper;

import com.hbb20.CountryCodePicker;
import com.belririo.talrenix.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

/**
 * Personal-details tab. Each field is restored from the "talrenix" preferences and written back on
 * every text change, so text needs no separate save step.
 */
public class PersonalDetailsFragment extends Fragment {

    public ScrollView scrollView;
    public EditText firstNameInput, lastNameInput, emailInput, phoneInput, addressInput;
    public TextView photoLabel;
    public CountryCodePicker countryCodePicker;
    public ImageView profileImage;
    public Button saveButton;
    /**
     * An empty string means no photo. The value is reloaded from the "img" key when the view is
     * created.
     */
    public String imagePath = "";
    /**
     * openCamera sets this before it launches the camera, and it is read back when request 1111
     * returns.
     */
    public Uri imageUri;
    /** The cropped photo just picked; Generate stores its path as "img" while this is set. */
    public Uri selectedImage;
    public StepNavigator navigator;
    /**
     * Default for the denial counters, so a key that was never written reads as zero denials.
     */
    public static final int NO_REQUEST = 0;
    public SharedPreferences prefs;
    /**
     * One editor is kept for the fragment's whole life. Every watcher puts into it and then calls
     * apply, so the next apply from any field also commits puts still pending from another field.
     */
    public SharedPreferences.Editor prefsEditor;
    public AnalyticsTracker tracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_details, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tracker = new AnalyticsTracker(getActivity(), 23);
        tracker.logEvent("Personal details tab : tab shown");

        prefs = requireActivity().getSharedPreferences("talrenix", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        LinearLayout rootLayout = view.findViewById(R.id.rootLay);
        firstNameInput = view.findViewById(R.id.etFirstName);
        lastNameInput = view.findViewById(R.id.etLastName);
        emailInput = view.findViewById(R.id.etEmail);
        phoneInput = view.findViewById(R.id.etPhone);
        countryCodePicker = view.findViewById(R.id.codePicker);
        addressInput = view.findViewById(R.id.etAddress);
        scrollView = view.findViewById(R.id.scrollView_p_cv);
        saveButton = view.findViewById(R.id.btnSave);
        profileImage = view.findViewById(R.id.ivProfile);
        photoLabel = view.findViewById(R.id.photo);

        // A missing key restores as empty text.
        firstNameInput.setText(prefs.getString("fname", ""));
        lastNameInput.setText(prefs.getString("lname", ""));
        phoneInput.setText(prefs.getString("phone", ""));
        emailInput.setText(prefs.getString("email", ""));
        addressInput.setText(prefs.getString("address", ""));
        // The code is stored as a string. When it is absent, the picker's default code is used
        // instead. Either value is parsed as an integer phone code, such as 44, and then used to
        // select the country.
        countryCodePicker.setCountryForPhoneCode(Integer.parseInt(prefs.getString("p_countrycode", countryCodePicker.getDefaultCountryCode())));

        // Tapping the picker hides any soft keyboard left open by a text field.
        countryCodePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                hideKeyboard(requireActivity(), countryCodePicker);
            }
        }
        );

        // Scrolls to the top and keeps the keyboard hidden on entry, so no field opens with the
        // keyboard already up.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        Window window = requireActivity().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imagePath = prefs.getString("img", "");

        // The photo is shown only when a path is stored and the file at its URI path still exists.
        // setImageURI is wrapped in a try block, so a decode failure only prints the stack trace.
        if (!imagePath.isEmpty() && new File(Uri.parse(imagePath).getPath()).exists()) {
            try {
                profileImage.setImageURI(Uri.parse(imagePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // a stored path whose file is gone is cleared
            if (!imagePath.isEmpty()) {
                imagePath = "";
                prefsEditor.putString("img", "");
            }
            // Placeholder image used when there is no usable photo.
            profileImage.setImageDrawable(getResources().getDrawable(R.drawable.person, null));
        }

        EditTextHelper.prepare(firstNameInput);
        EditTextHelper.prepare(lastNameInput);
        EditTextHelper.prepare(emailInput);
        EditTextHelper.prepare(phoneInput);
        EditTextHelper.prepare(addressInput);

        profileImage.setOnClickListener(new ActionClickListener(this));
        saveButton.setOnClickListener(new ScreenClickListener(this));

        // The focus listener's index picks the field: 0 is first name for the primary listener and
        // last name for the secondary one, and 1 is email and address.
        firstNameInput.setOnFocusChangeListener(new PrimaryFieldFocusListener(this, 0));
        // The watchers are attached after the setText calls above, so restoring the saved values
        // does not write them back.
        firstNameInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(firstNameInput, prefsEditor, "fname");
                // apply writes in the background, so saving on every keystroke does not block
                // typing.
                prefsEditor.apply();
            }
        });

        lastNameInput.setOnFocusChangeListener(new SecondaryFieldFocusListener(this, 0));
        lastNameInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(lastNameInput, prefsEditor, "lname");
                prefsEditor.apply();
            }
        });

        emailInput.setOnFocusChangeListener(new PrimaryFieldFocusListener(this, 1));
        emailInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(emailInput, prefsEditor, "email");
                prefsEditor.apply();
            }
        });

        addressInput.setOnFocusChangeListener(new SecondaryFieldFocusListener(this, 1));
        addressInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Address is saved through a different helper from the other fields, under the
                // "address" key.
                PrefsTextSaver.saveTrimmedText(addressInput, prefsEditor, "address");
                prefsEditor.apply();
            }
        });

        // The phone field has no focus listener. Each phone change also stores the currently
        // selected country code, so the number and its code are saved together.
        phoneInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                PrefsTextWriter.saveText(phoneInput, prefsEditor, "phone");
                prefsEditor.putString("p_countrycode", countryCodePicker.getSelectedCountryCode());
                prefsEditor.apply();
            }
        });
    }

    /**
     * Flag 0 sets no extra hide conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        // The token comes from the given view's window, so any view attached to that window will
        // do.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Creates an empty temporary .jpg named after the current time and exposes it through the
     * app's FileProvider authority. It then asks the camera to write there under request 1111, and
     * onActivityResult continues from that code. Any failure here ends the attempt without a
     * message.
     */
    public final void openCamera() {
        try {
            File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg");
            imageUri = FileProvider.getUriForFile(requireContext(), "com.belririo.talrenix.Modal.provider", file);
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intentCamera.putExtra("output", imageUri);
            startActivityForResult(intentCamera, 1111);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int activityResult, Intent intentData) {
        super.onActivityResult(requestCode, activityResult, intentData);

        Uri uri;
        // The picture comes from imageUri, not from intentData.
        if (requestCode == 1111 && activityResult == Activity.RESULT_OK) {
            uri = imageUri;
            // Square crop with guidelines on and a requested output of 350x350; validate runs
            // before the options are bundled.
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            options.aspectRatioX = 1;
            options.aspectRatioY = 1;
            options.fixAspectRatio = true;
            options.outputRequestWidth = 350;

            options.outputRequestHeight = 350;
            options.outputRequestSizeOptions = 5;
            Context context = requireContext();
            options.validate();
            Intent intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The crop activity takes its source and options packed together in one bundle under
            // its bundle extra.
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
            tracker.logEvent("Personal details tab : select image");
            startActivityForResult(intent, 203);
        } else if (requestCode == 123 && activityResult == Activity.RESULT_OK && intentData != null) {
            // In the chooser branch the picked image's URI comes from the result data, so this
            // branch requires the data to be non-null.
            uri = intentData.getData();
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            options.aspectRatioX = 1;
            options.aspectRatioY = 1;
            options.fixAspectRatio = true;
            options.outputRequestWidth = 350;

            options.outputRequestHeight = 350;
            options.outputRequestSizeOptions = 5;
            Context context = requireContext();
            options.validate();
            Intent intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
            tracker.logEvent("Personal details tab : select image");
            startActivityForResult(intent, 203);
        } else if (requestCode == 203) {
            CropImageView.CropResult result;
            // The crop result is read from the intent when there is one; with no intent, result
            // stays null.
            if (intentData != null) {
                result = (CropImage.ActivityResult) intentData.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            } else {
                result = null;
            }

            // On success, imagePath takes the cropped file's path and selectedImage takes its URI.
            // With no result the image view is set to null and both fields keep their earlier
            // values. The photo label's error is cleared either way.
            if (activityResult == Activity.RESULT_OK) {
                Uri croppedUri;
                if (result != null) {
                    croppedUri = result.getUri();
                    imagePath = croppedUri.getPath();
                    selectedImage = croppedUri;
                } else {
                    croppedUri = null;
                }
                photoLabel.setError(null);

                try {
                    profileImage.setImageURI(croppedUri);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onPause() {
        // The picker is null if the view was never created. The code is saved here as well because
        // choosing a country without editing the phone number fires no phone watcher.
        if (countryCodePicker != null) {
            prefsEditor.putString("p_countrycode", countryCodePicker.getSelectedCountryCode());
            prefsEditor.apply();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        // Denials are counted separately for each source. Starting from 0, the first two denials
        // only raise the count to 1 and then 2. From the third denial on the count exceeds 1, so
        // the app settings page opens, and the count still goes up each time.
        if (requestCode == 100) {
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                int isfirsttimegallery = prefs.getInt("isfirsttimegallery", NO_REQUEST);
                if (isfirsttimegallery > 1) {
                    try {
                        // Opens this app's details page in system settings; if it cannot be
                        // started, the failure is ignored.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
                        startActivity(intent);
                    } catch (Exception ignored) {        }
                    prefsEditor.putInt("isfirsttimegallery", ++isfirsttimegallery);
                    prefsEditor.apply();
                } else {
                    prefsEditor.putInt("isfirsttimegallery", ++isfirsttimegallery);
                    prefsEditor.apply();
                }
            }
        } else if (requestCode == 2222) {
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                int isfirsttimecamera = prefs.getInt("isfirsttimecamera", NO_REQUEST);
                if (isfirsttimecamera > 1) {
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                    prefsEditor.putInt("isfirsttimecamera", ++isfirsttimecamera);
                    prefsEditor.apply();
                } else {
                    prefsEditor.putInt("isfirsttimecamera", ++isfirsttimecamera);
                    prefsEditor.apply();
                }
            }
        }
    }

    public final void openGallery() {
        // Uses the document picker, limited to images and wrapped in a chooser, under request 123.
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction("android.intent.action.OPEN_DOCUMENT");
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select image");
        startActivityForResult(chooserIntent, 123);
    }

}
