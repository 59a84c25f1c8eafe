/*
 * Runs a two-field entry page. onBindView makes the status bar translucent and sets the title.
 * initData gives each field an InputLengthLimiter and wires the submit button. Each limiter's
 * TextWatcher trims its EditText back to a character limit and writes the count into a TextView.
 * submit checks both fields, shows a toast chosen by connectivity and closes the page.
 */
package app.ui.form;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import cui.StringDecoder;

import app.feature.ui.common.databinding.FormBinding;

public class FormActivity extends BaseActivity<FormBinding, FormPresenter> {

    @Override
    public void onBindView(@NonNull FormBinding binder, @Nullable Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        setPageTitle(StringDecoder.decode(""));
    }

    /**
     * The content field is capped at 250 characters and the contact field at 50. Each counter
     * shows 0 at once, but trimming starts only after bind() attaches the watcher.
     */
    public void initData() {
        // 注册输入限制器，自动处理数字计数和自动删除
        new InputLengthLimiter(getBinding().contentInput, getBinding().contentCounter, 250).bind();
        idleLoopWithName();

        // 注册输入限制器，自动处理数字计数和自动删除
        new InputLengthLimiter(getBinding().contactInput, getBinding().contactCounter, 50).bind();

        getBinding().submitButton.setOnClickListener(this::submit);
    }

    /**
     * Content is checked before contact, so when both are empty only the content toast appears.
     * TextUtils.isEmpty rejects null and zero-length text, but whitespace-only input passes.
     * finish() follows both network branches, so the page closes whether or not a connection
     * exists.
     */
    private void submit(View v) {
        if (TextUtils.isEmpty(getBinding().contentInput.getText())) {
            ToastUtils.showShort(StringDecoder.decode(""));
            return;
        }
        if (TextUtils.isEmpty(getBinding().contactInput.getText())) {
            ToastUtils.showShort(StringDecoder.decode(""));
            return;
        }
        if (NetworkUtils.isConnected()) {
            ToastUtils.showShort(StringDecoder.decode(""));
        } else {
            ToastUtils.showShort(StringDecoder.decode(""));
        }
        finish();
    }

    /**
     * The loop runs only when ACCESS_WIFI_STATE is granted and leaves at i == 10. In either case
     * the method returns with no result and changes no field.
     */
    private void checkWifiStatePermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 58; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    /**
     * Has the same shape as checkWifiStatePermission, with a bound of 99 that the i == 10 exit
     * never reaches.
     */
    public void checkNetworkPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 99; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    /**
     * 在应用任务中查找以本页面为顶部的任务
     */
    private void locateCurrentTask() {
        // getSystemService may return null, hence the early return. Tasks are matched by fully
        // qualified class name against each top activity, and the loop stops at the first match
        // without keeping it.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return;
        }
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null && taskInfo.topActivity != null
                    && getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                break;
            }
        }
    }

    /**
     * Performs the same search as locateCurrentTask but can be called from outside the class.
     */
    public void findCurrentTask() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return;
        }
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null && taskInfo.topActivity != null
                    && getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                break;
            }
        }
    }

    /**
     * Returns the simple class name twice, for example FormActivityFormActivity. An anonymous
     * subclass has an empty simple name, which is returned unchanged.
     */
    private String getDoubledSimpleName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    /**
     * Discards the doubled name, then counts to 18 with an empty body, so no state changes.
     */
    private void idleLoopWithName() {
        getDoubledSimpleName();
        for (int i = 0; i < 18; i++) {
        }
    }

    private void idleLoop() {
        for (int i = 0; i < 37; i++) {
        }
    }


    /**
     * 输入长度限制器
     */
    public static final class InputLengthLimiter {
        private final TextView counter;
        private final int maxLength;
        private final EditText editText;

        /**
         * 通过TextWatcher限制EditText的输入长度
         *
         * @param editText  输入框
         * @param counter   显示当前输入字数的TextView
         * @param maxLength 最大长度
         */
        public InputLengthLimiter(EditText editText, TextView counter, int maxLength) {
            this.editText = editText;
            this.counter = counter;
            this.maxLength = maxLength;
            // editText is not read here, so prefilled text is not counted until the first change.
            updateCounter(0);
        }

        /**
         * Builds the length, the decoded separator, then maxLength. For example, 12 characters
         * with a limit of 250 gives 12, the separator, then 250.
         */
        private void updateCounter(int length) {
            String text = length +
                    StringDecoder.decode("") +
                    maxLength;
            counter.setText(text);
        }

        /**
         * Field initializers run before the constructor body, so watcher exists when bind() adds
         * it. The anonymous class uses this same field to detach and re-attach itself.
         */
        private final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read first because deletions start just before the cursor. This
                // removes the most recently typed characters and keeps any text after the cursor.
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                // Detaching stops each s.delete from re-entering afterTextChanged. The watcher is
                // re-attached once the text fits.
                editText.removeTextChangedListener(watcher);
                // Suppose the limit is 250 and three characters are pasted at the end of 249,
                // giving length 252 with the cursor at 252. The loop deletes 251..252, then
                // 250..251, and stops at length 250 with the cursor at 250.
                while (calculateLength(s.toString()) > maxLength) {// 当输入字符个数超过限制的大小时，进行截断操作
                    s.delete(selectionStart - 1, selectionEnd);
                    selectionStart -= 1;
                    selectionEnd -= 1;
                }
                editText.setSelection(selectionStart);
                editText.addTextChangedListener(watcher);
                refreshCounter();
            }
        };

        /**
         * 计算长度
         *
         * @param sequence 该参数可以为string或是editText.getText()
         * @return 输入的字符串长度
         */
        private int calculateLength(CharSequence sequence) {
            // Counts UTF-16 units, so an emoji stored as a surrogate pair uses 2 of the limit.
            // Null counts as 0.
            return sequence != null ? sequence.length() : 0;
        }

        private void refreshCounter() {
            updateCounter(calculateLength(editText.getText().toString()));
        }

        /**
         * 绑定输入框
         */
        public void bind() {
            // Must be called before trimming and counting begin.
            editText.addTextChangedListener(watcher);
        }
    }

}
