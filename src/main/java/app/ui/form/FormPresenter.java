package app.ui.form;

/**
 * The presenter type a page names; the form has no presenter logic.
 */
public class FormPresenter {
}
