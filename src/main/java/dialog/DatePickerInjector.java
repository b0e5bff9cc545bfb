package dialog;

/**
 * Fills a DatePickerDialogFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface DatePickerInjector {
    void injectDatePickerDialogFragment(dialog.DatePickerDialogFragment fragment);
}
