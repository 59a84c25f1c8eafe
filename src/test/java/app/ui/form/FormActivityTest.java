/*
 * Runs the app's form screen in Robolectric. It covers the launch intent and app context set-up,
 * two text inputs with length limits and live counters, and a submit button that closes the screen
 * only when both inputs hold text. type() inserts at the cursor the way typing edits text, so the
 * limits and counters react as they would to real input.
 */
package app.ui.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.androidphone.projects.ctseven.App;
import com.blankj.utilcode.util.ActivityUtils;

import app.feature.ui.common.databinding.FormBinding;
import appcore.base.app.context.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {

    private static String repeat(int n) {
        // A run of n letters x, used to push past the limits.
        return "x".repeat(n);
    }

    @Test
    public void launcherStartsTheAppAndTheForm() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // On start, the app registers itself in AppContextHolder.
        assertSame(app, AppContextHolder.getContext());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FormActivity.class.getName(), launch.getComponent().getClassName());
        FormActivity activity = Robolectric.buildActivity(FormActivity.class, launch).setup().get();
        assertSame(activity, ActivityUtils.getTopActivity());
        assertTrue(activity.getBinding().contentInput.isShown());
        assertTrue(activity.getBinding().contactInput.isShown());
    }

    @Test
    public void inputsAreCutToTheirLimitsAndCounted() {
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        FormBinding binding = activity.getBinding();
        // Each counter shows the current length and the limit side by side with no separator:
        // "0250" means 0 of 250, and "050" means 0 of 50.
        assertEquals("0250", binding.contentCounter.getText().toString());
        assertEquals("050", binding.contactCounter.getText().toString());

        // 260 characters are cut to the 250 limit, which gives "250250".
        type(binding.contentInput, repeat(260));
        assertEquals(250, binding.contentInput.length());
        assertEquals("250250", binding.contentCounter.getText().toString());

        type(binding.contactInput, repeat(30));
        assertEquals("3050", binding.contactCounter.getText().toString());
        // A second 30 on top of the first 30 stops at the 50 limit, so only 20 of them are kept.
        type(binding.contactInput, repeat(30));
        assertEquals(50, binding.contactInput.length());
        assertEquals("5050", binding.contactCounter.getText().toString());
    }

    private static void type(EditText input, String text) {
        // Putting the cursor at the end and inserting there edits the Editable in place, so input
        // filters and text watchers run just as they do for typed text.
        input.setSelection(input.length());
        input.getText().insert(input.getSelectionStart(), text);
    }

    @Test
    public void submitNeedsBothFieldsThenClosesWithAToast() {
        ActivityController<FormActivity> controller = Robolectric.buildActivity(FormActivity.class).setup();
        FormActivity activity = controller.get();
        FormBinding binding = activity.getBinding();

        // With both inputs empty, submit leaves the activity open.
        binding.submitButton.performClick();
        assertFalse(activity.isFinishing());

        type(binding.contentInput, "it crashes");
        binding.submitButton.performClick();
        assertFalse(activity.isFinishing());

        // Clearing the content leaves only the contact filled, which still must not submit.
        binding.contentInput.setText("");
        type(binding.contactInput, "me@example.org");
        binding.submitButton.performClick();
        assertFalse(activity.isFinishing());

        type(binding.contentInput, "it crashes");
        binding.submitButton.performClick();
        // Once both inputs are filled, submit finishes the activity and shows a toast.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
