/*
 * Inflates the feedback form layout and looks up its inputs, their counters and the submit view
 * once, so callers reach them as fields. The static inflate(LayoutInflater) and getRoot match the
 * calls BaseActivity makes by reflection.
 */
package app.feature.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.androidphone.projects.ctseven.R;

/**
 * The views of the feedback form (layout form).
 */
public final class FormBinding {
    private final View root;
    public final EditText contentInput;
    public final TextView contentCounter;
    public final EditText contactInput;
    public final TextView contactCounter;
    public final View submitButton;

    private FormBinding(View root) {
        this.root = root;
        // A lookup gives null when the layout has no view with that id, and the field then stays
        // null.
        contentInput = root.findViewById(R.id.contentInput);
        contentCounter = root.findViewById(R.id.contentCounter);
        contactInput = root.findViewById(R.id.contactInput);
        contactCounter = root.findViewById(R.id.contactCounter);
        submitButton = root.findViewById(R.id.submitButton);
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        // With a null parent the layout is built without a parent to size against, and the
        // returned view is the layout's own root.
        return new FormBinding(inflater.inflate(R.layout.form, null, false));
    }

    public View getRoot() {
        return root;
    }
}
