/*
 * Builds a page from its binding type B by reflection. onCreate reads B from the subclass's type
 * arguments, calls B's static inflate, and shows what B's getRoot returns. It then calls
 * onBindView and initData in that order.
 */
package app.ui.form;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.ParameterizedType;

/**
 * A page whose content is the binding B: B's static inflate(LayoutInflater) builds it, then
 * onBindView and initData run.
 *
 * @param <B> the page's binding
 * @param <P> the page's presenter type
 */
public abstract class BaseActivity<B, P> extends Activity {
    private B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getLayoutInflater works and the binding exists before any
        // hook is called.
        binding = inflateBinding();
        try {
            // getRoot is found by name at run time, so B needs a public no-arg getRoot that
            // returns a View; any reflective failure becomes IllegalStateException.
            setContentView((View) binding.getClass().getMethod("getRoot").invoke(binding));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // onBindView runs after setContentView, so the binding's views are already attached;
        // initData always runs last.
        onBindView(binding, savedInstanceState);
        initData();
    }

    @SuppressWarnings("unchecked")
    private B inflateBinding() {
        // Reads the first type argument of the direct superclass, so the page must name
        // BaseActivity's type arguments itself. A page one level further down gets its parent's
        // first argument, or a ClassCastException.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            // Invoked with a null receiver, so inflate must be static and take exactly one
            // LayoutInflater.
            return (B) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract void onBindView(B binder, Bundle savedInstanceState);

    public abstract void initData();

    public B getBinding() {
        return binding;
    }

    public void setPageTitle(String title) {
        setTitle(title);
    }
}
